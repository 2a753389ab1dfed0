/*
 * Shows a dialog that displays a name taken from its arguments and offers two buttons. One button
 * calls UserFlow.navigateByStatus and the other sends UserFlow's finish broadcast. Callers should
 * build the dialog through newInstance so the name is present; each button dismisses the dialog
 * before acting.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.sydevo.parent.R
import com.sydevo.parent.UserFlow
import com.coder.framework.base.BaseDialogFragment
import app.extension.onClick

class UnbindFinishDialogFragment : BaseDialogFragment() {
    override fun getLayoutId() = R.layout.dialog_unbind_finish

    companion object Factory {
        /**
         * Stores the name under the "name" key that onViewCreated reads back, so it survives the
         * fragment being recreated.
         */
        fun newInstance(name: String): DialogFragment {
            return UnbindFinishDialogFragment().apply {
                arguments = bundleOf("name" to name)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = arguments?.getString("name")
        view.findViewById<TextView>(R.id.tvName).text = name
        view.findViewById<TextView>(R.id.tvAgainBind).onClick {
            // Dismissing with state loss allowed avoids an exception if the click lands after the
            // state has been saved.
            dismissAllowingStateLoss()
            UserFlow.navigateByStatus(context)
        }

        view.findViewById<TextView>(R.id.tvClose).onClick {
            dismissAllowingStateLoss()
            UserFlow.sendFinishBroadcast(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
