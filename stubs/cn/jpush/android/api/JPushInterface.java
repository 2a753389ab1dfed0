// Stands in for the JPush SDK (cn.jpush.android.api.JPushInterface), which no registry serves: init gives
// the device a registration id, and the udid is a random id made once; both are kept in the "jpush" prefs.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static void init(Context context) {
        get(context, "registration_id", true);
    }

    /** Empty before init, as with the real SDK. */
    public static String getRegistrationID(Context context) {
        return get(context, "registration_id", false);
    }

    public static String getUdid(Context context) {
        return get(context, "udid", true);
    }

    private static String get(Context context, String key, boolean create) {
        if (context == null) return "";
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String value = sp.getString(key, "");
        if (value.isEmpty() && create) {
            value = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(key, value).apply();
        }
        return value;
    }
}
