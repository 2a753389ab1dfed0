/*
 * Robolectric tests of the mine tab and the screens it leads to, as a parent signed in against
 * BackendStandIn. Screens are built directly with open. Navigation is checked with started(),
 * which drains the started-activity queue and keeps only the last intent, so earlier starts never
 * leak into a later check. Web pages are checked twice: the URL in the intent, and the heading of
 * the page that served returns for that URL. The RecyclerView helpers find settings rows by the
 * text of their tvSettingTitle.
 */
package com.sydevo.parent.activitys.mine

import com.sydevo.parent.served
import com.sydevo.parent.tap
import com.sydevo.parent.waitFor
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.pelmeto.openUrl
import com.contrarywind.view.WheelView
import com.quatatec.babycare.scan.QrScanner
import com.quatatec.babycare.tabbar.TabBar
import com.sydevo.parent.R
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.activitys.location.signIn
import com.sydevo.parent.activitys.login.AffirmLogoutDialog
import com.sydevo.parent.activitys.login.LogoutDialogFragment
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.dialogFragments.ShareInviteDialogFragment
import com.sydevo.parent.dialogFragments.SwitchToChildDialogFragment
import com.sydevo.parent.mvvm.eventVM
import com.sydevo.parent.widget.SingleSelector
import core.common.base.util.WebUrls
import lib.base.common.account.MemberManager
import org.junit.Assert.assertEquals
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
import parent.config.app.DeviceInfo
import java.io.File
import java.util.concurrent.TimeUnit

/** The mine tab and the pages it opens, as a signed-in parent. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private lateinit var app: Application

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendStandIn.start()
        }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
    }

    /**
     * single() fails unless exactly one account has the phone.
     */
    private fun account(phone: String) = BackendStandIn.accounts.single { it.phone == phone }

    /**
     * A null intent builds the activity with a default launch intent.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The screen that was started last (its intent); the ones before it are dropped. */
    private fun started(): Intent = generateSequence { shadowOf(app).nextStartedActivity }.last()

    /**
     * childCount covers only rows currently attached to the RecyclerView, so titles and row see
     * bound rows only.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tvSettingTitle).text.toString() }

    private fun RecyclerView.row(title: String): View = getChildAt(titles().indexOf(title))

    /**
     * The cast fails unless the image is a BitmapDrawable, which is why callers first wait for
     * that.
     */
    private fun ImageView.bitmap(): Bitmap = (drawable as BitmapDrawable).bitmap

    @Test
    fun theMineTabShowsTheParentAndOpensItsScreens() {
        signIn("13400000040")
        // The name is changed on the server after sign-in, so the tab only shows it once it
        // fetches the profile.
        account("13400000040").name = "爸爸"
        val main = open(MainActivity::class.java)
        main.findViewById<TabBar>(R.id.tabBar).selectTab("tab_mine")
        val tab = main.supportFragmentManager.findFragmentByTag("tab_mine") as TabMineFragment
        val view = tab.requireView()
        waitFor("profile") { view.findViewById<TextView>(R.id.tvParentNickName).text == "爸爸" }
        val rows = view.findViewById<RecyclerView>(R.id.rvSetting)
        assertEquals(listOf("推荐这款App给好友", "帮助手册", "意见反馈", "联系我们"), rows.titles())
        val last = rows.row("联系我们")
        // The last row is scrolled into view; a true result from getGlobalVisibleRect shows that
        // it can be seen on screen.
        last.requestRectangleOnScreen(Rect(0, 0, last.width, last.height), true)
        assertTrue(last.getGlobalVisibleRect(Rect()))

        tap(rows.row("意见反馈"))
        assertEquals(FeedbackV3Activity::class.java.name, started().component!!.className)
        tap(rows.row("帮助手册"))
        val help = started().getStringExtra("url")!!
        assertEquals(WebUrls.helpManualUrl(), help)
        // The help page the server gives for that URL carries its title as the heading.
        assertTrue(served(help).contains("<h1>帮助手册</h1>"))
        // Icon ids mapped to the screen each one opens; two are given by class name string.
        val screens = mapOf(
            R.id.ivSetting to SettingV2Activity::class.java.name,
            R.id.ivIInfoRight to ParentInformationActivity::class.java.name,
            R.id.ivChildRight to "com.sydevo.parent.activitys.child.EditChildInfoActivity",
            R.id.ivMemberBtn to "com.sydevo.parent.activitys.member.MemberCenterActivity",
        )
        screens.forEach { (id, screen) ->
            tap(view.findViewById(id))
            assertEquals(screen, started().component!!.className)
        }
        // The switch dialog is shown on the tab's child fragment manager, not on the activity's.
        tap(view.findViewById(R.id.btnSwitch))
        assertEquals(1, tab.childFragmentManager.fragments.filterIsInstance<SwitchToChildDialogFragment>().size)
    }

    @Test
    fun theParentSavesANicknameAndAvatarAndTheMapIsTold() {
        signIn("13400000041", bound = false)
        var header: String? = null
        // The local broadcast "parent_header" carries the new avatar URL, which this receiver
        // captures.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                header = intent.getStringExtra("avatar_url")
            }
        }, IntentFilter("parent_header"))
        val screen = open(ParentInformationActivity::class.java)
        waitFor("the profile") { screen.viewModel.parentData.value != null }
        // The nickname is written into the field directly before saving.
        screen.findViewById<TextView>(R.id.etChildName).text = "妈妈"

        val picture = File(app.cacheDir, "parent.jpg")
        // A 64×64 JPEG in the cache directory serves as the picture the gallery returns.
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The permission is granted first, so choosing a picture is not stopped by a permission
        // prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(screen.findViewById(R.id.ivChildAvatar))
        val selector = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        tap(selector.requireView().findViewById(R.id.tvSelect))
        // The gallery request is answered with the file's URI, as a gallery would return it.
        val gallery = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // tvBindingChild saves the nickname and the avatar together.
        tap(screen.findViewById(R.id.tvBindingChild))

        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        val account = account("13400000041")
        assertEquals("妈妈", account.name)
        // start() returns the server's base URL; the uploaded avatar is stored under its files/
        // path.
        assertTrue(account.avatarUrl.startsWith(BackendStandIn.start() + "files/"))
        // The stored avatar and the broadcast both carry the server's URL.
        assertEquals(listOf(account.avatarUrl, account.avatarUrl), listOf(MemberManager.parentAvatarUrl(), header))
        // The last event posted to eventVM has the type up_parent_information.
        assertEquals("up_parent_information", eventVM.events.value!!.type)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun settingsOpenTheDocumentsSignOutAndCancellation() {
        signIn("13400000042", bound = false)
        val settings = open(SettingV2Activity::class.java)
        val rows = settings.findViewById<RecyclerView>(R.id.rvSettingV2)
        // The settings rows must appear in this order.
        assertEquals(listOf("用户协议", "隐私政策", "权限获取说明", "当前版本", "注销账号"), rows.titles())
        val pages = listOf("用户协议" to WebUrls.userAgreementUrl(), "隐私政策" to WebUrls.privacyPolicyUrl(), "权限获取说明" to WebUrls.permissionDescriptionUrl())
        pages.forEach { (title, url) ->
            tap(rows.row(title))
            val page = started()
            // Each document opens in CommonWebViewActivity with its URL in the "url" extra.
            assertEquals(listOf(CommonWebViewActivity::class.java.name, url), listOf(page.component!!.className, page.getStringExtra("url")))
            assertTrue(served(url).contains("<h1>$title</h1>"))
        }
        // Tapping the row and then tvLogout leaves both dialogs in the fragment manager, in this
        // order.
        tap(rows.row("注销账号"))
        tap(settings.findViewById(R.id.tvLogout))
        assertEquals(listOf(LogoutDialogFragment::class.java, AffirmLogoutDialog::class.java), settings.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.javaClass })
    }

    @Test
    fun aWebPageLoadsTheUrlItIsGiven() {
        // openUrl is given the settings screen as context; the intent it starts is then used to
        // build the web page.
        openUrl(open(SettingV2Activity::class.java), WebUrls.privacyUrl())
        val page = open(CommonWebViewActivity::class.java, started())
        assertEquals(WebUrls.privacyUrl(), page.mWebView.url)
        assertTrue(served(page.mWebView.url).contains("<h1>隐私政策</h1>"))
    }

    @Test
    fun feedbackIsCheckedThenStoredAtTheServer() {
        signIn("13400000044", bound = false)
        val screen = open(FeedbackV3Activity::class.java)
        // An empty feedback is rejected with a toast before anything is sent.
        tap(screen.findViewById(R.id.tvSubmit))
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        screen.findViewById<TextView>(R.id.etContent).text = "希望增加夜间模式"
        tap(screen.findViewById(R.id.rlSelect))
        val selector = screen.supportFragmentManager.fragments.filterIsInstance<SingleSelector>().single()
        // Wheel index 2 gives the 微信 choice, which is sent as contact_type 2.
        selector.requireView().findViewById<WheelView>(R.id.wheelView).currentItem = 2
        tap(selector.requireView().findViewById(R.id.tv_finish))
        assertEquals("微信", screen.findViewById<TextView>(R.id.tvSelect).text.toString())
        screen.findViewById<TextView>(R.id.etContact).text = "wx_parent"
        tap(screen.findViewById(R.id.tvSubmit))

        waitFor("sent") { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val id = account("13400000044").id
        assertEquals(
            mapOf("account" to id, "content" to "希望增加夜间模式", "contact_type" to 2, "contact_desc" to "wx_parent"),
            BackendStandIn.feedback.last(),
        )
        assertTrue(screen.isFinishing)
    }

    @Test
    fun contactUsCopiesAndDialsTheServiceNumber() {
        // No sign-in is needed: the number shown on this screen is fixed.
        val screen = open(ContactUsV3Activity::class.java)
        tap(screen.findViewById(R.id.ivCopy))
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("400-000-0000", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap(screen.findViewById(R.id.tvPhoneNumber))
        val dial = started()
        // ACTION_DIAL only opens the dialer with the number, so no call permission is involved.
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:400-000-0000"), listOf(dial.action, dial.dataString))
    }

    @Test
    fun theShareScreenShowsTheQrCodeOfTheShareCode() {
        signIn("13400000046", bound = false)
        val screen = open(ShareAppV3Activity::class.java)
        val code = screen.findViewById<ImageView>(R.id.ivQRCode)
        waitFor("QR code") { code.drawable is BitmapDrawable }
        // sameAs compares pixels, so the QR code must be the one generated from the account's
        // share code.
        assertTrue(code.bitmap().sameAs(QrScanner.createQrCode(account("13400000046").shareCode)))
        tap(screen.findViewById(R.id.ivShare1))
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
        tap(screen.findViewById(R.id.ivShare3))
        // Any toast starting with 保存相册 ends the wait, so a failure message fails the assertion
        // instead of timing out.
        waitFor("saved") { ShadowToast.getTextOfLatestToast().startsWith("保存相册") }
        assertEquals("保存相册成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theInviteDialogShowsTheQrCodeOfTheInviteLink() {
        val host = open(ContactUsV3Activity::class.java)
        ShareInviteDialogFragment().show(host.supportFragmentManager)
        // Idling the main looper commits the dialog fragment before it is looked up.
        ShadowLooper.idleMainLooper()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The invite link is the base URL plus the share URL plus an invite_device_id parameter
        // holding this device's id.
        val link = WebUrls.getBaseUrl() + MemberManager.getShareUrl() + "&invite_device_id=" + DeviceInfo.getDeviceId()
        assertTrue(dialog.requireView().findViewById<ImageView>(R.id.iv_qr_code).bitmap().sameAs(QrScanner.generateQrCode(link)))
        tap(dialog.requireView().findViewById(R.id.ll_wechat))
        // WeChat is not installed here, so the share item shows this dialog's own not-installed
        // toast.
        assertEquals("手机未安装微信", ShadowToast.getTextOfLatestToast())
    }
}
