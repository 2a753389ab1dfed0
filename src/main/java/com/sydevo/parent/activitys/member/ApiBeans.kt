package com.sydevo.parent.activitys.member

// Bodies sent to the server and replies read from it (Gson, JSON field names as on the wire).

data class OrderListBean(val pay_config: List<PayConfig>)

/** A membership plan; [add_ts] is the gift time in seconds, [check] whether the page has it selected. */
data class PayConfig(
    val id: String,
    val desc: String,
    val amount: Double,
    val origin_amount: Double,
    val add_ts: Long,
    var check: Boolean = false,
) {
    val isCheck: Boolean get() = check
}

data class WeChatPayParams(val config_id: String)

data class WeChatSDKParams(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val `package`: String,
    val sign: String,
)

data class MemberNumberBean(val total_buy_vip_num: Int)

/** The parent's membership: [vip_status] 1 a member, [vip_expire_time] the seconds until it ends. */
data class MemberStatusBean(val vip_status: Int?, val vip_expire_time: Long?)
