/*
 * Hosts a WebView that loads the weekly report URL passed in the "url" extra, under an overlay
 * toolbar with an empty title. As WebViewHost it supplies the container view and adjusts the web
 * settings. configureSettings writes the child id and session token as cookies for that URL, then
 * extends the user agent with app info and the device id. The lifecycle methods pause and resume
 * the weekly page tracker, and onDestroy hands teardown to WebViewHelper.
 */
package com.sydevo.parent.activitys.use

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import lib.base.core.util.app.AppUtil as AppInfo
import com.quatatec.plus.statistic.logger.Logger as UaLogger
import app.tracking.WeeklyPageTracker
import lib.ui.core.ext.agent.UserAgentFormatter as UserAgentHelper
import lib.ui.core.web.WebViewFactory as WebViewHelper
import lib.ui.core.web.WebViewCallbacks as WebViewHost
import com.sydevo.parent.databinding.ActivityWeeklyReportWebViewBinding
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.toolbar.buildToolbar
import com.quatatec.babycare.toolbar.ToolbarAttachStyle
import app.base.core.config.AppConfig
import parent.config.app.DeviceInfo
import common.client.base.session.UserSession as UserAuth

class WeeklyReportWebViewActivity : BindingActivity<ActivityWeeklyReportWebViewBinding>(),
    WebViewHost {
    /**
     * Built on first access; the loadUrl call in onCreate is the first use shown here, and it runs
     * after super.onCreate.
     */
    private val webView: WebView by lazy { WebViewHelper.createWebView(this) }

    override fun getToolbarAttachStyle(): ToolbarAttachStyle {
        return ToolbarAttachStyle.OVERLAY
    }

    override fun createToolbar(): View {
        return buildToolbar("")
    }

    override fun configureSettings(settings: WebSettings) {
        // 注入cookie
        syncCookies()
        super.configureSettings(settings)
        // Appends the app's formatted agent string and "DeviceId/" plus the device id, each
        // separated by a space, to the user agent that super left in place.
        settings.setUserAgent(
            settings.getUserAgentString()
                    + " " + UserAgentHelper.build(AppInfo.current())
                    + " DeviceId/" + DeviceInfo.deviceId()
        )

        val ua = settings.getUserAgentString()
        UaLogger.log(ua)

    }


    private fun syncCookies(): Boolean {
        val cookieManager = CookieManager.getInstance()
        if (cookieManager != null) {
            // Both cookies are set for the same report URL taken from the intent: one carries the
            // child id and one the session token, each ending in a semicolon.
            cookieManager.setCookie(
                intent.getStringExtra("url") ?: "",
                "ChildId=" + AppConfig.childId() + ";"
            )
            cookieManager.setCookie(
                intent.getStringExtra("url") ?: "",
                "Authorization=" + UserAuth.token() + ";"
            )
        }
        return false
    }

    override fun getWebViewContainer(): ViewGroup {
        return binding.webViewContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url= intent.getStringExtra("url")
        Log.d("CommonWebViewActivity","url = $url")
        // The URL comes from the same extra used for the cookies, so the cookies and the loaded
        // page share one address.
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first; the helper then releases the WebView tied to this host.
        WebViewHelper.destroyWebView(this)
    }

    override fun onPause() {
        super.onPause()
        // Keeps the weekly page tracker in step with this activity leaving the foreground.
        WeeklyPageTracker.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the weekly page tracker each time the activity returns to the foreground,
        // including the first time it is shown.
        WeeklyPageTracker.resume()
    }
}
