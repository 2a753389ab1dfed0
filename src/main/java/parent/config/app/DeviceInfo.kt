package parent.config.app

import android.content.Context
import com.sydevo.parent.utils.KEY_DEVICE_ID
import com.sydevo.parent.utils.prefs
import java.util.UUID

/** This install's device id: made once, kept in the app's prefs. */
object DeviceInfo {
    val instance get() = this

    fun deviceId(): String = prefs().getString(KEY_DEVICE_ID, null)
        ?: UUID.randomUUID().toString().also { prefs().edit().putString(KEY_DEVICE_ID, it).commit() }
    fun getDeviceId() = deviceId()
    fun getDeviceId(context: Context) = deviceId()
    fun fetchDeviceId(context: Context) = deviceId()

    /** No advertising-id service on this build: the callback gets an empty id. */
    fun getOaid(context: Context, callback: (String) -> Unit) = callback("")
}
