package push.sdk.core.listener;

import android.content.Context;

import com.pelvivel.push.entity.PushMsg;

/** The messages a push receiver gets: arrivals (notifications and pass-through) and notification taps. */
public interface OnPushReceiveListener {
    void onReceiveMessage(Context context, PushMsg msg);

    void onNotificationClick(Context context, PushMsg msg);

    @Deprecated
    void onLegacyMessage(Context context, PushMsg msg);
}
