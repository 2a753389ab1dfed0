package com.sydevo.parent.bean

import app.ui.empty.SelectorLookup
import com.sydevo.parent.activitys.child.ChildInfoEditor
import com.sydevo.parent.repo.AccountInfoBean
import com.sydevo.parent.repo.ChildProfileBean
import java.text.SimpleDateFormat
import java.util.Locale

// Bodies sent to the server and replies read from it (Gson, JSON field names as on the wire).

/** A child, by its id or by its invite code. */
data class ChildProfileParamV3(val child_id: Int?, val invite_code: String? = null) {
    constructor(invite_code: String?) : this(null, invite_code)
}

data class ChildProfileBeanV3(
    val id: Int?,
    val nickname: String?,
    val avatar_url: String?,
    val grade: String?,
    val gender: Int?,
    val birthday: String?,
    val status: Int?,
) {
    /** The form's values: the grade's name for its code, the birthday from yyyy-MM-dd. */
    fun toChildInfo() = ChildInfoEditor.ChildInfo(
        nickname, gender ?: 0, SelectorLookup.getSelectorName(grade?.toIntOrNull()),
        birthday?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(it) }.getOrNull() },
    )
}

data class CreateChildParamV3(val nickname: String, val gender: Int, val grade: Int)

/** The child's new profile; its callers name the fields in three ways, each is sent as named. */
data class ChildUpdateParamV3(
    val id: Int? = null,
    val invite_code: String? = null,
    val nickname: String? = null,
    val nickName: String? = null,
    val name: String? = null,
    val avatar_url: String? = null,
    val avatar: String? = null,
    val face: String? = null,
    val birthday: String? = null,
    val birth: String? = null,
    val gender: Int? = null,
    val grade: Int? = null,
    val grade_id: Int? = null,
)

data class ChildUpdateBeanV3(val ok: Boolean?)

data class FeedbackSuggestV3(val unbind_type: Int, val unbind_desc: String)

data class PhoneLoginBeanV3(
    val id: Int?,
    val auth_token: String?,
    val account_info: AccountInfoBean?,
    val bind_children: List<ChildProfileBean>?,
)

/** A command the server passes on to the child's phone. */
data class PublishMessageParam(val type: String, val minutes: Int? = null) {
    companion object {
        fun openDesktop() = PublishMessageParam("desktop_open")
        fun closeDesktop() = PublishMessageParam("desktop_close")
        fun startLocation() = PublishMessageParam("location_start")
        fun stopLocation() = PublishMessageParam("location_stop")
        fun lockScreen(minutes: Int) = PublishMessageParam("lock_screen", minutes)
        fun unlockScreen() = PublishMessageParam("unlock_screen")
        fun screenshot() = PublishMessageParam("screenshot")
    }
}

/** Whether the child is using the phone now, and its battery, from the last reported status. */
data class ChildStatusInfo(val isUsing: Boolean, val power: Int?)
