/*
 * Shows a web page whose URL comes from the "url" intent extra, in a web view obtained from
 * WebViewHelper and placed in binding.webViewContainer. Through WebViewCallbacks the activity
 * supplies the container, the toolbar and the settings setup. That setup writes ChildId and
 * Authorization cookies for the same URL and extends the user agent. onCreate loads the page,
 * onPause and onResume forward to PageTracker, and onDestroy hands the view back to WebViewHelper.
 */
package com.sydevo.parent.activitys.mine

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.sydevo.parent.databinding.ActivityWeeklyReportWebViewBinding
import com.sydevo.parent.mvvm.CGmmkv
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebSettings
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.toolbar.createDefaultToolbar
import com.quatatec.babycare.toolbar.ToolbarAttachStyle
import app.util.AppContextHolder as ContextProvider
import com.quatatec.plus.statistic.record.recordUserAgent
import com.quatatec.plus.statistic.useragent.UserAgentBuilder
import com.quatatec.plus.statistic.util.PageTracker
import com.quatatec.plus.statistic.web.WebViewCallbacks
import com.quatatec.plus.statistic.web.WebViewHelper

class WeeklyReportWebViewActivity : BindingActivity<ActivityWeeklyReportWebViewBinding>(),
    WebViewCallbacks {

    /**
     * Writes one cookie per setCookie call. With childId 42 the first cookie is "ChildId=42;".
     * Values are read from CGmmkv at call time. A missing extra uses "" as the cookie URL. The
     * method always returns false, and configureSettings ignores the result.
     */
    private fun setCookies(): Boolean {
        val cookieManager = CookieManager.getInstance()
        if (cookieManager != null) {
            val url = intent.getStringExtra("url") ?: ""
            val cookieUrl = "ChildId=${CGmmkv.childId};"
            cookieManager.setCookie(url, cookieUrl)
            // 设置Authorization
            val authToken = "Authorization=${CGmmkv.token};"
            cookieManager.setCookie(intent.getStringExtra("url") ?: "", authToken)
        }
        return false
    }

    /**
     * Obtained on first access, which is the loadUrl call in onCreate. This activity is passed as
     * the callbacks owner.
     */
    private val webView by lazy {
        WebViewHelper.obtainWebView(this)
    }


    override fun getWebViewContainer(): ViewGroup {
        return binding.webViewContainer
    }

    /**
     * Cookies are set first, then the interface defaults run. The user agent is extended from the
     * string left by those defaults, giving "<base> <builder output> DeviceId/<id>". The final
     * string is then recorded.
     */
    override fun configureSettings(settings: WebSettings) {
        setCookies()
        super<WebViewCallbacks>.configureSettings(settings)
        // 对UA扩容额外的参数
        val extraInfo = settings.userAgentString + " " +
                UserAgentBuilder.build(ContextProvider.getContext()) + " " +
                "DeviceId/" +
                CGmmkv.deviceId
        settings.setUserAgent(extraInfo)
        recordUserAgent(settings.userAgentString)
    }

    override fun createToolbarView(): View {
        return createDefaultToolbar("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the same extra that setCookies uses as the cookie URL.
        val url = intent.getStringExtra("url")
        Log.d("CommonWebViewActivity", "url = $url")
        webView.loadUrl(url)
    }

    override fun getToolbarAttachStyle(): ToolbarAttachStyle {
        return ToolbarAttachStyle.OVERLAY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown and releases the view obtained for this activity.
        WebViewHelper.destroyWebView(this)
    }

    override fun onPause() {
        super.onPause()
        // Paired with resume below, so tracking follows the activity's visible lifecycle.
        PageTracker.pause()
    }

    override fun onResume() {
        super.onResume()
        PageTracker.resume()
    }


}
