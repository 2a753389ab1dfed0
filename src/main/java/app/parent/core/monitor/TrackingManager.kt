package app.parent.core.monitor

import app.tracking.TrackingPrefs
import com.google.gson.Gson
import com.quatatec.statistic.NiuDataAPI

/** User properties sent with every analytics event (StringStore points here too). */
object TrackingManager {
    val instance get() = this

    fun setChildren(children: List<Any?>?) = NiuDataAPI.addEventParam("children", Gson().toJson(children ?: emptyList<Any>()))
    fun setUserTag(tag: String) = NiuDataAPI.addEventParam("user_tag", tag)
    fun setValue(tag: String) = setUserTag(tag)
    fun set(tag: String) = setUserTag(tag)

    /** "Save" in SaveSettingDialogFragment: the edited settings are to be applied. */
    fun setTrackingEnabled(enabled: Boolean) = TrackingPrefs.instance.setAgreed(enabled)
}
