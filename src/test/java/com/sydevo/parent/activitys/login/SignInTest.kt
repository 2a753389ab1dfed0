package com.sydevo.parent.activitys.login

import com.sydevo.parent.waitFor
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.common.base.net.HeaderManager
import com.sydevo.parent.R
import com.sydevo.parent.activitys.InputCodeActivity
import com.sydevo.parent.activitys.InputPhoneActivity
import com.sydevo.parent.activitys.MoreActivity
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.backend.PushStandIn
import com.sydevo.parent.utils.prefs
import com.sydevo.parent.utils.setAgreeProtocol
import com.sydevo.parent.utils.setToken
import com.sydevo.parent.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import common.client.base.session.UserSession
import lib.base.common.account.MemberManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** J7–J13: each sign-in, what follows it, the forced re-login, sign-out and account cancellation. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var app: Application

    companion object {
        /** Before the App's start, which gives the push SDK the hosts of `parent.server`. */
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendStandIn.start()
        }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        setAgreeProtocol(prefs(), true)
    }


    private fun nextScreen(): Intent? = shadowOf(app).nextStartedActivity

    private fun awaitScreen(): Intent {
        var next: Intent? = null
        waitFor("next screen") { next = nextScreen(); next != null }
        return next!!
    }

    private inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Taps [view] a while after the last tap, so the app's double-tap guard lets it through. */
    private fun tap(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
    }

    /** Enters [phone] on the phone screen as a user does; returns the code screen it leads to. */
    private fun enterPhone(phone: String): InputCodeActivity {
        val screen = open<InputPhoneActivity>()
        screen.view<EditText>(R.id.etPhone).setText(phone)
        tap(screen.view<View>(R.id.btnAction))
        val next = awaitScreen()
        assertEquals(phone, next.getStringExtra("phone"))
        return Robolectric.buildActivity(InputCodeActivity::class.java, next).setup().get()
    }

    private fun enterCode(screen: InputCodeActivity, code: String) {
        screen.view<EditText>(R.id.etCode).setText(code)
        tap(screen.view<View>(R.id.btnLogin))
    }

    private fun account(phone: String) = BackendStandIn.accounts.first { it.phone == phone }

    private fun oneKeySignIn(simNumber: String): Intent {
        (app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).let { shadowOf(it).setLine1Number(simNumber) }
        open<OneKeyLoginActivity>()
        val page = Robolectric.buildActivity(Class.forName(awaitScreen().component!!.className) as Class<Activity>).setup().get()
        val texts = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, "一键登录", View.FIND_VIEWS_WITH_TEXT) }
        page.window.decorView.findViewsWithText(texts, "协议", View.FIND_VIEWS_WITH_TEXT)
        texts.filterIsInstance<CheckBox>().single().isChecked = true
        tap(texts.filterIsInstance<Button>().single { it !is CheckBox })
        return awaitScreen()
    }

    private val createChildScreen = "com.sydevo.parent.activitys.ChildInfoActivity"

    @Test
    fun j7PhoneAndSmsCodeSignInGivesOneAccountPerNumber() {
        open<InputPhoneActivity>().apply {
            view<EditText>(R.id.etPhone).setText("1380000")
            tap(view<View>(R.id.btnAction))
        }
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast())

        val codeScreen = enterPhone("13800000001")
        enterCode(codeScreen, "000000")
        waitFor("wrong code message") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(nextScreen())
        assertTrue(UserSession.getToken().isEmpty())

        enterCode(codeScreen, BackendStandIn.smsCode("13800000001")!!)
        assertEquals(createChildScreen, awaitScreen().component!!.className)
        val first = MemberManager.userId()
        assertEquals(account("13800000001").id, first)
        assertEquals("13800000001", MemberManager.getPhone())

        prefs().edit().clear().commit()
        setAgreeProtocol(prefs(), true)
        enterCode(enterPhone("13800000002"), BackendStandIn.smsCode("13800000002")!!)
        assertEquals(createChildScreen, awaitScreen().component!!.className)
        assertEquals(account("13800000002").id, MemberManager.userId())
        assertNotEquals(first, MemberManager.userId())
    }

    @Test
    fun j8OneKeySignInWithTheSimNumber() {
        assertEquals(createChildScreen, oneKeySignIn("13700000003").component!!.className)
        assertEquals(account("13700000003").id, MemberManager.userId())
        assertEquals("13700000003", MemberManager.getPhone())
    }

    @Test
    fun j9WeChatSignIn() {
        val resp = SendAuth.Resp().apply { errCode = 0; code = BackendStandIn.weChatCode("wx-parent-9") }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, awaitScreen()).setup()
        assertEquals(createChildScreen, awaitScreen().component!!.className)
        assertEquals(BackendStandIn.accounts.first { it.weChatUser == "wx-parent-9" }.id, MemberManager.userId())
        assertTrue(UserSession.getToken().isNotEmpty())
    }

    @Test
    fun j10SignInStoresTheSessionAndRoutesByTheChild() {
        oneKeySignIn("13700000010")
        val account = account("13700000010")
        account.vip = true
        BackendStandIn.children += BackendStandIn.Child(90_010, account.id).apply { status = 2; nickname = "小明" }

        val next = oneKeySignIn("13700000010")
        assertEquals("com.sydevo.parent.activitys.SettingGuideActivity", next.component!!.className)
        assertEquals(account.id, MemberManager.userId())
        assertEquals("13700000010", MemberManager.getPhone())
        assertEquals(1, MemberManager.memberStatus())
        assertEquals(90_010, prefs().getInt("cid", 0))
        assertEquals(UserSession.getToken(), HeaderManager.getHeaders()["Authorization"])
        assertTrue(PushStandIn.devices.any { "${account.id}" in it.aliases })
    }

    @Test
    fun j11AnExpiredSessionLeadsBackToThePhoneLogin() {
        setToken(prefs(), "expired-token")
        enterCode(enterPhone("13800000011"), BackendStandIn.smsCode("13800000011")!!)
        assertEquals(InputPhoneActivity::class.java.name, awaitScreen().component!!.className)
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertTrue(UserSession.getToken().isEmpty())
    }

    @Test
    fun j12SignOutFromTheSettingsScreen() {
        oneKeySignIn("13700000012")
        val more = open<MoreActivity>()
        tap(more.view<View>(R.id.tvLogOut))
        ShadowLooper.idleMainLooper()
        val dialog = more.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        assertEquals("确定退出登录？", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        tap(dialog.findViewById<View>(R.id.tvRight))
        assertEquals("com.sydevo.parent.activitys.SplashActivity", awaitScreen().component!!.className)
        assertTrue(UserSession.getToken().isEmpty())
        assertNull(HeaderManager.getHeaders()["Authorization"])
    }

    @Test
    fun j13AccountCancellationWithAnSmsCode() {
        oneKeySignIn("13700000013")
        val more = open<MoreActivity>()
        LogoutDialogFragment().showDialog(more.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val dialog = more.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        val time = dialog.findViewById<TextView>(R.id.tvTime)
        tap(dialog.findViewById<View>(R.id.tvLeft))
        waitFor("code sent") { dialog.findViewById<View>(R.id.rlVerification).visibility == View.VISIBLE }
        assertEquals("60s", time.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("59s", time.text.toString())

        val code = dialog.findViewById<EditText>(R.id.etVerification)
        code.setText("000000")
        tap(dialog.findViewById<View>(R.id.tvLeft))
        waitFor("wrong code message") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(BackendStandIn.accounts.any { it.phone == "13700000013" })
        assertTrue(dialog.isShowing)

        code.setText(BackendStandIn.smsCode("13700000013"))
        tap(dialog.findViewById<View>(R.id.tvLeft))
        assertEquals("com.sydevo.parent.activitys.SplashActivity", awaitScreen().component!!.className)
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertTrue(BackendStandIn.accounts.none { it.phone == "13700000013" })
        assertTrue(UserSession.getToken().isEmpty())
    }
}
