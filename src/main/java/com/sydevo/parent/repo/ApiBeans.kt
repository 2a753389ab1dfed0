/*
 * Holds request and reply bodies for Gson. Only ChildConfigBean's nested types also compute
 * values. Gson fills fields by reflection, so a field missing from the JSON stays null even when
 * its Kotlin type is non-null. TimeLimitBean turns its conf map into the
 * PreventAppAvailableTimeData that the allowed-time screen edits. Its description combines the
 * mode in meta with day durations computed from hour:minute items.
 */
package com.sydevo.parent.repo

import com.coder.framework.adapter.HolderData
import com.google.gson.annotations.SerializedName
import com.sydevo.parent.widget.SectionTimeSetting
import java.io.Serializable

// Bodies sent to the server and replies read from it (Gson, JSON field names as on the wire).

data class VerifySmsParam(val phone: String)

data class VerifySmsBean(val ok: Boolean?)

data class PhoneLoginParam(
    val phone: String,
    val code: String,
    val login_type: Int,
    val regist_id: String?,
    val device_id: String?,
)

data class LogoutBean(val code: String, val token: String)

data class AccountInfoBean(val phone: String?) : Serializable

data class ChildProfileBean(val id: Int?, val status: Int?, val nickname: String?) : Serializable

data class CreateChildParam(val nickname: String, val gender: Int, val grade: Int)

data class InviteCodeParam(val id: Int)

data class InviteCodeBean(val invite_code: String?)

data class FeedbackSuggest(val unbind_type: Int, val unbind_desc: String)

data class ChildProfileParam(@SerializedName("child_id") val childId: Int)

data class ChildUpdateParam(
    @SerializedName("avatar_url") val avatar: String?,
    val birthday: String?,
    val gender: Int,
    val grade: Int,
    @SerializedName("child_id") val childId: Int,
    @SerializedName("nickname") val nickName: String?,
)

data class ChildUpdateBean(val ok: Boolean?)

data class UploadFileBean(val ok: Boolean?, val url: String?)

data class UploadFileBeanV3(val url: String?)

data class ChildInfo(@SerializedName("child_id") val childId: Int)

/** An app on the child's phone. */
data class AppInfoBean(val name: String?, val `package`: String?, val icon: String?)

/** What the child's phone is doing now, as it last reported. */
data class ChildNowStatusBean(
    val app_using: AppUsing?,
    val app_update_at: String?,
    val package_info: AppInfoBean?,
    val loc_update_at: String?,
    val last_activity_at: String?,
    val location: Location?,
    val battery: Battery?,
) {
    data class AppUsing(val `package`: String?, val use_time: Long?)
    data class Location(val latitude: Double?, val longitude: Double?)
    data class Battery(val power: Int?)
}

data class AppUseTimeDayParam(@SerializedName("child_id") val childId: Int, val type: Int)

data class AppUseTimeDayBean(val aggs: Aggs?, val apps_using_time: List<Item>?) {
    data class Aggs(val use_time_total: Long?)
    data class Item(val use_time: Long?, val app_info: AppInfoBean?)
}

data class AppVersionLastParam(@SerializedName("package_name") val packageName: String)

data class AppVersionLastBean(val default: ApkBean?)

data class ApkBean(val version_code: String?, val url: String?)

data class AntiPackageParam(val id: Int)

data class AntiPackageUpdateParam(val id: Int, val pkgs: List<String>)

data class AppInstalledParam(val id: Int)

data class ChildConfigParam(@SerializedName("child_id") val childId: Int)

data class ChildConfigUpdateParam(val id: Int, val remind_parent: Map<String, Boolean>?, val time_limits: ChildConfigBean.TimeLimitBean?)

data class ChildConfigUpdateBean(val ok: Boolean?)

/** The child's anti-addiction configuration. */
data class ChildConfigBean(val time_limits: TimeLimitBean?) {
    /** [conf] keys: the weekday names, "daily" and "sleep". */
    data class TimeLimitBean(var meta: Meta?, var conf: MutableMap<String, TimeSettingBean>?) : Serializable, HolderData {
        /** The mode, or for the daily and weekly modes the time they allow. */
        fun description(): String = when (meta?.mode) {
            // Mode 2 summarizes the daily window and mode 3 the weekdays, each through a freshly
            // built PreventAppAvailableTimeData; any other or missing mode shows its mode name, or
            // an empty text.
            2 -> toPreventAppAvailableTimeData().daySummary()
            3 -> toPreventAppAvailableTimeData().weekSummary()
            else -> meta?.modeValue().orEmpty()
        }

        /** The daily window is on in mode 2, the weekdays in mode 3. */
        fun toPreventAppAvailableTimeData() = PreventAppAvailableTimeData(
            meta?.mode == 2,
            SectionTimeSetting.SectionTime(conf?.get("daily")?.items.orEmpty().map { TimeSettingItemBean.from(it) }.toMutableList()),
            meta?.mode == 3,
            WEEKDAYS.map { PreventAppAvailableTimeWeekData(it, conf?.get(it) ?: TimeSettingBean(true, emptyList())) },
        )
    }

    /** [mode]: 0 always allowed, 1 always blocked, 2 a daily window, 3 per weekday. */
    data class Meta(val mode: Int?) : Serializable {
        /**
         * A null mode maps to -1, and any index outside MODES gives an empty string; mode 2, for
         * example, gives MODES[2].
         */
        fun modeValue(): String = MODES.getOrElse(mode ?: -1) { "" }
    }

    /**
     * A weekday missing from conf reaches the screen as TimeSettingBean(true, empty list), that
     * is, disabled with no items.
     */
    data class TimeSettingBean(var disabled: Boolean?, var items: List<TimeSettingItemBean>?) : Serializable, HolderData {
        /**
         * Sums the item durations in milliseconds; a null items list sums to 0.
         */
        fun dayDuration(): Long = items.orEmpty().sumOf { it.duration() }
    }

    data class TimeSettingItemBean(var start_time: String, var end_time: String) : Serializable {
        /** From start to end on one day, 0 when the end is not later. */
        fun duration(): Long = (minutes(end_time) - minutes(start_time)).coerceAtLeast(0) * 60_000L

        /**
         * The hour is required and a missing minute part counts as 0, so "9" is 540 minutes; a
         * non-numeric part throws NumberFormatException.
         */
        private fun minutes(time: String) = time.split(":").let { it[0].toInt() * 60 + it.getOrElse(1) { "0" }.toInt() }

        companion object {
            /**
             * Copies an item's two times into a new object, so the daily sections the screen edits
             * are not this bean's items.
             */
            fun from(item: TimeSettingItemBean) = TimeSettingItemBean(item.start_time, item.end_time)
        }
    }

    companion object {
        /**
         * This list is indexed by Meta.mode, so its order must match modes 0 to 3.
         */
        val MODES = listOf("全天可用", "全天不可用", "每天", "一周自定义")
        /**
         * These are the conf keys for the weekdays, Monday first; the weekday labels in
         * AntiAddictionBeans are looked up by this same index.
         */
        val WEEKDAYS = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
    }
}

data class ShareAppInviteCodeParam(val type: Int)

data class ShareAppInviteCodeBean(val share_code: String?)

data class ParentInformationBeanParams(val name: String, val avatar_url: String)

data class ParentInformationBean(val name: String?, val avatar_url: String?)

data class ParentConfigBean(val invite_share_switch: Int?)
