/*
 * Shows the kick-out text passed to newInstance and, when its button is tapped, ends the local
 * session. It then restarts the app at the one-key sign-in screen in a fresh task, so no page of
 * the old session stays behind.
 */
package com.sydevo.parent.dialogFragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.extension.onClick as click
import app.extension.putArgs
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.sydevo.parent.activitys.login.OneKeyLoginActivity
import com.sydevo.parent.databinding.DialogKickOutBinding
import common.client.base.session.UserSession

/** The account was signed in elsewhere: the session ends and the sign-in opens. */
class KickOutDialogFragment : BindingDialogFragment<DialogKickOutBinding>() {

    companion object {
        /**
         * The text travels in the fragment arguments under "text", so it survives the fragment
         * being re-created.
         */
        fun newInstance(text: String?) = KickOutDialogFragment().apply { putArgs("text" to text) }
    }

    override fun isInterceptBack() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = requireArguments().getString("text")
        binding.tvOut.click {
            UserSession.clear()
            // NEW_TASK together with CLEAR_TASK drops every activity of the old task before the
            // sign-in screen opens.
            startActivity(Intent(requireContext(), OneKeyLoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            dismissAllowingStateLoss()
        }
    }
}
