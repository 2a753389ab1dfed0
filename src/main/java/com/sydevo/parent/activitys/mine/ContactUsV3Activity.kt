/*
 * Contact screen with no view model work. Its listeners wire the back button to close the page, a
 * copy icon that puts the service phone text on the clipboard and shows a toast, and a
 * phone-number label that opens the dialer with its text filled in. The immersion bar setup makes
 * the status bar transparent with dark icons. The resume and pause hooks report the start and end
 * of the page under one event code.
 */
package com.sydevo.parent.activitys.mine

import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import com.sydevo.parent.R
import com.sydevo.parent.databinding.ActivityContactUsBinding
import com.sydevo.parent.mvvm.BaseActivity
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.quatatec.babycare.event.EventUtils
import lib.base.core.util.app.getClipboardManager
import com.gyf.immersionbar.ImmersionBar
import app.ui.text.setTitleBold as applyTextStyle
import com.quatatec.plus.statistic.toast.ToastUtils as ToastUtil
import app.extension.onClick as click

class ContactUsV3Activity : BaseActivity<BaseViewModel, ActivityContactUsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_contact_us

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun initViewModel() {
    }

    override fun initView() {
    }

    override fun initListeners() {
        findViewById<android.view.View>(R.id.ivBack).click {
            finish()
        }
        // The safe call skips copying when no clipboard manager is returned.
        mDataBind.ivCopy.click {
            //获取剪贴板管理器：
            getClipboardManager(this)?.setPrimaryClip(
                ClipData.newPlainText(
                    "",
                    mDataBind.tvServerPhone.text
                )
            )
            ToastUtil.show("复制成功")
        }
        mDataBind.tvPhoneNumber.click {
            val intent = Intent()
            // DIAL opens the dialer with the number filled in rather than placing the call, so it
            // needs no call permission.
            intent.action = "android.intent.action.DIAL"
            intent.data = Uri.parse("tel:" + mDataBind.tvPhoneNumber.text)
            startActivity(intent)
        }
        mDataBind.tvTitle.applyTextStyle()
    }

    override fun observeData() {

    }

    override fun initData() {
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColorInt(Color.TRANSPARENT)
            // This keeps the content below the transparent status bar.
            fitsSystemWindows(
                true
            )
            init()
        }
    }

    override fun onPauseHook() {
        EventUtils.onPageEnd(
            eventCode = "contact_us_page_show",
            eventName = "联系我们页面显示",
            map = mapOf(
                "current_page_id" to "contact_us_page"
            )
        )
    }

    override fun onResumeHook() {
        EventUtils.onPageStart(
            eventCode = "contact_us_page_show",
            eventName = "联系我们页面显示"
        )
    }
}
