/*
 * Displays a screenshot in a dialog whose image URL travels through fragment arguments filled by
 * create. Tapping the surrounding layout or the cancel icon closes the dialog and also finishes
 * the hosting activity. As a result, leaving this dialog always leaves that screen as well.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.sydevo.parent.R
import com.coder.framework.base.BaseDialogFragment
import app.extension.onClick as click
import app.ui.text.loadImageWithToken
import kotlinx.android.synthetic.main.dialog_screenshot.*

class ScreenshotDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Building through this factory keeps the URL in arguments, which the framework restores
         * on fragment recreation, so onViewCreated can still read it after a rotation.
         */
        fun create(url: String): DialogFragment {
            val dialogFragment = ScreenshotDialogFragment()
            dialogFragment.arguments = bundleOf(
                "url" to url
            )
            return dialogFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_screenshot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = arguments?.getString("url")
        rlScreenshot.click {
            dismissAllowingStateLoss()
            requireActivity().finish()
        }
        ivCancel.click {
            dismissAllowingStateLoss()
            requireActivity().finish()
        }
        // url is null when the fragment was built without arguments and is passed unchanged to
        // loadImageWithToken.
        ivScreenshot.loadImageWithToken(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
