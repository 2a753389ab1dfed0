/*
 * Shows an account-cancellation dialog that uses SMS verification when the member has a phone
 * number. Tapping the left button with no stored phone cancels the account right away; otherwise
 * the first tap requests an SMS code and a later tap submits the entered code. An "ok" SMS
 * response reveals the code row and starts a 60-second countdown, driven by the main-looper
 * handler, on the resend control. A logout result clears data on a background coroutine, then
 * shows a toast, dismisses the dialog and opens the splash screen. onDestroyView drops any pending
 * countdown callbacks.
 */
package com.sydevo.parent.activitys.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.sydevo.parent.R
import com.sydevo.parent.activitys.login.vm.LoginViewModel
import com.sydevo.parent.databinding.DialogCommonBinding
import com.quatatec.babycare.base.vm.VMDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.extension.onClick as clickNoRepeat
import com.quatatec.plus.statistic.logger.Logger as LogUtils
import com.quatatec.plus.statistic.toast.ToastUtils
import lib.base.common.account.MemberManager

class LogoutDialogFragment : VMDialogFragment<LoginViewModel, DialogCommonBinding>() {

    private val myHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    var timeCount = 60
    /**
     * Each call decrements first. After a reset to 60, "59s" appears one second later, and about
     * 59 seconds after the reset the control switches to the orange retry state and becomes
     * clickable again.
     */
    private fun tickTimer() {
        timeCount--
        if (timeCount <= 0) {
            binding.tvTime.text = "重新获取"
            binding.tvTime.setTextColor(requireContext().getColor(R.color.color_FFBD43))
            binding.tvTime.setBackgroundResource(R.drawable.shape_orange_1affc03d_corner)
            binding.tvTime.isFocusable = true
            binding.tvTime.isClickable = true
        } else {
            // The label updates only after the one-second delay, and then the next tick is queued
            // on the same handler, so only one chain runs per reset.
            myHandler.postDelayed({
                binding.tvTime.text = "$timeCount" + "s"
                myHandler.post {
                    tickTimer()
                }
            }, 1000)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common
    }

    override fun initView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The right button only closes the dialog.
        binding.tvRight.clickNoRepeat {
            this.dismissAllowingStateLoss()
        }

        binding.tvLeft.clickNoRepeat {
            val phone = MemberManager.getPhone()
            // Accounts without a phone skip the SMS step, and the field's current text is sent as
            // it is.
            if (phone.isNullOrEmpty()) {
                LogUtils.d("没有手机号码 微信登录的 直接注销 ")
                viewModel.accountCancel(binding.etVerification.text.toString())
                return@clickNoRepeat
            } else {
                // The code row's visibility acts as the step state: it stays GONE until an SMS
                // request succeeds.
                if (binding.rlVerification.visibility == View.GONE) {
                    // 先获取验证码
                    viewModel.verifySms(phone)
                } else {
                    if (binding.etVerification.text.isNullOrEmpty()) {
                        ToastUtils.show("请输入验证码！")
                    } else {
                        viewModel.accountCancel(binding.etVerification.text.toString())
                    }
                }
            }
        }

        binding.tvTime.clickNoRepeat {
            viewModel.verifySms(phone = MemberManager.getPhone())
            // Stays disabled until the SMS reply re-enables it on failure or the countdown
            // finishes.
            binding.tvTime.isFocusable = false
            binding.tvTime.isClickable = false
        }

        observeViewModel()
        LogUtils.d("LogoutDialogFragment --> 注销账号 --> start ")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pending ticks would otherwise touch the binding after the view is gone.
        myHandler.removeCallbacksAndMessages(null)
    }

    private fun observeViewModel() {
        viewModel.apply {
            dataVerifySms.observe(this@LogoutDialogFragment) {
                if (it == null) {
                    LogUtils.e("viewModel.dataVerifySms.observe --> it==null")
                    return@observe
                }
                // Success is judged only by whether the reply's string form contains "ok".
                if (it.toString().contains("ok")) {
                    binding.rlVerification.visibility = View.VISIBLE
                    binding.tvTime.setTextColor(requireContext().getColor(R.color.color_BABABA))
                    binding.tvTime.setBackgroundResource(R.drawable.shape_gray_f7_4corner)
                    // Clears any running countdown so that a second chain does not
                    // double-decrement timeCount.
                    myHandler.removeCallbacksAndMessages(null)
                    timeCount = 60
                    binding.tvTime.text = "$timeCount" + "s"
                    myHandler.post {
                        tickTimer()
                    }
                    MemberManager.getPhone().let { phone ->
                        if (phone.length >= 11) {
                            binding.tvContent.text =
                                "我们发送了一条包含 4 位数字验证码的短信到尾号为 ${
                                    phone.substring(
                                        7,
                                        phone.length
                                    )
                                } 的手机，请输入验证码确认注销账号"
                        } else {
                            binding.tvContent.text =
                                "我们发送了一条包含 4 位数字验证码的短信到手机上，请输入验证码确认注销账号"
                        }
                    }
                } else {
                    // Re-enables the control that the resend tap disabled.
                    binding.tvTime.isFocusable = true
                    binding.tvTime.isClickable = true
                    ToastUtils.show("验证码发送失败!")
                }
            }

            dataLogout.observe(this@LogoutDialogFragment) {
                // Clearing runs off the main thread, and the UI steps switch back to Main;
                // context?.let skips navigation if the fragment is detached.
                GlobalScope.launch {
                    LoginViewModel.cleanData()
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("注销成功")
                        dismissAllowingStateLoss()
                        context?.let { itt -> LoginViewModel.navigateToSplash(itt) }
                    }
                }
            }
        }
    }
}
