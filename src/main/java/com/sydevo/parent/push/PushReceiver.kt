/*
 * Parses each pushed message's JSON content into a GalroRenRes and passes it to PushHandler with
 * the application context; a command result is only logged.
 */
package com.sydevo.parent.push

import android.app.Application
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.pelvivel.push.entity.PushCommand
import com.pelvivel.push.entity.PushMsg
import com.pelvivel.push.receiver.BasePushReceiver
import com.quatatec.galroren.models.GalroRenRes
import push.sdk.core.log.PushLogger

/** The app's push receiver: pushes go to PushHandler; a tapped notification opens the app. */
class PushReceiver : BasePushReceiver() {

    override fun onCommandResult(context: Context, command: PushCommand) {
        PushLogger.log("PushReceiver", "onCommandResult, $command")
    }

    override fun onReceiveMessage(context: Context, msg: PushMsg) {
        // A null result from Gson, as for empty content, ends the call without any handling.
        val res = Gson().fromJson(msg.content, GalroRenRes::class.java) ?: return
        PushHandler.showPush(context.applicationContext as Application, res)
    }

    override fun onNotificationClick(context: Context, msg: PushMsg) {
        // NEW_TASK is needed because a receiver's context has no task to start the activity in; if
        // there is no launch intent, nothing opens.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
