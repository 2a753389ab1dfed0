/*
 * Posts ten sample install notifications through PushHandler.showPush, each built from a
 * GalroRenMessage that carries the app name, package and icon URL, wrapped with a title
 * notification in a GalroRenRes and shown with the activity's application context.
 */
package com.sydevo.parent.vm

import android.text.format.DateUtils
import com.sydevo.parent.push.PushHandler
import com.quatatec.babycare.base.base.BaseActivity
import com.quatatec.galroren.models.GalroRenMessage
import com.quatatec.galroren.models.GalroRenNotification
import com.quatatec.galroren.models.GalroRenRes
import com.coder.framework.util.Clock as TimeUtils

private val list4: (BaseActivity) -> Unit = { ac: BaseActivity ->
    repeat(10) { n ->
        val image =
            "http://cdn.example/app/package/icon/com.dragon.read.png?t=1607947084"
        val message = GalroRenMessage(
            "message_child_install_new_app", null, mapOf(
                "app_name" to "番茄免费小说",
                "app_package" to "com.dragon.read",
                "app_icon" to image
            )
        )
        // Ids run from 1000 to 1009 and the times step back ten hours each, so n = 3 gives id 1003
        // stamped now minus 30 hours.
        val res = GalroRenRes(
            "${(n + 1000)}",
            GalroRenNotification("你的小宝贝安装了新应用：番茄免费小说"), message,
            TimeUtils.formatTime(TimeUtils.now() - n * 10 * DateUtils.HOUR_IN_MILLIS)
        )
        PushHandler.showPush(ac.application, res)
    }
}
