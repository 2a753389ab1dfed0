package com.sydevo.parent.dialogFragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.common.base.net.HeaderManager
import app.extension.onClick as click
import app.extension.putArgs
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.sydevo.parent.databinding.DialogKickOutBinding
import common.client.base.session.UserSession

/** The account was signed in elsewhere: the session ends and the app starts again at sign-in. */
class KickOutDialogFragment : BindingDialogFragment<DialogKickOutBinding>() {

    companion object {
        fun newInstance(text: String?) = KickOutDialogFragment().apply { putArgs("text" to text) }
    }

    override fun isInterceptBack() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = requireArguments().getString("text")
        binding.tvOut.click {
            UserSession.clear()
            HeaderManager.clearHeaders()
            val context = requireContext()
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            dismissAllowingStateLoss()
        }
    }
}
