/*
 * Robolectric tests that walk the parent app's sign-in screens against BackendStandIn, which is
 * started once per class before the app starts. Every test begins in setUp by agreeing on
 * UserProtocolActivity and keeping the intent that agreement started. From there, control moves
 * from screen to screen by taking each started intent from the application's shadow queue and
 * building the activity it names. Nothing navigates on its own. Results are read from UserSession,
 * MemberManager, HeaderManager, the push devices and the server's account list. The imported
 * signIn and signedInTo are used where the route after sign-in, rather than the sign-in screens,
 * is under test.
 */
package com.sydevo.parent.activitys.login

import com.sydevo.parent.tap
import com.sydevo.parent.waitFor
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.base.core.config.AppConfig
import app.common.base.net.HeaderManager
import com.quatatec.statistic.NiuDataAPI
import com.sydevo.parent.R
import com.sydevo.parent.activitys.InputCodeActivity
import com.sydevo.parent.activitys.InputPhoneActivity
import com.sydevo.parent.activitys.MoreActivity
import com.sydevo.parent.activitys.SplashActivity
import com.sydevo.parent.activitys.child.EditChildInfoActivity
import com.sydevo.parent.activitys.UserProtocolActivity
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.activitys.location.signIn
import com.sydevo.parent.activitys.location.signedInTo
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.backend.PushStandIn
import com.sydevo.parent.utils.prefs
import com.sydevo.parent.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import common.client.base.session.UserSession
import lib.base.common.account.MemberManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Each sign-in, what follows it, the forced re-login, sign-out and account cancellation. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Set in setUp; its shadow records every activity started, which the helpers below poll.
     */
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
        // The user agrees to the terms on the agreement screen, which leads to the sign-in step.
        open<UserProtocolActivity>().view<View>(R.id.tvAgree).performClick()
        // The wait must come after the tap, because the agreement screen starts the sign-in step
        // only in response to it.
        signInStep = awaitScreen()
    }

    /**
     * carrierPage checks that this targets OneKeyLoginActivity, and each sign-in path builds that
     * activity from this very intent.
     */
    private lateinit var signInStep: Intent

    /**
     * Robolectric's nextStartedActivity removes the oldest started intent from the queue, so each
     * call consumes one, and it gives null when the queue is empty.
     */
    private fun nextScreen(): Intent? = shadowOf(app).nextStartedActivity

    private fun awaitScreen(): Intent {
        var next: Intent? = null
        // The lambda keeps the intent it polled, so the one that ended the wait is returned
        // instead of being lost to a second poll.
        waitFor("next screen") { next = nextScreen(); next != null }
        return next!!
    }

    /**
     * setup() runs the activity through create, start and resume, so its views are laid out before
     * the test reads them.
     */
    private inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Enters [phone] on the phone screen as a user does; returns the code screen it leads to. */
    /** The sign-in step with no SIM card: the phone sign-in. */
    private fun phoneSignIn(): InputPhoneActivity {
        // No line-1 number has been set on the telephony shadow here, and the started screen is
        // asserted to be InputPhoneActivity before it is built.
        open<OneKeyLoginActivity>(signInStep)
        return open(awaitScreen().also { assertEquals(InputPhoneActivity::class.java.name, it.component!!.className) })
    }

    /**
     * The code screen is built from the intent the phone screen started, so it receives the
     * "phone" extra that is asserted first.
     */
    private fun enterPhone(phone: String): InputCodeActivity {
        val screen = phoneSignIn()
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

    /**
     * Takes the first account with that phone and throws NoSuchElementException when the server
     * has none.
     */
    private fun account(phone: String) = BackendStandIn.accounts.first { it.phone == phone }

    /** The sign-in step with a SIM card: the carrier's page. */
    private fun carrierPage(simNumber: String): Activity {
        (app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).let { shadowOf(it).setLine1Number(simNumber) }
        // carrierPage has just set the SIM line-1 number, so the one-key screen built next leads
        // to the carrier's page instead of the phone screen.
        assertEquals(OneKeyLoginActivity::class.java.name, signInStep.component!!.className)
        open<OneKeyLoginActivity>(signInStep)
        // The carrier page's class is known only from the started intent, so it is loaded by name;
        // it is built without that intent.
        return Robolectric.buildActivity(Class.forName(awaitScreen().component!!.className) as Class<Activity>).setup().get()
    }

    private fun oneKeySignIn(simNumber: String): Intent {
        val page = carrierPage(simNumber)
        // Views whose text contains 一键登录 are collected, then those containing 协议 are added to the
        // same list, so the agreement checkbox and the sign-in button can be picked from one list.
        val texts = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, "一键登录", View.FIND_VIEWS_WITH_TEXT) }
        page.window.decorView.findViewsWithText(texts, "协议", View.FIND_VIEWS_WITH_TEXT)
        // single() fails the test unless exactly one checkbox matched; ticking it accepts the
        // carrier's agreement before the button is tapped.
        texts.filterIsInstance<CheckBox>().single().isChecked = true
        // CheckBox extends Button, so the ticked checkbox has to be excluded to leave the one
        // sign-in button.
        tap(texts.filterIsInstance<Button>().single { it !is CheckBox })
        return awaitScreen()
    }

    /**
     * A class name string compared with component.className, the screen a new account with no
     * child is sent to.
     */
    private val createChildScreen = "com.sydevo.parent.activitys.ChildInfoActivity"

    @Test
    fun phoneAndSmsCodeSignInGivesOneAccountPerNumber() {
        // A seven-digit number is rejected on the phone screen with the 手机号错误 toast.
        phoneSignIn().apply {
            view<EditText>(R.id.etPhone).setText("1380000")
            tap(view<View>(R.id.btnAction))
        }
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast())

        val codeScreen = enterPhone("13800000001")
        // A code the server did not issue: after the error toast, no screen has started and no
        // token is stored.
        enterCode(codeScreen, "000000")
        waitFor("wrong code message") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(nextScreen())
        assertTrue(UserSession.getToken().isEmpty())

        // smsCode gives the code the server issued to that number; the !! fails the test if none
        // was issued.
        enterCode(codeScreen, BackendStandIn.smsCode("13800000001")!!)
        // The new account has no child, so the sign-in routes to the create-child screen.
        assertEquals(createChildScreen, awaitScreen().component!!.className)
        assertEquals(account("13800000001").id, MemberManager.userId())
        assertEquals("13800000001", MemberManager.getPhone())
    }

    @Test
    fun oneKeySignInWithTheSimNumber() {
        // The number comes from the SIM line-1 value, with no code to enter, and it gives that
        // account's id and phone.
        assertEquals(createChildScreen, oneKeySignIn("13700000003").component!!.className)
        assertEquals(account("13700000003").id, MemberManager.userId())
        assertEquals("13700000003", MemberManager.getPhone())
    }

    @Test
    fun weChatSignIn() {
        // No package named com.tencent.mm is installed yet, so the WeChat icon only shows a toast.
        tap(phoneSignIn().view<View>(R.id.ivWeChat))
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
        // With WeChat on the phone, the carrier page's WeChat icon asks WeChat to sign in; WeChat answers.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        // A fresh carrier page for a new number; its WeChat icon now sends an auth request to the
        // installed package.
        tap(carrierPage("13700000009").view<View>(R.id.iv_sy_wechat))
        val request = awaitScreen()
        assertEquals("com.tencent.mm", request.component!!.packageName)
        // The SDK carries the requested scope in the intent extras; snsapi_userinfo is the scope
        // asserted.
        assertEquals("snsapi_userinfo", request.extras!!.getString("_wxapi_sendauth_req_scope"))
        // errCode 0 is success, and the code is the one the server maps to the WeChat user
        // wx-parent-9.
        val resp = SendAuth.Resp().apply { errCode = 0; code = BackendStandIn.weChatCode("wx-parent-9") }
        // MMessageActV2.send starts WXEntryActivity the way WeChat would. The intent it starts is
        // taken from the queue and built, so the entry screen handles the response.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, awaitScreen()).setup()
        assertEquals(createChildScreen, awaitScreen().component!!.className)
        // The account is found by its WeChat user, not by phone, because this sign-in had no
        // number.
        assertEquals(BackendStandIn.accounts.first { it.weChatUser == "wx-parent-9" }.id, MemberManager.userId())
        assertTrue(UserSession.getToken().isNotEmpty())
    }

    @Test
    fun signInStoresTheSessionAndRoutesByTheChild() {
        // parentWithChild returns the child; its id and name are checked against what the app
        // stores after sign-in.
        val child = BackendStandIn.parentWithChild("13800000010", "小明")
        // vip is set on the server's account before sign-in, which is why memberStatus is expected
        // to be 1.
        val account = account("13800000010").apply { vip = true }
        signIn("13800000010", bound = false)
        // With a child already bound, the route goes to MainActivity instead of the create-child
        // screen.
        assertEquals(MainActivity::class.java.name, signedInTo.component!!.className)
        assertEquals(account.id, MemberManager.userId())
        assertEquals("13800000010", MemberManager.getPhone())
        assertEquals(1, MemberManager.memberStatus())
        // The child's id is stored under "cid"; 0 is only the default read when nothing is stored.
        assertEquals(child.id, prefs().getInt("cid", 0))
        assertEquals("小明", AppConfig.childName())
        assertEquals("${account.id}", NiuDataAPI.user)
        // The Authorization header must equal the stored token, so later requests carry the
        // session.
        assertEquals(UserSession.getToken(), HeaderManager.getHeaders()["Authorization"])
        // Push aliases hold the account id as a string; at least one registered device must have
        // it.
        assertTrue(PushStandIn.devices.any { "${account.id}" in it.aliases })
        // The server's online flag is set asynchronously after sign-in, so it is polled.
        waitFor("the parent online") { account.online }
    }

    @Test
    fun anEndedSessionLeadsBackToTheSignIn() {
        signIn("13810000011")
        // The server ends the account's sessions while the app still holds its token.
        BackendStandIn.endSessions(account("13810000011"))
        // The parent opens the child's profile, which the server no longer gives.
        open<EditChildInfoActivity>()
        // The failed profile request sends the app to OneKeyLoginActivity; the null check that
        // follows shows it started only that one screen.
        assertEquals(OneKeyLoginActivity::class.java.name, awaitScreen().component!!.className)
        assertNull(nextScreen())
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertTrue(UserSession.getToken().isEmpty())
    }

    @Test
    fun signOutFromTheSettingsScreenEndsTheSavedSession() {
        signIn("13810000012")
        // A restart: what the app kept in memory is gone, the saved session leads to the main screen.
        HeaderManager.clearHeaders()
        open<SplashActivity>()
        assertEquals(MainActivity::class.java.name, awaitScreen().component!!.className)
        val more = open<MoreActivity>()
        tap(more.view<View>(R.id.tvLogOut))
        // Idling the main looper lets the dialog fragment's transaction commit, so the fragment
        // list holds it.
        ShadowLooper.idleMainLooper()
        val dialog = more.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        assertEquals("确定退出登录？", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        // tvRight confirms; afterwards the token, the header and the server-side session must all
        // be gone.
        tap(dialog.findViewById<View>(R.id.tvRight))
        assertEquals(SplashActivity::class.java.name, awaitScreen().component!!.className)
        assertTrue(UserSession.getToken().isEmpty())
        assertNull(HeaderManager.getHeaders()["Authorization"])
        assertFalse(BackendStandIn.isSignedIn(account("13810000012")))

        // The next account, with no child, starts at the create-child step.
        signIn("13810000112", bound = false)
        assertEquals(createChildScreen, signedInTo.component!!.className)
    }

    @Test
    fun accountCancellationWithAnSmsCode() {
        oneKeySignIn("13700000013")
        val more = open<MoreActivity>()
        // The cancellation dialog is shown directly; its left button first requests a code and,
        // once the code field is filled, submits.
        LogoutDialogFragment().showDialog(more.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val dialog = more.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        val time = dialog.findViewById<TextView>(R.id.tvTime)
        tap(dialog.findViewById<View>(R.id.tvLeft))
        // The verification row becomes visible only after the send succeeds, so its appearance
        // marks the code as sent.
        waitFor("code sent") { dialog.findViewById<View>(R.id.rlVerification).visibility == View.VISIBLE }
        assertEquals("60s", time.text.toString())
        // One second of main-looper time steps the countdown from 60s to 59s.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("59s", time.text.toString())
        // The prompt names the phone by its last four digits, 0013 for 13700000013.
        assertTrue(dialog.findViewById<TextView>(R.id.tvContent).text.contains("尾号为 0013 的手机"))
        // A resend restarts the countdown, which keeps its pace.
        tap(time)
        waitFor("code sent again") { time.text.toString() == "60s" }
        repeat(2) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        assertEquals("58s", time.text.toString())

        val code = dialog.findViewById<EditText>(R.id.etVerification)
        code.setText("000000")
        // With a wrong code filled in, the same left button submits the cancellation.
        tap(dialog.findViewById<View>(R.id.tvLeft))
        waitFor("wrong code message") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The extra 100 ms lets any delayed handling run, so the later checks show the account
        // still exists and the dialog stays open.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(BackendStandIn.accounts.any { it.phone == "13700000013" })
        assertTrue(dialog.isShowing)

        code.setText(BackendStandIn.smsCode("13700000013"))
        tap(dialog.findViewById<View>(R.id.tvLeft))
        // A correct code deletes the account on the server, clears the token and returns to
        // SplashActivity.
        assertEquals("com.sydevo.parent.activitys.SplashActivity", awaitScreen().component!!.className)
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertTrue(BackendStandIn.accounts.none { it.phone == "13700000013" })
        assertTrue(UserSession.getToken().isEmpty())
    }
}
