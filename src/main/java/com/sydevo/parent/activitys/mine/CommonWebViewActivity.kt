/*
 * Shows the page from the intent's "url" extra in a com.tencent.smtt WebView, with the "title"
 * extra in the toolbar. The onCreate method calls setupContent after base setup, and setupContent
 * loads the URL through loadUrl2. Configuring settings writes login cookies for that URL and
 * extends the user agent. Back presses walk the web history before closing the page. Optional
 * extras drive page enter and exit tracking, and the WebView is released through WebViewFactory in
 * onDestroy.
 */
package com.sydevo.parent.activitys.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.sydevo.parent.R
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.quatatec.babycare.base.base.BaseActivity
import com.quatatec.babycare.base.databinding.BaseToolbarBinding
import com.quatatec.babycare.base.toolbar.buildToolbar
import app.base.core.config.AppConfig
import parent.config.app.DeviceInfo
import common.client.base.session.UserSession
import lib.biz.common.track.Tracker
import lib.ui.core.ext.agent.UserAgentFormatter
import app.util.context
import com.quatatec.plus.statistic.logger.Logger as Logs
import app.extension.ViewClickUtils
import lib.ui.core.web.WebViewCallbacks
import lib.ui.core.web.WebViewFactory

open class CommonWebViewActivity : BaseActivity(), WebViewCallbacks {
    /**
     * This stays null until the toolbar builder block runs, which is why the title is set through
     * safe calls.
     */
    var toolBarBinding: BaseToolbarBinding? = null

    /**
     * The WebView is created on first access, and loading, back navigation and settings all go
     * through this one instance.
     */
    val mWebView: WebView by lazy { WebViewFactory.createWebView(this) }
    override fun createWebChromeClient() = super<WebViewCallbacks>.createWebChromeClient()
    override fun createToolbar(): View? {
        return buildToolbar {
            toolBarBinding = this
            ViewClickUtils.onClick(back) {
                onBackPressed()
            }
        }
    }

    /**
     * Entry is tracked only when eventCode, eventName and sourcePageId are all present. The nested
     * null checks are what keep the later !! reads from throwing.
     */
    override fun trackPageEnter() {
        intent.getStringExtra("eventCode")?.let {
            intent.getStringExtra("eventName")?.let {
                intent.getStringExtra("sourcePageId")?.let {
                    Tracker.PageEvents.trackPageEnter(
                        intent.getStringExtra("eventCode")!!,
                        intent.getStringExtra("eventName")!!,
                        intent.getStringExtra("sourcePageId")!!
                    )
                }
            }
        }

    }

    override fun onUrlLoaded(url: String?) {
        super<WebViewCallbacks>.onUrlLoaded(url)
    }

    /**
     * Exit tracking needs only eventCode and eventName, so a missing sourcePageId does not block
     * it.
     */
    override fun trackPageExit() {
        intent.getStringExtra("eventCode")?.let {
            intent.getStringExtra("eventName")?.let {
                Tracker.PageEvents.trackPageExit(
                    intent.getStringExtra("eventCode")!!,
                    intent.getStringExtra("eventName")!!
                )
            }
        }

    }

    override fun configureSettings(settings: WebSettings) {
        // Cookies for the target URL are written first, ahead of the base settings and the
        // user-agent change.
        syncCookies()
        super<WebViewCallbacks>.configureSettings(settings)
        // The original user agent is kept at the front. A space and the formatted app agent are
        // appended, then " DeviceId/" followed by the device id.
        settings.setUserAgent(settings.userAgentString + " ${UserAgentFormatter.format(context())}" +
                " DeviceId/${DeviceInfo.deviceId()}") // 全是字符串时的拼接方式
        Logs.log("userAgentString= ${settings.userAgentString}")
    }

    override fun onProgressChanged(progress: Int) {
        super<WebViewCallbacks>.onProgressChanged(progress)
    }


    override fun createWebViewClient(): WebViewClient? {
        return super<WebViewCallbacks>.createWebViewClient()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_web_view
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun setupContent() {
        // A missing extra is passed on as null to loadUrl2 rather than stopping here.
        val url = intent.getStringExtra("url")
        Logs.log("CommonWebViewActivity --> url = $url")
        loadUrl2(url)

        // set title
        toolBarBinding?.title?.text = intent.getStringExtra("title") ?: ""

    }

    open fun loadUrl2(url: String?) {

        mWebView.loadUrl(url)
    }

    @SuppressLint("WrongViewCast")
    override fun getContentContainer(): ViewGroup {
        return findViewById<View>(R.id.webViewContainer) as ViewGroup
    }

    override fun onBackPressed() {
        // 当按下返回键时，检查是否可以返回到上一个页面
        if (mWebView.canGoBack()) {
            mWebView.goBack() // 如果可以，返回到上一个页面
        } else {
            super.onBackPressed() // 否则，执行默认返回操作
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewFactory.release(this)
    }

    /**
     * Sets the ChildId and Authorization cookies for the "url" extra, or for an empty URL when
     * that extra is absent. Nothing is set if CookieManager.getInstance() returns null, and the
     * method returns false in every case.
     */
    open fun syncCookies(): Boolean {
        val cookieManager = CookieManager.getInstance()
        if (cookieManager != null) {

            cookieManager.setCookie(intent.getStringExtra("url")?:"", "ChildId=${AppConfig.Child.childId()};")
            cookieManager.setCookie(intent.getStringExtra("url")?:"",  "Authorization=${UserSession.Auth.token()};")

        }
        return false
    }
}
