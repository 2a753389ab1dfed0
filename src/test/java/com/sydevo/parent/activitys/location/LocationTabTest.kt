/*
 * Robolectric tests of the location tab and the pages it opens, each run as a freshly signed-in
 * parent with a bound child. tabAfterTwoPlaces reports two positions, 39.90/116.40 and then
 * 39.92/116.42, so the tab starts each test showing the second. Clicks on the tab only queue
 * intents; nextStarted pops them and the test builds the next page itself. The tests cover the
 * live-location page, the day's track, saved zones with their leave reports, the map-app chooser,
 * and the prompt shown to an unbound parent. Asynchronous results are awaited with waitFor.
 */
package com.sydevo.parent.activitys.location

import com.sydevo.parent.waitFor
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.TextureMapView
import com.sydevo.parent.activitys.location.db.realTimeLocationDb
import com.sydevo.parent.dialogFragments.DeleteDialogFragment
import com.sydevo.parent.dialogFragments.MapListDialogFragment
import com.sydevo.parent.R
import com.sydevo.parent.backend.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

/** The location tab's jobs, as a signed-in parent whose child's phone reported two places. */
@RunWith(RobolectricTestRunner::class)
class LocationTabTest {
    companion object {
        /** Before the App's start, which gives the push SDK the hosts of `parent.server`. */
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendStandIn.start()
        }
    }


    /**
     * Pops the oldest intent started from the application, or returns null when none is queued.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun tabShowsTheChildsPositionAndRefreshTime() {
        // Bound by default, so signIn returns a child.
        val (activity, tab) = tabAfterTwoPlaces(signIn("13900000001")!!)
        assertEquals("小明", tab.childName.text.toString())
        // The map is centred exactly (delta 0) on the second report's longitude.
        assertEquals(116.42, tab.mapView.map.mapStatus.target.longitude, 0.0)
        val child = BackendStandIn.children.last()
        // The refresh label is the last report's time, formatted MM-dd HH:mm, followed by " 更新".
        assertEquals(java.text.SimpleDateFormat("MM-dd HH:mm").format(child.locatedAt) + " 更新", tab.tvRefreshTime.text.toString())
        // The phone turned within seconds of the tab's start: the screen is built again and runs on.
        var crash: Throwable? = null
        // The thread's handler is swapped so that an exception thrown by a posted task during nine
        // seconds of looper time is captured. It is restored before the assertion, so later tests
        // run with the original handler.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        activity.recreate()
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertNull(crash)
    }

    /** Online while its phone reported in the last five minutes; once that report is older, 刷新 and the live-location page say offline. */
    @Test
    fun theChildIsOfflineFiveMinutesAfterItsPhoneLastReported() {
        val child = signIn("13900000008")!!
        val (_, tab) = tabAfterTwoPlaces(child)
        // With both reports fresh, no offline toast has been shown.
        assertFalse(ShadowToast.showedToast("孩子已离线"))
        // activeAt is moved six minutes back, past the five-minute window.
        child.activeAt = System.currentTimeMillis() - 6 * 60_000L
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tab.ivRefresh.performClick()
        // The block idles the looper itself, so the refresh's answer is delivered on each check.
        waitFor("the offline toast") { ShadowLooper.idleMainLooper(); ShadowToast.showedToast("孩子已离线") }
        tab.llLocation.performClick()
        // Once the child is offline, the live-location intent carries isOffLine = true.
        assertTrue(nextStarted().getBooleanExtra("isOffLine", false))
    }

    @Test
    fun realTimeLocationShowsWhatThePhoneSendsAndKeepsIt() {
        val (_, tab) = tabAfterTwoPlaces(signIn("13900000002")!!)
        val child = BackendStandIn.children.last()
        // This report comes after the tab loaded, so the intent below still carries the tab's last
        // position, 39.92. The page gets 39.93 on its own.
        child.reportLocation(39.93, 116.43)
        tab.llLocation.performClick()
        val intent = nextStarted()
        assertEquals(39.92, intent.getDoubleExtra("childLatitude", 0.0), 0.0)
        assertFalse(intent.getBooleanExtra("isOffLine", true))
        val controller = Robolectric.buildActivity(ActualActivity::class.java, intent).setup()
        val page = controller.get()
        val map = page.findViewById<TextureMapView>(R.id.mapView).map
        waitFor("pushed position") { map.mapStatus.target.latitude == 39.93 }
        assertEquals("已获取孩子的实时位置", page.findViewById<TextView>(R.id.tvTopContent).text.toString())
        assertFalse(page.findViewById<View>(R.id.tvBindChild).isShown)
        assertTrue(page.findViewById<TextView>(R.id.tvRefreshTime).text.endsWith(" 更新"))
        // Reads the newest stored row on the IO dispatcher, to check that the pushed position was
        // saved.
        waitFor("kept position") { runBlocking(Dispatchers.IO) { realTimeLocationDb.getLocationDao().last() }?.latitude == 39.93 }
        controller.destroy()
        // Destroying the page sends a location_stop command to the phone.
        waitFor("stop command") { child.commands.any { it.type == "location_stop" } }
    }

    @Test
    fun trackEventsListTheDaysPlacesNewestFirst() {
        val (_, tab) = tabAfterTwoPlaces(signIn("13900000003")!!)
        tab.llTrackEvents.performClick()
        val page = Robolectric.buildActivity(TrackEventsActivity::class.java, nextStarted()).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rvLocationInfo)
        waitFor("places") { list.adapter!!.itemCount == 2 }
        list.layout(0, 0, 1000, 2000)
        // Places are listed newest first, with both coordinates shown to five decimals.
        assertEquals("39.92000, 116.42000", list.getChildAt(0).findViewById<TextView>(R.id.tvLocationName).text.toString())
        assertEquals("39.90000, 116.40000", list.getChildAt(1).findViewById<TextView>(R.id.tvLocationName).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.tvEmptyData).visibility)
        assertFalse(page.findViewById<View>(R.id.tvBindChild).isShown)
    }

    @Test
    fun safeSquareIsSavedReportsTheChildLeavingAndIsDeleted() {
        val (_, tab) = tabAfterTwoPlaces(signIn("13900000004")!!)
        tab.llSafeSquare.performClick()
        val screen = Robolectric.buildActivity(SafeSquareActivity::class.java, nextStarted()).setup()
        var page = screen.get()
        assertFalse(page.findViewById<View>(R.id.tvBindChild).isShown)
        page.findViewById<View>(R.id.tvAddSafeSquare).performClick()
        page.findViewById<EditText>(R.id.etName).setText("学校")
        page.findViewById<View>(R.id.tvSave).performClick()
        val child = BackendStandIn.children.last()
        // The zone saved on the server carries the typed name 学校.
        waitFor("saved zone") { child.safeSquares.toString().contains("学校") }
        var zones = page.findViewById<RecyclerView>(R.id.rvSafeSquareInfo)
        waitFor("listed zone") { zones.adapter!!.itemCount == 1 }

        // The child goes far away: the tab's refresh keeps the place, and its leaving the zone.
        Thread.sleep(1100)
        // This position lies far from both earlier ones, and so outside the zone.
        child.reportLocation(40.10, 116.60)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tab.ivRefresh.performClick()
        waitFor("third place") { tab.mapView.map.mapStatus.target.latitude == 40.10 }
        tab.llSafeSquare.performClick()
        val reports = Robolectric.buildActivity(SafeSquareActivity::class.java, nextStarted()).setup().get()
            .findViewById<RecyclerView>(R.id.rvLocationInfo)
        // The reopened page lists one report, the child leaving 学校.
        waitFor("report") { reports.adapter!!.itemCount == 1 }
        reports.layout(0, 0, 1000, 2000)
        assertEquals("孩子离开了「学校」", reports.getChildAt(0).findViewById<TextView>(R.id.tvInfo).text.toString())

        // The phone turns while the question shows: the rebuilt page closes it, and asks again.
        zones.layout(0, 0, 1000, 2000)
        // Tapping the zone opens the delete question.
        zones.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        page = screen.recreate().get()
        ShadowLooper.idleMainLooper()
        // The rebuilt page shows no delete question.
        assertTrue(page.supportFragmentManager.fragments.none { it is DeleteDialogFragment })
        zones = page.findViewById(R.id.rvSafeSquareInfo)
        waitFor("listed again") { zones.adapter!!.itemCount == 1 }
        zones.layout(0, 0, 1000, 2000)
        zones.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<DeleteDialogFragment>().single()
        dialog.dialog!!.findViewById<View>(R.id.tvRight).performClick()
        // Confirming removes the zone both on the server and from the list.
        waitFor("deleted zone") { child.safeSquares.toString() == "[]" && zones.adapter!!.itemCount == 0 }
    }

    @Test
    fun navigateOpensTheChosenMapAppAtTheChild() {
        val (activity, tab) = tabAfterTwoPlaces(signIn("13900000005")!!)
        // Both map apps are installed, so the chooser offers them.
        listOf("com.baidu.BaiduMap", "com.autonavi.minimap").forEach {
            shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
                packageName = it
                applicationInfo = ApplicationInfo().apply { packageName = it }
            })
        }
        tab.navigate.performClick()
        ShadowLooper.idleMainLooper()
        // The chooser is added under its class name as the tag.
        val chooser = activity.supportFragmentManager.findFragmentByTag(MapListDialogFragment::class.java.name) as MapListDialogFragment
        chooser.dialog!!.findViewById<View>(R.id.tvBaiDuMap).performClick()
        // The Baidu link drives to the child's last position, 39.92,116.42.
        assertEquals("baidumap://map/direction?destination=39.92,116.42&mode=driving", nextStarted().data.toString())
    }

    @Test
    fun unboundParentGetsTheBindPrompt() {
        // Not bound, so the tab shows the bind prompt in place of a position.
        signIn("13900000006", bound = false)
        val (activity, tab) = openLocationTab()
        assertEquals("请先绑定孩子手机", tab.tvLocation.text.toString())
        tab.tvGoBind.performClick()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentByTag("tab_location")!!
        // After tvGoBind, the prompt is the tab fragment's only child fragment, and it is shown
        // with its tvBind button visible.
        val prompt = fragment.childFragmentManager.fragments.single() as DialogFragment
        assertTrue(prompt.dialog!!.isShowing)
        assertEquals(View.VISIBLE, prompt.dialog!!.findViewById<View>(R.id.tvBind).visibility)
    }
}
