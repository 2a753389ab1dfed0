// Stands in for the app's backend server, which can't be had: an OkHttp MockWebServer in this JVM on a
// free local port. It keeps accounts, children, orders and uploads in memory and answers every endpoint
// of the app's Retrofit services from that state, in the envelope {code, error, data} that BaseData,
// ApiRes and ApiResponse read (200000 ok, 401001 signed out). What only the child's phone could do (bind,
// report usage, location, battery, installs) runs through the calls below; commands to the phone are
// recorded in Child.commands and answered over the push socket (PushStandIn). start() runs it once per JVM
// and points `parent.server` at it.
package com.sydevo.parent.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.random.Random

object BackendStandIn {
    class Account(val id: Int, var phone: String?, val weChatUser: String?) {
        var name = ""
        var avatarUrl = ""
        val shareCode = UUID.randomUUID().toString().take(8)
        var vip = false
        var vipUntil = 0L
        /** The account whose invitation this one followed. */
        var invitedBy: Int? = null
        var online = false
    }

    class App(val name: String, val pkg: String, val icon: String)

    class Command(val type: String, val minutes: Int?, val at: Long)

    class Child(val id: Int, val parentId: Int) {
        val inviteCode = digits(6)
        var nickname = ""
        var gender = 0
        var grade = ""
        var birthday: String? = null
        var avatarUrl = ""
        /** 0 the phone is not bound, 1 bound, 2 bound and set up. */
        var status = 0
        var timeLimits: JsonElement = defaultTimeLimits()
        var remindParent: JsonElement? = null
        val antiPackages = mutableListOf<String>()
        val installed = mutableListOf<App>()
        /** Today's use in seconds, per package. */
        val useSeconds = LinkedHashMap<String, Long>()
        var using: String? = null
        var usingAt = 0L
        var latitude: Double? = null
        var longitude: Double? = null
        var locatedAt = 0L
        var battery: Int? = null
        var activeAt = 0L
        /** The commands the parent sent to the phone (publish), oldest first. */
        val commands = mutableListOf<Command>()
        var safeSquares: JsonElement = JsonArray()

        // What the child's phone reports.
        fun reportInstalled(app: App) = synchronized(BackendStandIn) {
            installed.removeAll { it.pkg == app.pkg }
            installed += app
        }

        /** Earlier days' use in seconds, by date (yyyy-MM-dd). */
        val pastUseSeconds = HashMap<String, Long>()

        /** [daysAgo] 0 is today's use, the app then in use; an earlier day's only adds to that day. */
        fun reportUse(app: App, seconds: Long, daysAgo: Int = 0) = synchronized(BackendStandIn) {
            if (installed.none { it.pkg == app.pkg }) installed += app
            if (daysAgo > 0) {
                val day = date(Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) })
                pastUseSeconds[day] = (pastUseSeconds[day] ?: 0L) + seconds
                return@synchronized
            }
            useSeconds[app.pkg] = (useSeconds[app.pkg] ?: 0L) + seconds
            using = app.pkg
            usingAt = System.currentTimeMillis()
            activeAt = usingAt
        }

        fun reportLocation(latitude: Double, longitude: Double) = synchronized(BackendStandIn) {
            this.latitude = latitude
            this.longitude = longitude
            locatedAt = System.currentTimeMillis()
            activeAt = locatedAt
        }

        fun reportBattery(power: Int) = synchronized(BackendStandIn) {
            battery = power
            activeAt = System.currentTimeMillis()
        }
    }

    class Plan(val id: String, val desc: String, val amount: Double, val originAmount: Double, val giftMs: Long, val days: Int)

    class Order(val prepayId: String, val accountId: Int, val plan: Plan) {
        var paid = false
    }

    private const val DAY = 86_400_000L
    private val gson = Gson()
    private var server: MockWebServer? = null
    private var lastId = 0
    private val tokens = HashMap<String, Account>()
    private val smsCodes = HashMap<String, String>()
    private val carrierTokens = HashMap<String, String>()
    private val weChatCodes = HashMap<String, String>()
    private val files = HashMap<String, Pair<String, ByteArray>>()
    private val versions = HashMap<String, Pair<String, String>>()
    val accounts = mutableListOf<Account>()
    val children = mutableListOf<Child>()
    val orders = mutableListOf<Order>()
    val feedback = mutableListOf<Map<String, Any?>>()
    val plans = listOf(
        Plan("1", "年度会员", 198.0, 298.0, 90 * DAY, 365),
        Plan("2", "季度会员", 68.0, 98.0, 15 * DAY, 90),
        Plan("3", "月度会员", 25.0, 30.0, 3 * DAY, 30),
    )
    var inviteShareSwitch = 0

    /** Starts the server once per JVM, sets `parent.server` to its URL and returns that URL. */
    @Synchronized
    fun start(): String {
        val s = server ?: MockWebServer().also {
            it.dispatcher = Router
            it.start(InetAddress.getByName("127.0.0.1"), 0)
            server = it
        }
        return "http://127.0.0.1:${s.port}/".also { System.setProperty("parent.server", it) }
    }

    /** The last SMS code sent to [phone] (no phone receives it here). */
    @Synchronized
    fun smsCode(phone: String): String? = smsCodes[phone]

    /** A one-key (carrier) login token for [phone], as the carrier's SDK would hand it to the app. */
    @Synchronized
    fun carrierToken(phone: String): String = UUID.randomUUID().toString().also { carrierTokens[it] = phone }

    /** A WeChat authorization code for the WeChat user [user], as the WeChat app would hand it out. */
    @Synchronized
    fun weChatCode(user: String): String = UUID.randomUUID().toString().also { weChatCodes[it] = user }

    /** The child's phone binds with the [inviteCode] its parent shows; [setUp] when it finished its setup. */
    @Synchronized
    fun bindChild(inviteCode: String, setUp: Boolean = true): Child =
        children.first { it.inviteCode == inviteCode }.also { it.status = if (setUp) 2 else 1 }

    /** A parent whose phone is [phone] and whose child [nickname] has its phone bound and set up, as after onboarding. */
    @Synchronized
    fun parentWithChild(phone: String, nickname: String): Child {
        val account = accounts.firstOrNull { it.phone == phone } ?: newAccount(phone, null)
        return Child(++lastId, account.id).also { it.nickname = nickname; it.status = 2; children += it }
    }

    /** The server ends [account]'s sessions: its next request answers 401001. */
    @Synchronized
    fun endSessions(account: Account) = tokens.values.removeAll { it === account }

    /** Whether [account] has a session the server accepts. */
    @Synchronized
    fun isSignedIn(account: Account) = tokens.values.any { it === account }

    /** WeChat reports [prepayId] paid; only a test's own call does this. */
    @Synchronized
    fun markPaid(prepayId: String) {
        val order = orders.first { it.prepayId == prepayId }
        order.paid = true
        accounts.first { it.id == order.accountId }.apply {
            vip = true
            vipUntil = maxOf(vipUntil, System.currentTimeMillis()) + order.plan.days * DAY + order.plan.giftMs
        }
    }

    /** Publishes [versionCode] of the app [pkg], downloadable at [url]. */
    @Synchronized
    fun publishApp(pkg: String, versionCode: Int, url: String) {
        versions[pkg] = versionCode.toString() to url
    }

    private fun digits(n: Int) = (1..n).joinToString("") { Random.nextInt(10).toString() }

    private fun date(day: Calendar) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time)

    private fun iso(ms: Long): String? = if (ms == 0L) null else
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(ms)

    private fun defaultTimeLimits(): JsonElement {
        val off = mapOf("disabled" to true, "items" to emptyList<Any>())
        val days = listOf("daily", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
        val sleep = mapOf("disabled" to true, "items" to listOf(mapOf("start_time" to "22:00", "end_time" to "06:00")))
        return gson.toJsonTree(mapOf("meta" to mapOf("mode" to 0), "conf" to days.associateWith { off } + ("sleep" to sleep)))
    }

    private class Failure(val code: Int, override val message: String) : Exception(message)

    /** One request: its JSON body or multipart parts, and the account its token signs in. */
    private class Call(val request: RecordedRequest) {
        private val bytes = request.body.readByteArray()
        private val type = request.getHeader("Content-Type").orEmpty()
        val body: JsonObject = if (type.startsWith("application/json")) JsonParser.parseString(String(bytes)).asJsonObject else JsonObject()
        val account: Account by lazy {
            tokens[request.getHeader("Authorization").orEmpty()] ?: throw Failure(401001, "登录已失效，请重新登录")
        }

        fun str(vararg keys: String): String? = keys.firstNotNullOfOrNull { k -> body.get(k)?.takeIf { !it.isJsonNull }?.asString }

        fun int(vararg keys: String): Int? = str(*keys)?.toDoubleOrNull()?.toInt()

        /** The caller's child that the body names (by id or invite code), else the caller's child. */
        fun child(): Child {
            val mine = children.filter { it.parentId == account.id }
            val id = int("child_id", "childId", "id")
            val code = str("invite_code")
            return mine.firstOrNull { it.id == id } ?: mine.firstOrNull { it.inviteCode == code } ?: mine.firstOrNull()
                ?: throw Failure(404001, "还没有添加孩子")
        }

        /** Multipart parts: name to (file name, bytes). */
        fun parts(): Map<String, Pair<String?, ByteArray>> {
            val reader = MultipartReader(Buffer().write(bytes), type.toMediaType().parameter("boundary")!!)
            val parts = HashMap<String, Pair<String?, ByteArray>>()
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                parts[name] = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) to part.body.readByteArray()
            }
            return parts
        }
    }

    private fun newAccount(phone: String?, weChatUser: String?) = Account(++lastId, phone, weChatUser).also { accounts += it }

    private fun checkSms(phone: String?, code: String?) {
        if (phone == null || code == null || smsCodes[phone] != code) throw Failure(400002, "验证码错误")
        smsCodes.remove(phone)
    }

    private fun signIn(account: Account): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = account
        return mapOf(
            "id" to account.id,
            "auth_token" to token,
            "status" to if (account.phone == null) 0 else 1,
            "vip_status" to if (account.vip) 1 else 0,
            "account_info" to mapOf("phone" to account.phone),
            "bind_children" to children.filter { it.parentId == account.id }
                .map { mapOf("id" to it.id, "status" to it.status, "nickname" to it.nickname) },
        )
    }

    private fun profile(c: Child) = mapOf(
        "id" to c.id, "nickname" to c.nickname, "avatar_url" to c.avatarUrl, "grade" to c.grade,
        "gender" to c.gender, "birthday" to c.birthday, "status" to c.status,
    )

    private fun parentProfile(a: Account) = mapOf("name" to a.name, "avatar_url" to a.avatarUrl)

    private fun appInfo(c: Child, pkg: String): Map<String, String> {
        val app = c.installed.firstOrNull { it.pkg == pkg }
        return mapOf("name" to (app?.name ?: pkg), "package" to pkg, "icon" to app?.icon.orEmpty())
    }

    private val ok = mapOf("ok" to true)

    private fun sha(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private val routes = HashMap<String, Call.() -> Any?>()

    private fun on(path: String, handler: Call.() -> Any?) {
        routes[path] = handler
    }

    init {
        on("api/sms/send") {
            val phone = str("phone").orEmpty()
            if (phone.length != 11 || !phone.all { it.isDigit() }) throw Failure(400001, "请输入正确的手机号")
            smsCodes[phone] = digits(6)
            ok
        }
        on("api/login/phone") {
            val phone = str("phone")
            checkSms(phone, str("code"))
            signIn(accounts.firstOrNull { it.phone == phone } ?: newAccount(phone, null))
        }
        on("api/login/phone/bind") {
            val phone = str("phone")
            checkSms(phone, str("code"))
            if (accounts.any { it.phone == phone && it !== account }) throw Failure(400003, "该手机号已绑定其他账号")
            account.phone = phone
            signIn(account)
        }
        on("api/login/flash") {
            // The carrier token is looked up in carrierTokens and can be used once; no carrier
            // service is asked for the phone number, as a one-key login server would do.
            val phone = carrierTokens.remove(str("access_token")) ?: throw Failure(400004, "一键登录失败，请使用验证码登录")
            signIn(accounts.firstOrNull { it.phone == phone } ?: newAccount(phone, null))
        }
        on("api/login/wechat") {
            // The code maps straight to the WeChat user named to weChatCode() and is removed on
            // use; no exchange with WeChat's OAuth servers takes place, unlike a real WeChat
            // login.
            val user = weChatCodes.remove(str("code")) ?: throw Failure(400005, "微信授权失败")
            signIn(accounts.firstOrNull { it.weChatUser == user } ?: newAccount(null, user))
        }
        on("api/account/cancel") {
            checkSms(account.phone, str("code", "verify_val"))
            accounts.remove(account)
            children.removeAll { it.parentId == account.id }
            tokens.values.removeAll { it === account }
            ok
        }
        on("api/logout") {
            account
            tokens.remove(request.getHeader("Authorization"))
            ok
        }
        on("api/parent/config") { mapOf("invite_share_switch" to inviteShareSwitch) }
        on("api/parent/profile") { parentProfile(account) }
        on("api/parent/profile/update") {
            account.name = str("name").orEmpty()
            account.avatarUrl = str("avatar_url").orEmpty()
            parentProfile(account)
        }
        on("api/parent/online") {
            account.online = body.get("online")?.asBoolean == true
            ok
        }
        on("api/parent/share/info") {
            val invited = accounts.filter { it.invitedBy == account.id }
            val bound = invited.count { a -> children.any { it.parentId == a.id && it.status != 0 } }
            // Seven member days for each invited friend who bound a child.
            mapOf("reg_num" to invited.size, "bind_num" to bound, "vip_days" to 7 * bound)
        }
        on("api/parent/share_code") { mapOf("share_code" to account.shareCode) }
        on("api/child/create") {
            if (children.any { it.parentId == account.id }) throw Failure(4030011, "已经有孩子了")
            val c = Child(++lastId, account.id)
            c.nickname = str("nickname").orEmpty()
            c.gender = int("gender") ?: 0
            c.grade = str("grade").orEmpty()
            children += c
            profile(c)
        }
        on("api/child/profile") { profile(child()) }
        on("api/child/update") {
            val c = child()
            str("nickname", "nickName", "name")?.let { c.nickname = it }
            str("avatar_url", "avatar", "face")?.let { c.avatarUrl = it }
            str("birthday", "birth")?.let { c.birthday = it }
            int("gender")?.let { c.gender = it }
            str("grade", "grade_id")?.let { c.grade = it }
            ok
        }
        on("api/child/bind/reset") {
            child().status = 0
            ok
        }
        on("api/child/unbind") {
            children.remove(child())
            ok
        }
        on("api/child/unbind/feedback") {
            feedback += mapOf("account" to account.id, "unbind_type" to int("unbind_type"), "unbind_desc" to str("unbind_desc"))
            ok
        }
        on("api/child/invite_code") { mapOf("invite_code" to child().inviteCode) }
        on("api/child/status") {
            val c = child()
            mapOf(
                "app_using" to c.using?.let { mapOf("package" to it, "use_time" to c.useSeconds[it]) },
                "app_update_at" to iso(c.usingAt),
                "package_info" to c.using?.let { appInfo(c, it) },
                "loc_update_at" to iso(c.locatedAt),
                "last_activity_at" to iso(c.activeAt),
                "location" to c.latitude?.let { mapOf("latitude" to it, "longitude" to c.longitude) },
                "battery" to c.battery?.let { mapOf("power" to it) },
            )
        }
        on("api/child/config") { mapOf("time_limits" to child().timeLimits) }
        on("api/child/config/update") {
            val c = child()
            body.get("time_limits")?.takeIf { !it.isJsonNull }?.let { c.timeLimits = it }
            body.get("remind_parent")?.takeIf { !it.isJsonNull }?.let { c.remindParent = it }
            ok
        }
        on("api/child/anti_packages") { child().antiPackages.toList() }
        on("api/child/anti_packages/update") {
            val c = child()
            c.antiPackages.clear()
            body.getAsJsonArray("pkgs")?.forEach { c.antiPackages += it.asString }
            ok
        }
        on("api/child/anti_packages/icons") { child().let { c -> c.installed.filter { it.pkg in c.antiPackages }.map { it.icon } } }
        on("api/child/apps") { child().let { c -> c.installed.map { appInfo(c, it.pkg) } } }
        on("api/child/usage/day") {
            val c = child()
            mapOf(
                "aggs" to mapOf("use_time_total" to c.useSeconds.values.sum()),
                "apps_using_time" to c.useSeconds.entries.sortedByDescending { it.value }
                    .map { mapOf("use_time" to it.value, "app_info" to appInfo(c, it.key)) },
            )
        }
        on("api/child/usage/week") { weekUse(child()) }
        on("api/child/safe_squares") { child().safeSquares }
        on("api/child/safe_squares/update") {
            child().safeSquares = body.get("safe_squares") ?: JsonArray()
            ok
        }
        on("api/message/publish") {
            val c = children.firstOrNull { it.parentId == account.id } ?: throw Failure(404001, "还没有添加孩子")
            if (c.status == 0) throw Failure(404002, "孩子的手机还没有绑定")
            c.commands += Command(str("type").orEmpty(), int("minutes"), System.currentTimeMillis()).also { PushStandIn.answer(c, it) }
            ok
        }
        on("api/upload") {
            account
            val (fileName, data) = parts()["file"] ?: throw Failure(400006, "没有上传文件")
            val path = "files/${++lastId}.${fileName?.substringAfterLast('.', "jpg") ?: "jpg"}"
            files[path] = "image/jpeg" to data
            mapOf("ok" to true, "url" to System.getProperty("parent.server") + path)
        }
        on("api/member/plans") {
            mapOf("pay_config" to plans.map {
                mapOf("id" to it.id, "desc" to it.desc, "amount" to it.amount, "origin_amount" to it.originAmount, "add_ts" to it.giftMs / 1000)
            })
        }
        on("api/member/pay/wechat") {
            val plan = plans.firstOrNull { it.id == str("config_id") } ?: throw Failure(404003, "套餐不存在")
            // The prepay id is made up locally rather than obtained from WeChat Pay's order API.
            val order = Order("wx" + UUID.randomUUID().toString().replace("-", ""), account.id, plan).also { orders += it }
            val fields = sortedMapOf(
                "appid" to "YOUR_WECHAT_APP_ID", "partnerid" to "stand-in", "prepayid" to order.prepayId,
                "noncestr" to digits(16), "timestamp" to (System.currentTimeMillis() / 1000).toString(), "package" to "Sign=WXPay",
            )
            // Map.Entry's toString gives key=value, so this hashes the fields in key order, such
            // as appid=…&noncestr=…, with plain SHA-256 and no merchant key. A WeChat Pay sign
            // also takes the merchant's API key.
            fields + ("sign" to sha(fields.entries.joinToString("&")))
        }
        on("api/member/status") {
            mapOf("vip_status" to if (account.vip) 1 else 0, "vip_expire_time" to maxOf(0L, account.vipUntil - System.currentTimeMillis()) / 1000)
        }
        on("api/member/count") { mapOf("total_buy_vip_num" to orders.filter { it.paid }.map { it.accountId }.distinct().size) }
        on("api/app/version/last") {
            mapOf("default" to versions[str("package_name")]?.let { mapOf("version_code" to it.first, "url" to it.second) })
        }
        on("api/feedback") {
            feedback += mapOf(
                "account" to account.id, "content" to str("content"),
                "contact_type" to int("contact_type"), "contact_desc" to str("contact_desc"),
            )
            ok
        }
    }

    /** [c]'s use in seconds on each day of this week, Monday first. */
    private fun weekUse(c: Child): Map<String, Long> {
        val today = date(Calendar.getInstance())
        val day = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        }
        return listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday").associateWith {
            val d = date(day).also { day.add(Calendar.DATE, 1) }
            if (d == today) c.useSeconds.values.sum() else c.pastUseSeconds[d] ?: 0L
        }
    }

    // The web pages the app opens (WebUrls), as plain HTML. The weekly report is the week's use of the child
    // that the ChildId cookie names, for the Authorization cookie of that child's parent.
    private val pages = mapOf(
        "h5/user_agreement" to "用户协议", "h5/privacy_policy" to "隐私政策", "h5/permission_description" to "权限获取说明",
        "h5/help_manual" to "帮助手册", "h5/setting_guide" to "手机设置教程",
    )

    private fun page(path: String, request: RecordedRequest): MockResponse? {
        fun time(s: Long) = "${s / 3600}小时${s % 3600 / 60}分钟"
        val body = pages[path]?.let { "<h1>$it</h1>" } ?: if (path != "h5/weekly_report") return null else {
            val cookies = request.getHeader("Cookie").orEmpty().split(";").associate { it.trim().substringBefore("=") to it.substringAfter("=") }
            val child = children.firstOrNull { "${it.id}" == cookies["ChildId"] && tokens[cookies["Authorization"]]?.id == it.parentId }
                ?: return MockResponse().setResponseCode(401)
            val week = weekUse(child)
            "<h1>${child.nickname}的本周报告</h1><p>本周共使用：${time(week.values.sum())}</p><ul>" +
                week.values.zip("一二三四五六日".toList()).joinToString("") { (s, d) -> "<li>周$d：${time(s)}</li>" } + "</ul>"
        }
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>$body</body></html>")
    }

    private object Router : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = synchronized(BackendStandIn) {
            val path = request.requestUrl!!.encodedPath.removePrefix("/")
            files[path]?.let { (type, data) -> return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(data)) }
            PushStandIn.dispatch(request)?.let { return it }
            page(path, request)?.let { return it }
            val route = routes[path] ?: return MockResponse().setResponseCode(404)
            val (code, error, data) = try {
                Triple(200000, "", route(Call(request)))
            } catch (e: Failure) {
                Triple(e.code, e.message, null)
            }
            MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(mapOf("code" to code, "error" to error, "data" to data)))
        }
    }
}
