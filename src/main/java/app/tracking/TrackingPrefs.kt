package app.tracking

import com.sydevo.parent.utils.prefs

/** Whether the user chose to save the settings edited on the page just closed. */
object TrackingPrefs {
    val instance get() = this

    fun isAgreed() = prefs().getBoolean("settings_save_agreed", false)
    fun setAgreed(agreed: Boolean) = prefs().edit().putBoolean("settings_save_agreed", agreed).commit()
}
