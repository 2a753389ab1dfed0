package com.sydevo.parent.activitys.child.vm

// Bodies sent to the server and replies read from it (Gson, JSON field names as on the wire).

/** A child, by its id or by its invite code. */
data class InviteCodeParamV3(val child_id: Int?, val invite_code: String? = null) {
    constructor(invite_code: String?) : this(null, invite_code)
}

data class InviteCodeBeanV3(val invite_code: String?)

data class ShareAppInviteCodeParamV3(val type: Int)

data class ShareAppInviteCodeBeanV3(val share_code: String?)
