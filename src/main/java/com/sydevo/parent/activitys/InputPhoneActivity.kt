/*
 * Collects a phone number and requests an SMS verification code for it. Each text change
 * re-enables the action button from the field's own validity check. A click checks the number
 * again, then asks the view model to send the SMS. When the observed result reports success, the
 * code-entry screen opens with the number. Back, WeChat sign-in and an optional hint (driven by an
 * intent extra) are wired in initView.
 */
package com.sydevo.parent.activitys

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.common.util.check.PhoneChecker
import app.extension.onClick as clickNoRepeat
import com.sydevo.parent.R
import com.sydevo.parent.vm.VerifyViewModel
import com.sydevo.parent.wxapi.WXEntryActivity
import com.coder.framework.base.BaseActivity
import com.coder.framework.ex.setContentTextListener
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_input_phone.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/*输入手机号界面* */
class InputPhoneActivity : BaseActivity() {
    private val viewModel: VerifyViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_input_phone
    override fun initData() {
    }

    override fun initView() {
        findViewById<View>(R.id.iv_back).clickNoRepeat {
            onBackPressed()
        }
        // Runs on every text change, so the button's enabled state always tracks the field's
        // current validity.
        etPhone.setContentTextListener { _, _, _, _ ->
            btnAction.isEnabled = etPhone.isInputValid()
        }

        btnAction.clickNoRepeat {
            // The button is enabled by the field's own check, so the number is checked again here
            // before any request; a failure only shows a toast.
            if (PhoneChecker.isPhoneString(etPhone.getPhone())) {
                viewModel.sendVerifySms(etPhone.getPhone(), this)
            } else {
                showToast("手机号错误")
            }
        }
        ivWeChat.clickNoRepeat { WXEntryActivity.requestSignIn(this) }
        // If the extra is missing it defaults to false, so the hint stays hidden.
        val showHint = intent.getBooleanExtra("show_hint", false)
        tvHint.isVisible=showHint
    }

    override fun initImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(false)?.statusBarColorInt(0)?.fitsSystemWindows(false)?.init()
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.getVerifySmsData().observe(this, Observer {
            // Comparing with true treats a null response, null data or null ok as failure, so the
            // next screen opens only on explicit success.
            if (it?.data?.ok == true) {
                val intent = Intent(this, InputCodeActivity::class.java)
                intent.putExtra("phone", etPhone.getPhone())
                this.startActivity(intent)
            }
        })
    }
}
