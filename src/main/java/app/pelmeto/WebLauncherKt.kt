/*
 * Opens any URL by starting the shared web view activity, with the address placed in the intent
 * extras.
 */
package app.pelmeto

import android.content.Context
import android.content.Intent
import com.sydevo.parent.activitys.mine.CommonWebViewActivity

/**
 * 通用跳转
 */
fun openUrl(context: Context, url: String) {
    startWebView(context = context, url = url)
}

/**
 * 跳转到 H5 界面
 */
private fun startWebView(context: Context, url: String) {
    val intent = Intent(context, CommonWebViewActivity::class.java)
    // The address travels under the extra key "url".
    intent.putExtra("url", url)
    context.startActivity(intent)
}
