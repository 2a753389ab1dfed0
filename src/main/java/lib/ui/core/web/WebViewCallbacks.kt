package lib.ui.core.web

import android.view.ViewGroup
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * A page that hosts a web view made by [WebViewFactory]: it gives the container and may adjust the
 * settings and clients. A host overrides one of the two container names.
 */
interface WebViewCallbacks {
    fun getContentContainer(): ViewGroup = getWebViewContainer()

    fun getWebViewContainer(): ViewGroup = getContentContainer()

    fun configureSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun createWebViewClient(): WebViewClient? = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onUrlLoaded(url)
        }
    }

    fun createWebChromeClient(): WebChromeClient? = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, progress: Int) {
            super.onProgressChanged(view, progress)
            this@WebViewCallbacks.onProgressChanged(progress)
        }
    }

    fun onUrlLoaded(url: String?) {}

    fun onProgressChanged(progress: Int) {}

    fun trackPageEnter() {}

    fun trackPageExit() {}
}
