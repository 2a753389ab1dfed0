/*
 * Shows a QR code built from a share code that the view model fetches, and lets the user share a
 * screenshot of the card to WeChat chat, to WeChat moments, or save it to the gallery.
 * loadInviteData asks the view model for the code, and observeInviteCode turns each emitted value
 * into the QR bitmap. Errors switch to the error layout, and a retry there runs the same request
 * again. Page start and end analytics go out on resume and pause, and each button reports a click
 * event before it acts.
 */
package com.sydevo.parent.activitys.mine

import android.graphics.Color
import android.os.Bundle
import com.sydevo.parent.R
import com.sydevo.parent.activitys.child.vm.QRCodeVM
import com.sydevo.parent.databinding.ActivityShareAppBinding
import com.sydevo.parent.mvvm.BaseActivity
import com.fennovo.mvvm.base.loadsir.showError
import com.fennovo.mvvm.network.AppException
import com.fennovo.share.checkWeChat
import com.fennovo.share.shareImage
import com.fennovo.share.viewToBitmap
import com.quatatec.babycare.event.EventUtils
import com.quatatec.babycare.scan.QrScanner
import app.ui.text.setTitleBold
import com.gyf.immersionbar.ImmersionBar
import app.extension.onClick
import com.quatatec.plus.statistic.toast.ToastUtils
import common.util.image.BitmapUtil
import com.quatatec.plus.statistic.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * V3 分享app 活动
 */
class ShareAppV3Activity : BaseActivity<QRCodeVM, ActivityShareAppBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_share_app
    }

    /**
     * Retry repeats the first request, so the error page reloads the QR code through the same
     * observer.
     */
    override fun onRetry() {
        loadInviteData()
    }

    override fun loadInviteData() {
        viewModel.getShareAppQRCode()
    }

    /**
     * Pairs with pageStart in onResumeHook under the same event code, and only the end event
     * carries current_page_id.
     */
    override fun onPauseHook() {
        EventUtils.pageEnd(
            "share_page_show",
            "分享app页面显示",
            mapOf("current_page_id" to "share_page")
        )
    }

    override fun onResumeHook() {
        EventUtils.pageStart(
            "share_page_show",
            "分享app页面显示"
        )
    }

    /**
     * 分享app 按钮点击事件
     */
    fun trackEvent(eventCode: String, eventName: String, resultType: String? = null) {
        // Every click carries current_page_id, and result_type is added only when it is given; for
        // example, trackEvent("save_click", "保存图片点击") sends a single entry.
        val argMap = mutableMapOf<String, String>()
        argMap["current_page_id"] = "share_page"
        if (resultType != null) {
            argMap["result_type"] = resultType
        }

        EventUtils.click(
            eventCode, eventName,
            argMap
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mDataBind.tv2.setTitleBold()
    }

    override fun initData() {
    }

    override fun observeInviteCode() {
        viewModel.dataQRShareApp.observe(this) {
            // A null share_code still produces a QR code, encoded from an empty string.
            mDataBind.ivQRCode.setImageBitmap(QrScanner.createQrCode(it.share_code ?: ""))
        }
    }

    override fun initListeners() {
        mDataBind.tb.onClick {
            finish()
        }

        mDataBind.ivShare1.onClick {
            // 分享微信
            trackEvent(
                "wechat_click",
                "微信分享点击"
            )
            // When checkWeChat returns true, the handler stops before any screenshot, and the
            // lambda supplies the not-installed toast.
            if (checkWeChat(this) {
                    ToastUtils.show("您还没有安装微信")
                }) {
                return@onClick
            }
            // The screenshot covers clBG, including the QR image, so it shows whatever code has
            // loaded so far.
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap = viewToBitmap(mDataBind.clBG)
                if (bitmap == null) {
                    runOnUiThread { ToastUtils.show("截图失败") }
                    return@launch
                }
                // Passes 0 as the third argument, while the moments button below uses the default.
                shareImage(this@ShareAppV3Activity, bitmap, 0)
            }
        }

        mDataBind.ivShare2.onClick {
            // 分享朋友圈
            trackEvent(
                "friends_click",
                "朋友圈分享点击"
            )
            if (checkWeChat(this) {
                    ToastUtils.show("您还没有安装微信")
                }) {
                return@onClick
            }
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap = viewToBitmap(mDataBind.clBG)
                if (bitmap == null) {
                    runOnUiThread { ToastUtils.show("截图失败") }
                    return@launch
                }
                shareImage(this@ShareAppV3Activity, bitmap)
            }
        }

        mDataBind.ivShare3.onClick {
            // 保存图片
            trackEvent(
                "save_click",
                "保存图片点击"
            )
            CoroutineScope(Dispatchers.Main).launch {
                // The elapsed time covers the screenshot and the gallery save, and it is logged
                // only when the screenshot succeeds.
                val begin = System.currentTimeMillis()
                val bitmap = viewToBitmap(mDataBind.clBG)
                if (bitmap == null) {
                    runOnUiThread { ToastUtils.show("截图失败") }
                    return@launch
                }
                val result = BitmapUtil.saveToGallery(this@ShareAppV3Activity, bitmap)
                // 切换指定线程
                if (result) {
                    runOnUiThread { ToastUtils.show("保存相册成功") }
                } else {
                    runOnUiThread { ToastUtils.show("保存相册失败") }
                }
                Logger.log("截图并保存相册 consume time = ${System.currentTimeMillis() - begin}")
            }
        }
    }

    override fun onError(appException: AppException) {
        super.onError(appException)
        // After the base handling, loadService swaps in the error layout, whose retry leads to
        // onRetry.
        loadService.showError()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColorInt(Color.TRANSPARENT)
            // A transparent status bar without system-window fitting lets the layout draw beneath
            // the status bar.
            fitsSystemWindows(false)
            init()
        }
    }
}
