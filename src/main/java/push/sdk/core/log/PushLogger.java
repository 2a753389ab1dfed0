/*
 * Sends each message to logcat at debug level, under the caller's tag.
 */
package push.sdk.core.log;

import android.util.Log;

/** The push receivers' log. */
public final class PushLogger {
    private PushLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
