package app.event.store

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

object ImeiProvider {
    /** The phone's IMEI, or null when the system does not hand it out (no permission, Android 10+). */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(context: Context): String? = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.deviceId
    } catch (e: SecurityException) {
        null
    }
}
