package lib.shared.data.prefs

import com.sydevo.parent.utils.prefs

/** The child's temporary lock window (start and length, ms), kept across starts. */
object AppPrefs {
    fun getTempLockStart() = prefs().getLong("temp_lock_start", 0)
    fun setTempLockStart(start: Long) = prefs().edit().putLong("temp_lock_start", start).commit()
    fun getTempLockDuration() = prefs().getLong("temp_lock_duration", 0)
    fun setTempLockDuration(duration: Long) = prefs().edit().putLong("temp_lock_duration", duration).commit()
}
