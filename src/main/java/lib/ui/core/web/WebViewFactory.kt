/*
 * Builds each host's web view from its callbacks, keeps it in a map by host, and on release
 * detaches and destroys it.
 */
package lib.ui.core.web

import android.content.Context
import android.view.ViewGroup
import com.tencent.smtt.sdk.WebView

/** Makes the X5 web view of a [WebViewCallbacks] host, placed in its container, and releases it. */
object WebViewFactory {
    private val views = HashMap<WebViewCallbacks, WebView>()

    fun createWebView(host: WebViewCallbacks): WebView {
        // The host must itself be a Context, or this cast throws ClassCastException.
        val webView = WebView(host as Context)
        host.configureSettings(webView.settings)
        host.createWebViewClient()?.let { webView.webViewClient = it }
        host.createWebChromeClient()?.let { webView.webChromeClient = it }
        host.getContentContainer().addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        views[host] = webView
        host.trackPageEnter()
        return webView
    }

    fun release(host: WebViewCallbacks) {
        // A host that was never created, or was already released, is ignored.
        val webView = views.remove(host) ?: return
        host.trackPageExit()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    fun destroyWebView(host: WebViewCallbacks) = release(host)
}
