/*
 * Robolectric tests of membership purchase through WeChat Pay, the invite page, the message list
 * and the update check, run against BackendStandIn. payForTheQuarter signs in, registers a
 * com.tencent.mm package that declares a pay entry, and opens MemberCenterActivity. It selects the
 * quarterly package, taps pay and matches the outgoing PayReq to a server order by its prepay id.
 * weChatAnswers then sends a PayResp into WXPayEntryActivity. The member center's controller is
 * kept in center so the @After step destroys it. The two pay tests check that membership and the
 * pay_success event follow the server's order state, not WeChat's ERR_OK.
 */
package com.sydevo.parent.activitys.member

import com.sydevo.parent.tap
import com.sydevo.parent.waitFor
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.statistic.NiuDataAPI
import com.sydevo.parent.R
import com.sydevo.parent.activitys.invite.InviteVipActivity
import com.sydevo.parent.activitys.location.signIn
import com.sydevo.parent.activitys.mine.ShareAppV3Activity
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.backend.PushStandIn
import com.sydevo.parent.databinding.DialogFragmentPaySuccessBinding
import com.sydevo.parent.dialogFragments.PaySuccessDialogFragment
import com.sydevo.parent.repo.UpgradeRepo
import com.sydevo.parent.vm.MessageListViewModel
import com.sydevo.parent.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import lib.base.common.account.MemberManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/** Membership and WeChat Pay (the payment stays in force), the invite for membership, the messages and the update check. */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {
    private lateinit var app: Application

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendStandIn.start()
        }
    }

    /**
     * Controller of the latest member center, set by payForTheQuarter; null in tests that never
     * open one.
     */
    private var center: ActivityController<MemberCenterActivity>? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
    }

    /** The member center closes, so it hears no later test's pay result. */
    @After
    fun closeTheMemberCenter() {
        // The safe calls make this a no-op when no center was built; the lifecycle steps run in
        // the order Android requires.
        center?.pause()?.stop()?.destroy()
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches text that contains the given string, not
     * only exact text.
     */
    private fun Activity.views(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /**
     * isShown is true only when the view and all its ancestors are visible and attached, so hidden
     * copies of the text do not count.
     */
    private fun Activity.shows(text: String) = views(text).any { it.isShown }

    /** WeChat is on the phone, as the SDK reads it (with the screen that takes pay requests), so the pay goes out to it. */
    private fun installWeChat() = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        signatures = arrayOf(Signature("00"))
        applicationInfo = ApplicationInfo().apply {
            packageName = "com.tencent.mm"
            metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.pay.PayEntry") }
        }
    })

    /** WeChat hands its pay result back the way it does, to the app's WXPayEntryActivity. */
    private fun weChatAnswers(errCode: Int) {
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            // Only errCode is set on the response; the bundle also gets the token key string.
            bundle = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // The intent that send started is taken from the queue and built into WXPayEntryActivity,
        // which then handles the pay result.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /** [phone] opens the member center, chooses the quarterly package and pays; the order the pay request names. */
    private fun payForTheQuarter(phone: String): Pair<MemberCenterActivity, BackendStandIn.Order> {
        signIn(phone, bound = false)
        installWeChat()
        val page = Robolectric.buildActivity(MemberCenterActivity::class.java).setup().also { center = it }.get()
        // The packages load asynchronously, so the page is polled until one package's text
        // appears.
        waitFor("the packages") { page.shows("赠送15天") }
        assertTrue(page.shows("赠送3个月") && page.shows("198") && page.shows("¥298.0"))
        assertTrue(page.shows("解锁全部功能  提供全面守护"))

        // The title's parent is the list item only when its grandparent is the RecyclerView;
        // first() skips matching text elsewhere on the page.
        fun card(title: String) = page.views(title).first { it.parent.parent is RecyclerView }.parent as View
        // A card counts as selected when its viewBg is taller than half the card and drawn from
        // shape_member_2.
        fun marked(title: String) = card(title).findViewById<View>(R.id.viewBg)
            .let { it.height > card(title).height / 2 && shadowOf(it.background).createdFromResId == R.drawable.shape_member_2 }
        // The annual package is the one marked when the page opens.
        assertTrue(marked("年度会员"))
        // Only the first package wears the tag.
        assertEquals(listOf(true, false, false), listOf("年度会员", "季度会员", "月度会员").map { card(it).findViewById<View>(R.id.ivTag).isShown })
        tap(card("季度会员"))
        waitFor("the quarter marked") { marked("季度会员") && !marked("年度会员") }
        tap(page.findViewById(R.id.btn))
        var toWeChat: Intent? = null
        // The lambda keeps the polled intent, because a second poll would already have consumed
        // it.
        waitFor("the pay request") { toWeChat = shadowOf(app).nextStartedActivity; toWeChat != null }
        assertEquals("com.tencent.mm", toWeChat!!.component!!.packageName)
        // PayReq.fromBundle reads the prepay id back out of the extras the SDK sent.
        val req = PayReq().apply { fromBundle(toWeChat!!.extras) }
        // Orders are read under the BackendStandIn lock; single() fails unless exactly one order
        // has this prepay id.
        val order = synchronized(BackendStandIn) { BackendStandIn.orders.single { it.prepayId == req.prepayId } }
        // The quarterly package's plan id is "2".
        assertEquals("2", order.plan.id)
        return page to order
    }

    private fun FragmentActivity.paySuccessShown() = supportFragmentManager.fragments.any { it is PaySuccessDialogFragment }

    /**
     * The events list is filtered under its own lock, giving a copy the test can count.
     */
    private fun paySuccesses() = synchronized(NiuDataAPI.events) { NiuDataAPI.events.filter { it.code == "pay_success" } }

    @Test
    fun weChatSaysPaidButTheServerDoesNotSoTheParentStaysANonMember() {
        val (page, order) = payForTheQuarter("13500000001")
        // The page's current data object is kept so the reload can be detected by identity, even
        // when the content is the same.
        val shown = page.viewModel.data.value
        val tracked = paySuccesses().size
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        waitFor("the status read again and the page reloaded") { page.viewModel.data.value !== shown }
        assertTrue(page.shows("解锁全部功能  提供全面守护"))
        // WeChat said OK, but the order was never marked paid on the server, so the membership
        // stays at 0.
        assertFalse(order.paid)
        assertEquals(0, MemberManager.memberStatus())
        assertFalse(page.paySuccessShown())
        assertEquals(tracked, paySuccesses().size)
    }

    @Test
    fun aPaymentTheServerHasShowsTheSuccessAndTheMembership() {
        val (page, order) = payForTheQuarter("13500000002")
        val tracked = paySuccesses().size
        // The order is marked paid before WeChat's answer, so the status the app reads afterwards
        // shows it paid.
        BackendStandIn.markPaid(order.prepayId)
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        waitFor("the success dialog") { page.paySuccessShown() }
        // The expected expiry is 105 days from now, in milliseconds (105 × 86,400,000), formatted
        // as yyyy-MM-dd.
        val expiry = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 105 * 86_400_000L))
        waitFor("the member status") { page.shows("会员到期时间：$expiry") }
        assertEquals(1, MemberManager.memberStatus())
        // Exactly one pay_success event is added, and its amount is 68.0.
        assertEquals(68.0, paySuccesses().drop(tracked).single().properties!!.getDouble("amount"), 0.0)

        // The member closes the success, orders again and WeChat says OK, but the server holds that order unpaid.
        val dialog = page.supportFragmentManager.fragments.single { it is PaySuccessDialogFragment }
        // The success dialog's button is reached through its view binding.
        tap(DialogFragmentPaySuccessBinding.bind(dialog.requireView()).btn)
        waitFor("the success closed") { !page.paySuccessShown() }
        tap(page.findViewById(R.id.btn))
        // This second pay request is only consumed, so the queue is empty for weChatAnswers.
        waitFor("the second pay request") { shadowOf(app).nextStartedActivity != null }
        val shown = page.viewModel.data.value
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        waitFor("the status read again and the page reloaded") { page.viewModel.data.value !== shown }
        assertFalse(page.paySuccessShown())
        // The unpaid second order adds no event, leaving one since the count was taken.
        assertEquals(1, paySuccesses().size - tracked)
    }

    @Test
    fun theInvitePageShowsWhatTheInvitationsBrought() {
        // The parent of the new child is the friend whose invitation is credited.
        val friend = BackendStandIn.parentWithChild("13500000011", "小明").parentId
        signIn("13500000012", bound = false)
        synchronized(BackendStandIn) {
            // invitedBy is written under the lock, so server threads see a consistent account
            // list.
            BackendStandIn.accounts.single { it.id == friend }.invitedBy = BackendStandIn.accounts.single { it.phone == "13500000012" }.id
        }
        // WatchBannerBinder opens the page with a plain intent.
        val page = Robolectric.buildActivity(InviteVipActivity::class.java).setup().get()
        // The counts arrive asynchronously; the first field is waited on, and the other two are
        // read once it shows.
        waitFor("the invitations") { page.findViewById<TextView>(R.id.tv_invite_vip).text.toString() == "7" }
        assertEquals("1", page.findViewById<TextView>(R.id.tv_invite_reg).text.toString())
        assertEquals("1", page.findViewById<TextView>(R.id.tv_invite_bind).text.toString())
        tap(page.findViewById(R.id.iv_to_share))
        assertEquals(ShareAppV3Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMessagesAndTheUpdateComeFromTheServer() {
        // signIn returns the child; the !! fails the test if it gives none.
        val child = signIn("13500000021")!!
        // The push must wait for a device that has the parent id as an alias and an open socket,
        // or the install event could not reach the app.
        waitFor("the push socket") { PushStandIn.devices.any { d -> d.socket != null && "${child.parentId}" in d.aliases } }
        // The server pushes an install event for the child's device, which becomes a message for
        // the parent.
        PushStandIn.install(child, BackendStandIn.App("番茄免费小说", "com.dragon.read", ""))
        val vm = MessageListViewModel()
        // loadData is called inside the poll, so each check reloads the list instead of reading a
        // stale one.
        waitFor("the message") {
            vm.loadData()
            vm.getData().value.orEmpty().any { it.detail == "你的小宝贝安装了新应用：番茄免费小说" }
        }

        // Nothing has been published for the app's package yet, so checkUpgrade gives null.
        assertNull(runBlocking { UpgradeRepo().checkUpgrade() })
        // After version 2 is published, checkUpgrade returns an upgrade carrying its download URL.
        BackendStandIn.publishApp(app.packageName, 2, "http://cdn.example/parent-2.apk")
        assertEquals("http://cdn.example/parent-2.apk", runBlocking { UpgradeRepo().checkUpgrade() }!!.url)
    }
}
