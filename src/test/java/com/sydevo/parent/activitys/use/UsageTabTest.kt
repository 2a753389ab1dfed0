/*
 * Drives the usage tab of MainActivity under Robolectric against BackendStandIn, with usage seeded
 * through a signed-in child. Each test signs in its own phone number and opens the tab with
 * openUsageTab, which waits for the banner, today and week rows and lays them out. The test then
 * reads those rows or taps them. Tapped rows start activities whose intents are taken from the
 * application shadow and built by hand, so the pages behind the tab are checked too. An unbound
 * parent instead gets a prompt dialog from each row and no activity is started.
 */
package com.sydevo.parent.activitys.use

import com.sydevo.parent.served
import com.sydevo.parent.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.babycare.tabbar.TabBar
import com.sydevo.parent.R
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.activitys.location.signIn
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.databinding.ItemScreenTimeBinding
import com.sydevo.parent.databinding.ItemTodayUseBinding
import com.sydevo.parent.databinding.TabMineItemUseInfoHolderBinding
import com.sydevo.parent.utils.getToken
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebView
import core.common.base.util.WebUrls
import org.junit.Assert.assertEquals
import parent.config.ClickThrottle
import parent.config.app.DeviceInfo
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The usage tab's jobs, as a parent whose child used three apps today and yesterday. */
@RunWith(RobolectricTestRunner::class)
class UsageTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Runs once, before the first test; the tests use distinct phone numbers on the same
            // BackendStandIn.
            BackendStandIn.start()
        }
    }


    /** The usage tab's rows (banner, today, week) once loaded. */
    private fun openUsageTab(): Pair<MainActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the posts queued during setup run before the tab bar is used.
        ShadowLooper.idleMainLooper()
        activity.findViewById<TabBar>(R.id.tabBar).selectTab("tab_use")
        // The fragment is looked up by the same tag the bar selected; !! fails the test if the tab
        // did not attach.
        val list = activity.supportFragmentManager.findFragmentByTag("tab_use")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Three items: the banner at 0, today at 1 and the week at 2, which are the positions the
        // tests read with getChildAt.
        waitFor("rows") { list.adapter?.itemCount == 3 }
        // A RecyclerView creates no child views until it is measured and laid out; the 4000 px
        // height keeps all three rows on screen so getChildAt reaches each one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return activity to list
    }

    /**
     * Signs in [phone] with a bound child and reports three apps' use: 7200+3600+1800 = 12600 s
     * yesterday and 3600+1800+600 = 6000 s today.
     */
    private fun seededChild(phone: String): BackendStandIn.Child {
        val child = signIn(phone)!!
        val game = BackendStandIn.App("王者荣耀", "com.tencent.tmgp.sgame", "")
        val chat = BackendStandIn.App("微信", "com.tencent.mm", "")
        val qq = BackendStandIn.App("QQ", "com.tencent.mobileqq", "")
        listOf(game to 7200L, chat to 3600L, qq to 1800L).forEach { (app, s) -> child.reportUse(app, s, daysAgo = 1) }
        // QQ is reported last: it is the app in use now.
        listOf(game to 3600L, chat to 1800L, qq to 600L).forEach { (app, s) -> child.reportUse(app, s) }
        return child
    }

    /** The laid-out rows of the list [id] inside [row]. */
    private fun innerRows(row: View, id: Int) = row.findViewById<RecyclerView>(id).let { rv ->
        rv.measure(0, 0)
        // measure(0, 0) passes UNSPECIFIED specs; the layout call then creates the inner rows so
        // childCount is not zero.
        rv.layout(0, 0, 1000, 2000)
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun tabShowsTodayAndTheWeekAndOpensTheDaysList() {
        seededChild("13300000001")
        val (_, list) = openUsageTab()
        val today = ItemTodayUseBinding.bind(list.getChildAt(1))
        // Today's 6000 s is 1 hour 40 minutes.
        assertEquals("1小时40分钟", today.tvChildUsageTime.text.toString())
        val apps = innerRows(list.getChildAt(1), R.id.rvAppInfo)
        // QQ, reported last, comes first; the other two follow in descending seconds.
        assertEquals(listOf("QQ", "王者荣耀", "微信"), apps.map { it.findViewById<TextView>(R.id.appLabel).text.toString() })
        assertEquals("最近使用", apps[0].findViewById<TextView>(R.id.recentUseLabel).text.toString())
        assertEquals(View.GONE, apps[1].findViewById<View>(R.id.recentUseLabel).visibility)
        // 600, 3600 and 1800 s measured against the day's largest value of 3600 s give 16 (16.7
        // truncated), 100 and 50.
        assertEquals(listOf(16, 100, 50), apps.map { it.findViewById<ProgressBar>(R.id.progress).progress })
        // The week: today's 6000 s, and yesterday's 12600 s when yesterday is in this week (not on a Monday).
        val monday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY
        val week = ItemScreenTimeBinding.bind(list.getChildAt(2))
        // The daily average over seven days: 18600 / 7 / 3600 ≈ 0.74 shows as 0.7, or on a Monday
        // 6000 / 7 / 3600 ≈ 0.24 shows as 0.2.
        assertEquals(String.format("%.1f小时", (if (monday) 6000 else 18600) / 7f / 3600f), week.avgUseTime.text.toString())

        today.root.performClick()
        // The click only records an intent; the activity is built from it by hand.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(TodayUseListActivity::class.java, next).setup().get()
        val rows = page.findViewById<RecyclerView>(R.id.rvUse)
        // The list loads asynchronously, so the test waits for its three apps before reading the
        // total.
        waitFor("the day's apps") { rows.adapter!!.itemCount == 3 }
        assertEquals("1小时40分钟", page.findViewById<TextView>(R.id.tvTotalTime).text.toString())
        // Layout alone, without measure, creates the first row that is read next.
        rows.layout(0, 0, 1000, 2000)
        assertEquals("QQ", rows.getChildAt(0).findViewById<TextView>(R.id.appLabel).text.toString())
    }

    @Test
    fun bannerOpensTheWeeklyReportWithTheCookies() {
        val child = seededChild("13300000002")
        val (_, list) = openUsageTab()
        // Row 0 is the banner.
        TabMineItemUseInfoHolderBinding.bind(list.getChildAt(0)).rootBanner.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The report URL travels as the "url" extra.
        assertEquals(WebUrls.weeklyReportUrl(), next.getStringExtra("url"))
        val page = Robolectric.buildActivity(WeeklyReportWebViewActivity::class.java, next).setup().get()
        // Setting up the page must put both the child id and the auth token into the cookie store
        // for the report URL; the assertion message is the whole cookie string.
        val cookies = CookieManager.getInstance().getCookie(WebUrls.weeklyReportUrl())
        assertTrue(cookies, cookies.contains("ChildId=${child.id}") && cookies.contains("Authorization=${getToken()}"))
        val web = page.findViewById<ViewGroup>(R.id.webViewContainer).getChildAt(0) as WebView
        // The user agent must carry the package tag and end with the device id.
        assertTrue(web.settings.userAgentString.contains(" com.sydevo.parent/"))
        assertTrue(web.settings.userAgentString.endsWith(" DeviceId/" + DeviceInfo.deviceId()))
        // The week's use: today's 6000 s, and yesterday's 12600 s when yesterday is in this week.
        val week = if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) "1小时40分钟" else "5小时10分钟"
        // served returns the body sent for the page's URL; 18600 s is 5 hours 10 minutes, and on a
        // Monday only today's 6000 s counts.
        assertTrue(served(web.url).contains("<h1>小明的本周报告</h1><p>本周共使用：$week</p>"))
    }

    @Test
    fun unboundParentGetsTheBindPromptFromEachRow() {
        // With no bound child, the tab shows a sample day instead of real use.
        signIn("13300000003", bound = false)
        val (activity, list) = openUsageTab()
        // The sample day: 33240 s.
        assertEquals("9小时14分钟", ItemTodayUseBinding.bind(list.getChildAt(1)).tvChildUsageTime.text.toString())
        // The app-wide double-tap guard remembers earlier tests' taps on their own clocks: tap once on this one.
        ClickThrottle.isFastClick()
        // Row i holds the view with the id at index i: banner, today, week.
        listOf(R.id.rootBanner, R.id.llChildTodayUsage, R.id.llChildWeekUsage).forEachIndexed { i, id ->
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            list.getChildAt(i).findViewById<View>(id).performClick()
            ShadowLooper.idleMainLooper()
            // single() fails if a prompt from the previous round is still attached, which is why
            // each prompt is dismissed.
            val prompt = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            assertTrue(prompt.dialog!!.isShowing)
            prompt.dismiss()
        }
        // None of the three taps started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
