/*
 * Drives the anti-addiction screens and checks both what the rows show and what BackendStandIn
 * stores for the child: its installed apps, its antiPackages list and its timeLimits JSON. Each
 * test signs a phone in, seeds or reads that child, opens PreventIndulgeActivity and walks into
 * sub-screens started for a result. Robolectric does not run those screens by itself. So opened()
 * builds each one from the recorded request, and handBack() returns its result to the caller.
 * Backend saves happen off the main thread, and the tests wait on the stored JSON through waitFor.
 */
package com.sydevo.parent.activitys

import com.sydevo.parent.tap
import com.sydevo.parent.waitFor
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sydevo.parent.R
import com.sydevo.parent.activitys.child.ToBindDialogFragment
import com.sydevo.parent.activitys.location.signIn
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.widget.TimeSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The anti-addiction jobs from the overview. b and c change the config of one child, and the next test, a restart (a new
 * Application that signs in again), reads it back; so the tests run in name order.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AntiAddictionTest {
    /**
     * PHONE is the account that tests b, c and d share; the other tests sign in their own numbers,
     * so their children stay apart.
     */
    companion object {
        private const val PHONE = "13200000002"

        @BeforeClass
        @JvmStatic
        fun server() {
            // Started once for the class; the accounts and children it holds carry over from test
            // to test, which c and d need.
            BackendStandIn.start()
        }
    }

    /**
     * Without a measure and layout pass no view holder exists, so findViewHolderForAdapterPosition
     * would return null and the !! would throw. The 1080 by 4000 box is tall enough for every row
     * the tests read.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits until the adapter holds three rows, which the tests read as row 0 for the guarded
     * apps, row 1 for the time limits and row 2 for the sleep time.
     */
    private fun openOverview(): Pair<PreventIndulgeActivity, RecyclerView> {
        val overview = Robolectric.buildActivity(PreventIndulgeActivity::class.java).setup().get()
        val rows = overview.findViewById<RecyclerView>(R.id.rvPrevent)
        waitFor("the overview's rows") { rows.adapter?.itemCount == 3 }
        return overview to rows
    }

    /** Starts the screen [from] asked for with a result, as the system would. */
    private inline fun <reified T : Activity> opened(from: Activity): Pair<T, Intent> {
        // Takes the caller's latest startActivityForResult request and checks that it names T
        // before building T from it.
        val request = shadowOf(from).nextStartedActivityForResult.intent
        assertEquals(T::class.java.name, request.component!!.className)
        return Robolectric.buildActivity(T::class.java, request).setup().get() to request
    }

    private fun Activity.handBack(to: Activity, request: Intent) {
        // The result is read only after the screen has called finish(), so its result code and
        // data are final. receiveResult then delivers them to the caller's onActivityResult.
        waitFor("${javaClass.simpleName} finishes") { isFinishing }
        shadowOf(to).receiveResult(request, shadowOf(this).resultCode, shadowOf(this).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    /** After a restart: the new Application signs [phone] in again, and the sign-in finds the child it has. */
    private fun signInAgain(phone: String): BackendStandIn.Child {
        signIn(phone, bound = false)
        val account = BackendStandIn.accounts.first { it.phone == phone }
        // single() fails if the account has no child or more than one, so each later edit targets
        // one known child.
        return BackendStandIn.children.single { it.parentId == account.id }
    }

    /**
     * Reads conf.<key> from the child's stored timeLimits, where key is "daily", "sleep" or a
     * weekday such as "monday".
     */
    private fun conf(child: BackendStandIn.Child, key: String): JsonObject =
        child.timeLimits.asJsonObject.getAsJsonObject("conf").getAsJsonObject(key)

    /**
     * Returns the most recently added dialog fragment, or null when none is shown.
     */
    private fun FragmentActivity.dialog(): DialogFragment? = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    @Test
    fun a_theOverviewShowsTheChildsConfig() {
        // The installed app counts in row 0 only once its package is also in antiPackages, giving
        // a total of one.
        val child = signIn("13200000001")!!
        child.reportInstalled(BackendStandIn.App("微信", "com.tencent.mm", ""))
        child.antiPackages += "com.tencent.mm"
        // Mode 2 with a daily window from 19:00 to 20:30 gives 1 h 30 min per day. The sleep
        // window from 21:00 to 07:00 ends before it starts, so its end is shown as the next day.
        child.timeLimits = Gson().toJsonTree(mapOf("meta" to mapOf("mode" to 2), "conf" to mapOf(
            "daily" to mapOf("disabled" to false, "items" to listOf(mapOf("start_time" to "19:00", "end_time" to "20:30"))),
            "sleep" to mapOf("disabled" to false, "items" to listOf(mapOf("start_time" to "21:00", "end_time" to "07:00"))),
        )))

        val (_, rows) = openOverview()
        assertEquals("共 1 款APP", rows.row(0).text(R.id.tvTotal))
        assertEquals("每天可用时间 1小时30分钟", rows.row(1).text(R.id.tvModeDescription))
        assertEquals("21:00", rows.row(2).text(R.id.tvStartValue))
        assertEquals("次日 07:00", rows.row(2).text(R.id.tvEndValue))
    }

    @Test
    fun b_twoAppsMoveIntoTheGuardedList() {
        val child = signIn(PHONE)!!
        listOf("微信" to "com.tencent.mm", "抖音" to "com.ss.android.ugc.aweme", "王者荣耀" to "com.tencent.tmgp.sgame")
            .forEach { child.reportInstalled(BackendStandIn.App(it.first, it.second, "")) }
        val (overview, rows) = openOverview()
        // The add icon in row 0 opens AddAntiAddictionActivity for a result.
        tap(rows.row(0).findViewById(R.id.ivAdd))

        val (apps, request) = opened<AddAntiAddictionActivity>(overview)
        val out = apps.findViewById<RecyclerView>(R.id.rvOut)
        waitFor("the child's apps") { out.adapter?.itemCount == 3 }
        // Row 0 is tapped twice. The first tap moves the first app out of rvOut, so the second app
        // then sits at position 0. That order is why antiPackages ends up with the first two apps
        // in that order.
        tap(out.row(0).findViewById(R.id.ivAdd))
        tap(out.row(0).findViewById(R.id.ivAdd))
        assertEquals(2, apps.findViewById<RecyclerView>(R.id.rvIn).adapter!!.itemCount)
        // Back asks whether to save; the positive button confirms, and the saved antiPackages
        // below show that it did.
        apps.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        apps.handBack(overview, request)

        assertEquals(listOf("com.tencent.mm", "com.ss.android.ugc.aweme"), child.antiPackages)
        assertEquals("共 2 款APP", rows.row(0).text(R.id.tvTotal))
    }

    @Test
    fun c_aDailyWindowAndAWeekdayTime() {
        // Signs the same phone in again, so the count of two from test b has to come back from the
        // backend.
        val child = signInAgain(PHONE)
        val (overview, rows) = openOverview()
        assertEquals("共 2 款APP", rows.row(0).text(R.id.tvTotal))

        // Each edit takes the same path. The limits row opens SelectAntiModeActivity, and its mode
        // group opens TimeSettingActivity, where the radio labelled with the mode is checked and
        // handed back. Then edit changes the times, and back plus tvRight in the confirm dialog
        // saves them. Finally the result goes to the overview.
        fun editLimits(mode: String, edit: (SelectAntiModeActivity) -> Unit) {
            tap(rows.row(1))
            val (limits, request) = opened<SelectAntiModeActivity>(overview)
            tap(limits.findViewById(R.id.group_mode))
            val (modes, modeRequest) = opened<TimeSettingActivity>(limits)
            // findViewsWithText collects the views showing the mode label; single() requires
            // exactly one.
            val button = ArrayList<View>().also { modes.window.decorView.findViewsWithText(it, mode, View.FIND_VIEWS_WITH_TEXT) }
            (button.single() as RadioButton).isChecked = true
            modes.handBack(limits, modeRequest)
            assertEquals(mode, limits.findViewById<TextView>(R.id.tvModeValue).text.toString())
            edit(limits)
            limits.onBackPressed()
            // Runs the looper so the confirm dialog fragment is added before dialog() looks it up.
            ShadowLooper.idleMainLooper()
            tap(limits.dialog()!!.dialog!!.findViewById(R.id.tvRight))
            limits.handBack(overview, request)
        }
        editLimits("每天") {
            // Adding one day window yields one hour, which test d reads back as a single window
            // from 20:00 to 21:00.
            tap(it.findViewById(R.id.llAddDay))
            assertEquals("每天可用时间 1小时", it.findViewById<TextView>(R.id.daySummary).text.toString())
        }
        // The save finishes off the main thread, so the test polls the stored meta.mode. It
        // becomes 2 for the daily mode here, and 3 after the weekly edit below.
        waitFor("the daily window saved") { child.timeLimits.asJsonObject.getAsJsonObject("meta").get("mode").asInt == 2 }
        assertEquals("每天可用时间 1小时", rows.row(1).text(R.id.tvModeDescription))

        editLimits("一周自定义") { limits ->
            tap(limits.findViewById<RecyclerView>(R.id.rvWeek).row(0))
            val (monday, dayRequest) = opened<SetAppAvailableTimeActivity>(limits)
            // The day is switched on before its window is added, so the stored "monday" entry is
            // not disabled.
            monday.findViewById<SwitchCompat>(R.id.daySwitch).isChecked = true
            tap(monday.findViewById(R.id.tv_add))
            monday.onBackPressed()
            monday.handBack(limits, dayRequest)
            assertEquals("可用 1小时", limits.findViewById<RecyclerView>(R.id.rvWeek).row(0).text(R.id.tvRight))
            assertEquals("每周可用时间 1小时", limits.findViewById<TextView>(R.id.weekSummary).text.toString())
        }
        waitFor("the weekday saved") { child.timeLimits.asJsonObject.getAsJsonObject("meta").get("mode").asInt == 3 }
        assertEquals("每周可用时间 1小时", rows.row(1).text(R.id.tvModeDescription))
    }

    @Test
    fun d_afterARestartTheTimesComeBack() {
        // Only what the backend stored can survive the new sign-in: the summary plus the daily and
        // monday windows set in c.
        val child = signInAgain(PHONE)
        val (_, rows) = openOverview()
        assertEquals("每周可用时间 1小时", rows.row(1).text(R.id.tvModeDescription))
        val window = mapOf("start_time" to "20:00", "end_time" to "21:00")
        assertEquals(Gson().toJsonTree(listOf(window)), conf(child, "daily").get("items"))
        assertEquals(false, conf(child, "monday").get("disabled").asBoolean)
        assertEquals(Gson().toJsonTree(listOf(window)), conf(child, "monday").get("items"))
    }

    /** The app's own sign-in with a set-up child: membership comes from the account alone. */
    @Test
    fun e_aNonMemberGetsTheGuideInsteadOfTheSleepEditor() {
        // Unlike test f, no vip flag is set, so tapping the sleep row must show the bind guide
        // dialog rather than a TimeSelector.
        signIn("13200000005")
        val (overview, rows) = openOverview()
        tap(rows.row(2))
        assertEquals(ToBindDialogFragment::class.java, overview.dialog()!!.javaClass)
        assertNull(overview.supportFragmentManager.fragments.firstOrNull { it is TimeSelector })
    }

    @Test
    fun f_aMemberSetsAndSavesTheSleepTime() {
        // The child is created and the account marked vip before the sign-in, so the app already
        // sees a member with a child.
        val child = BackendStandIn.parentWithChild("13200000006", "小明")
        BackendStandIn.accounts.first { it.phone == "13200000006" }.vip = true
        signIn("13200000006", bound = false)
        val (overview, rows) = openOverview()
        // The switch is turned on first, so the saved sleep entry has disabled set to false, as
        // asserted below.
        rows.row(2).findViewById<SwitchCompat>(R.id.daySwitch).isChecked = true
        tap(rows.row(2).findViewById(R.id.tvStartValue))
        val picker = overview.dialog() as TimeSelector
        // Hour index 1 and minute index 2 make the picker read 21:30, per the assert after the
        // confirm.
        picker.dialog!!.findViewById<WheelView>(R.id.wheelViewHour).currentItem = 1
        picker.dialog!!.findViewById<WheelView>(R.id.wheelViewMinute).currentItem = 2
        tap(picker.dialog!!.findViewById(R.id.tvConfirm))
        assertEquals("21:30", rows.row(2).text(R.id.tvStartValue))

        // Leaving the overview is what saves the sleep time; the stored conf is read once the
        // activity is finishing.
        overview.onBackPressed()
        waitFor("the sleep time saved") { overview.isFinishing }
        assertEquals(false, conf(child, "sleep").get("disabled").asBoolean)
        assertEquals("21:30", conf(child, "sleep").getAsJsonArray("items")[0].asJsonObject.get("start_time").asString)
    }
}
