/*
 * Opens the carrier's one-key auth page through FlashLoginManager and passes its token to
 * LoginViewModel.userFlashLogin. Both the auth page's failure callback and the callback given to
 * userFlashLogin call toPhoneLogin, which opens InputPhoneActivity. When dataWeChat reports
 * LOGIN_SUCCESS, the page is closed, the listeners are removed, the login flag is saved and
 * UserFlow picks the next screen.
 */
package com.sydevo.parent.activitys.login

import android.content.Intent
import app.login.view.LoginViewFactory
import com.quatatec.babycare.base.vm.VMActivity
import com.quatatec.plus.statistic.flashlogin.FlashLoginManager
import com.sydevo.parent.UserFlow
import com.sydevo.parent.activitys.InputPhoneActivity
import com.sydevo.parent.activitys.login.vm.LoginViewModel
import com.sydevo.parent.databinding.ActivityOneKeyLoginBinding
import com.sydevo.parent.utils.loginKey
import com.sydevo.parent.utils.saveSp

/** The one-key login: the carrier's page signs in with the SIM's number, else the phone login opens. */
class OneKeyLoginActivity : VMActivity<LoginViewModel, ActivityOneKeyLoginBinding>() {
    override fun initView() {
        viewModel.dataWeChat.observeLiveData {
            if (it == LoginViewModel.LOGIN_SUCCESS) {
                FlashLoginManager.getInstance().closeAuthPage()
                // Removing the listeners leaves the manager holding no callbacks into this
                // activity after login.
                FlashLoginManager.getInstance().removeListeners()
                saveSp(loginKey(), true)
                UserFlow.navigateByStatus(this)
            }
        }
        FlashLoginManager.getInstance().openLoginAuth(this, LoginViewFactory.buildLoginView(this), { token ->
            viewModel.userFlashLogin(token) { toPhoneLogin() }
        }) { toPhoneLogin() }
    }

    private fun toPhoneLogin() {
        FlashLoginManager.getInstance().closeAuthPage()
        startActivity(Intent(this, InputPhoneActivity::class.java))
        // finish() takes this activity off the back stack, so going back from the phone login does
        // not return here.
        finish()
    }
}
