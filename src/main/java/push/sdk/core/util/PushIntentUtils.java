package push.sdk.core.util;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/** The broadcast that carries a push (PushMsg or PushCommand) to the app's own receiver. */
public final class PushIntentUtils {
    private static final String KEY_PUSH_DATA = "push_data";

    private PushIntentUtils() {
    }

    public static Intent createIntent(Context context, String action, Parcelable data) {
        return new Intent(action).setPackage(context.getPackageName()).putExtra(KEY_PUSH_DATA, data);
    }

    public static Parcelable getPushData(Intent intent) {
        return intent.getParcelableExtra(KEY_PUSH_DATA);
    }
}
