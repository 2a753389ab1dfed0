/*
 * Helpers for a download-guide screen: they copy text to the system clipboard, fill an icon and
 * two labels for one of two guide options, and send a click event tagged with the select-download
 * page id.
 */
package app.guide

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.ui.text.setTitleBold
import com.sydevo.parent.R
import com.quatatec.babycare.event.EventUtils

fun copyToClipboard(content: String?, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is fixed; only the content varies.
    val clip = ClipData.newPlainText("Label", content)
    clipboard.setPrimaryClip(clip)
}

fun bindGuideView(
    type: Int, ivIcon: ImageView, tv1: TextView, tv2: TextView
) {
    // Only types 1 and 2 set the icon and text; any other value leaves the views as they were but
    // still bolds tv1.
    when (type) {
        1 -> {
            ivIcon.setImageResource(R.mipmap.icon2)
            tv1.text = "用孩子手机搜索安装"
            tv2.text = "在应用商店搜索「晨光陪伴孩子端」"
        }
        2 -> {
            ivIcon.setImageResource(R.mipmap.icon3)
            tv1.text = "向孩子手机发送链接"
            tv2.text = "孩子手机不在身边"
        }
    }
    setTitleBold(tv1)
}


/**
 * 上报事件
 */
fun reportEvent(eventCode: String?, eventName: String?) {
    EventUtils.trackClick(eventCode, eventName, mapOf("current_page_id" to "select_download_page"))
}
