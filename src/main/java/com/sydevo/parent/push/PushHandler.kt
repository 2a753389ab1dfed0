/*
 * Every incoming push goes through showPush. A non-empty notification text is posted as a system
 * notification, then dispatch routes the message by its type. Command results update the lock and
 * desktop repositories, and locations go to LocationRepo. Install and intercept records are
 * inserted into the database and screenshots are downloaded, all three on IO coroutines. A
 * kick-out waits in pending until checkPush finds a FragmentActivity whose state is not saved;
 * clearPush drops it.
 */
package com.sydevo.parent.push

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.coder.framework.util.Clock
import com.google.gson.Gson
import com.pelvivel.push.entity.PushMsg
import com.quatatec.galroren.models.GalroRenRes
import com.quatatec.plus.statistic.activity.ActivityStack
import com.sydevo.parent.R
import com.sydevo.parent.bean.PublishMessageParam
import com.sydevo.parent.db.InstallMsg
import com.sydevo.parent.db.InterceptMsg
import com.sydevo.parent.db.guardDb
import com.sydevo.parent.dialogFragments.KickOutDialogFragment
import com.sydevo.parent.repo.DesktopModeRepo
import com.sydevo.parent.repo.LocationRepo
import com.sydevo.parent.repo.LockScreenRepo
import com.sydevo.parent.repo.ScreenShotRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import push.sdk.core.util.PushIntentUtils
import java.net.URL

/**
 * What a push does: its notification is shown, and its message is handed to the code that waits for it
 * (the answers of the child's phone to the parent's commands, its location, screenshots, installs and the
 * launches it blocked, and the kick-out of this session).
 */
object PushHandler {
    /**
     * These are the message types dispatch understands; any other type only gets its notification.
     */
    private const val TYPE_COMMAND_RESULT = "message_child_command_result"
    private const val TYPE_LOCATION = "message_child_location"
    private const val TYPE_SCREENSHOT = "message_child_screenshot"
    private const val TYPE_INSTALL = "message_child_install_new_app"
    private const val TYPE_INTERCEPT = "message_child_intercept_app"
    private const val TYPE_KICK_OUT = "message_kick_out"
    private const val CHANNEL_ID = "push"
    private const val ACTION_NOTIFICATION_CLICK = "com.pelvivel.push.ACTION_RECEIVE_NOTIFICATION_CLICK"

    /** A kick-out that waits for a screen to show it in. */
    private var pending: GalroRenRes? = null

    fun showPush(app: Application, res: GalroRenRes) {
        // Notifying comes before dispatch, so a message that dispatch ignores or drops is still
        // shown.
        res.notification?.text?.takeIf { it.isNotEmpty() }?.let { notify(app, res, it) }
        dispatch(res)
    }

    /** Shows the waiting kick-out in [activity]. */
    fun checkPush(activity: Activity) {
        val res = pending ?: return
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        // With the state saved, the kick-out stays pending until a later checkPush call finds the
        // state not saved.
        if (manager.isStateSaved) return
        // pending is cleared before the dialog is shown, so one kick-out is shown only once.
        pending = null
        KickOutDialogFragment.newInstance(res.notification?.text).showDialog(manager)
    }

    fun clearPush(activity: Activity) {
        // This cancels every notification of the app, not only the ones this handler posted.
        pending = null
        NotificationManagerCompat.from(activity).cancelAll()
    }

    private fun notify(app: Application, res: GalroRenRes, text: String) {
        val manager = app.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel with an existing id does not add a second channel, so this
            // runs on every push.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT))
        }
        // A tap comes back to the push receiver as a notification click.
        val click = PushIntentUtils.createIntent(app, ACTION_NOTIFICATION_CLICK, PushMsg(res.id, Gson().toJson(res)))
        // FLAG_IMMUTABLE exists only from API 23, and newer Android versions require a mutability
        // flag on pending intents.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        val notification = NotificationCompat.Builder(app, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(app.getString(R.string.app_name))
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getBroadcast(app, res.id.hashCode(), click, flags))
            .build()
        // The notification id and the request code both come from the message id's hash. A
        // repeated id therefore replaces its earlier notification, and distinct ids that hash
        // alike also replace each other.
        manager.notify(res.id.hashCode(), notification)
    }

    private fun dispatch(res: GalroRenRes) {
        // Missing data becomes an empty map, so every lookup below yields null instead of failing.
        val data = res.message.data.orEmpty()
        when (res.message.type) {
            TYPE_COMMAND_RESULT -> onCommandResult(data["command"], data["ok"] == "true")
            // A missing or non-numeric coordinate returns from dispatch without an update; an
            // unparsable time falls back to now.
            TYPE_LOCATION -> LocationRepo.updateLocation(
                data["latitude"]?.toDoubleOrNull() ?: return, data["longitude"]?.toDoubleOrNull() ?: return, Clock.parse(res.time) ?: Clock.now()
            )
            // A row without a package name is not inserted, but its name and icon may be null.
            TYPE_INSTALL -> GlobalScope.launch(Dispatchers.IO) {
                guardDb.installMsgDao().insert(
                    InstallMsg(res.id, data["app_name"], data["app_icon"], data["app_package"] ?: return@launch, Clock.parse(res.time) ?: Clock.now())
                )
            }
            // Unlike installs, an intercept row is stored even when its package is missing.
            TYPE_INTERCEPT -> GlobalScope.launch(Dispatchers.IO) {
                guardDb.interceptMsgDao().insert(
                    InterceptMsg(res.id, data["app_name"], data["app_icon"], data["app_package"], Clock.parse(res.time) ?: Clock.now())
                )
            }
            TYPE_SCREENSHOT -> GlobalScope.launch(Dispatchers.IO) {
                val url = data["url"] ?: return@launch
                // Any download or decode error gives null and nothing is stored; decodeStream also
                // returns null for data it cannot decode as an image.
                runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
                    ?.let { ScreenShotRepo.putBitmap(res.id, it) }
            }
            TYPE_KICK_OUT -> {
                // The kick-out is kept even when no activity is on top, so a later checkPush can
                // show it.
                pending = res
                ActivityStack.topActivity()?.let { checkPush(it) }
            }
        }
    }

    /** The child's phone reports whether it carried out the command the parent published. */
    private fun onCommandResult(command: String?, ok: Boolean) {
        when (command) {
            // Lock and unlock results are stored whether true or false, while the desktop state
            // changes only on success.
            PublishMessageParam.lockScreen(0).type -> LockScreenRepo.lockSuccess = ok
            PublishMessageParam.unlockScreen().type -> LockScreenRepo.unLockSuccess = ok
            PublishMessageParam.openDesktop().type -> if (ok) DesktopModeRepo.setOpen(true)
            PublishMessageParam.closeDesktop().type -> if (ok) DesktopModeRepo.setOpen(false)
        }
    }
}
