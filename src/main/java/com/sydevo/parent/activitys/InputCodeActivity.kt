/*
 * Signs the user in with a verification code sent to the phone number that arrives in the
 * launching intent. The login button is enabled only once the code field reports complete, and
 * tapping it passes the phone and code to the view model. startObserve then watches the login
 * result to pick the next screen.
 */
package com.sydevo.parent.activitys

import android.view.View
import androidx.lifecycle.Observer
import com.sydevo.parent.R
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.activitys.mine.CommonWebViewActivity
import com.sydevo.parent.utils.loginKey
import com.sydevo.parent.utils.saveSp
import com.sydevo.parent.vm.VerifyViewModel
import com.coder.framework.base.BaseActivity
import com.coder.framework.ex.setListener
import common.client.base.session.UserSession as LoginManager
import core.common.base.util.WebUrls as UrlConfig
import app.extension.onClick as click
import app.extension.setHighLightClick
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_input_code.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputCodeActivity : BaseActivity() {
    private val vm: VerifyViewModel by viewModel()

    override fun initData() {}

    override fun initView() {
        findViewById<View>(R.id.iv_back).click {
            onBackPressed()
        }
        this.etCode.setListener { _, _, _, _ ->
            btnLogin.isEnabled = etCode.isComplete()
        }
        btnLogin.click {
            // A missing "phone" extra becomes an empty string, so login still runs.
            val phone = intent.getStringExtra("phone") ?: ""
            vm.login(phone,etCode.getCode(),this)
        }
        var sp = "登录即表示已阅读并同意《云朵守护服务协议》"
        tvAgree.setHighLightClick(sp,"《云朵守护服务协议》",0xFFFFBD43.toInt()){
           startActivity<CommonWebViewActivity>("url" to UrlConfig.agreementUrl(),"title" to "隐私服务协议")
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_input_code
    override fun initImmersionBar(immersionBar: ImmersionBar?) {
        // Colour 0 is fully transparent, and light status-bar icons are drawn over content that is
        // not inset for system windows.
        immersionBar?.statusBarDarkFont(false)?.statusBarColorInt(0)?.fitsSystemWindows(false)?.init()
    }

    override fun startObserve() {
        super.startObserve()
        vm.loginResult().observe(this, Observer {
            // Only the success code with data signs in; any other answer leaves the screen as it is.
            if(it.code == 200000 && it.data != null) {
                // The flag is read before it is cleared, so the branch below uses the earlier
                // value.
                val newUser = LoginManager.isNewUser()
                LoginManager.setNewUser(false)
                saveSp(loginKey(),true)
                // New users go straight to MainActivity, and returning users are handed to the
                // returned data's onLoginSuccess.
                if(newUser)
                    startActivity<MainActivity>()
                else
                    it.data?.onLoginSuccess(this)
            }
        })
    }
}
