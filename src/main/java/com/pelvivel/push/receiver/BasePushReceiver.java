package com.pelvivel.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.pelvivel.push.entity.PushCommand;
import com.pelvivel.push.entity.PushMsg;

import push.sdk.core.listener.OnPushReceiveListener;
import push.sdk.core.listener.PushEventHandler;
import push.sdk.core.log.PushLogger;

public abstract class BasePushReceiver extends BroadcastReceiver implements OnPushReceiveListener, PushEventHandler {

    private static final String LOG_TAG = "pushLog " + BasePushReceiver.class.getSimpleName();

    public BasePushReceiver() {
        super();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Parcelable parcelable = push.sdk.core.util.PushIntentUtils.getPushData(intent);
        PushLogger.log(LOG_TAG, "action:" + action + " data:" + parcelable.toString());
        if ("com.pelvivel.push.ACTION_RECEIVE_COMMAND_RESULT".equals(action)) {
            // Each action fixes the payload type, and a mismatched payload throws
            // ClassCastException.
            onCommandResult(context, (PushCommand) parcelable);

        } else if ("com.pelvivel.push.ACTION_RECEIVE_NOTIFICATION".equals(action)) {
            // Notification arrivals and pass-through messages both reach onReceiveMessage, so the
            // callback cannot tell them apart.
            onReceiveMessage(context, (PushMsg) parcelable);

        } else if ("com.pelvivel.push.ACTION_RECEIVE_NOTIFICATION_CLICK".equals(action)) {
            onNotificationClick(context, (PushMsg) parcelable);

            // 透传消息
        } else if ("com.pelvivel.push.ACTION_RECEIVE_MESSAGE".equals(action)) {
            onReceiveMessage(context, (PushMsg) parcelable);
        }
    }

    /**
     * Empty default, so subclasses need not implement it.
     */
    @Deprecated
    @Override
    public void onLegacyMessage(Context context, PushMsg msg) {

    }
}
