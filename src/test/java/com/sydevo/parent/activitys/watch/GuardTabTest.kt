/*
 * Drives the screenshot and guard tabs of MainActivity under Robolectric against BackendStandIn
 * and PushStandIn. It uses a tall screen so every row of the tab is laid out. Tests sign in a
 * parent and, where pushes are needed, wait for the child device's push socket. They then open a
 * tab through its bar and wait for rows by their visible text. Traffic flows both ways:
 * PushStandIn sends installs and intercepts into the app's database, and the test reads on the
 * child the commands the app sent back. Waits advance the main looper's clock in small steps while
 * background threads work.
 */
package com.sydevo.parent.activitys.watch

import android.graphics.drawable.BitmapDrawable
import com.sydevo.parent.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quatatec.babycare.tabbar.TabBar
import com.sydevo.parent.R
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.activitys.invite.InviteVipActivity
import com.sydevo.parent.activitys.location.signIn
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.backend.PushStandIn
import com.sydevo.parent.databinding.DialogFragmentAddGuardBinding
import com.sydevo.parent.databinding.DialogLockScreenBinding
import com.sydevo.parent.databinding.DialogScreenshotBinding
import com.sydevo.parent.databinding.FragmentTabScreenshotBinding
import com.sydevo.parent.db.guardDb
import com.sydevo.parent.dialogFragments.BindChildDialogFragment
import com.sydevo.parent.repo.LockScreenRepo
import com.sydevo.parent.widget.LockTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The guard tab's jobs from the main screen, as a signed-in parent whose child's phone is bound (a tall screen shows every row). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class GuardTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendStandIn.start()
        }
    }

    /**
     * Polls [condition] for up to ten seconds of real time and fails with "no $what"; each round
     * runs 100 ms of looper time and then sleeps 20 ms so IO threads can finish.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            // The app's waits (coroutine delays) run on the main looper's clock.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** [phone] signed in with a bound child whose phone's push socket is connected. */
    private fun parent(phone: String): BackendStandIn.Child = signIn(phone)!!.also { child ->
        waitFor("push socket") { PushStandIn.devices.any { "${child.parentId}" in it.aliases && it.socket != null } }
    }

    /** The main screen with the tab at [index] of its bar shown (0 the screenshot tab, 1 the guard tab). */
    private fun tab(index: Int): Pair<MainActivity, Fragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val bar = activity.findViewById<TabBar>(R.id.tabBar)
        // The tab is chosen by tapping the bar's child view, and the fragment is then found under
        // the tag the bar reports as current.
        tap(bar.getChildAt(index))
        return activity to activity.supportFragmentManager.findFragmentByTag(bar.currentTag())!!
    }

    /**
     * Depth-first search for the first shown TextView whose text equals [text] exactly; isShown
     * also excludes views under a hidden ancestor.
     */
    private fun View.withText(text: String): TextView? = when {
        this is TextView && isShown && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The row (item view) of the tab that shows [text] on screen. */
    private fun Fragment.row(text: String): View {
        // Waits until the text is shown, since rows fill in as data loads.
        waitFor(text) { requireView().withText(text) != null }
        // The row is taken to be the text view's direct parent, so a label nested deeper would
        // return an inner group.
        return requireView().withText(text)!!.parent as View
    }

    @Test
    fun guardTabShowsTheChildAsTheServerHasIt() {
        val child = parent("13100000001")
        // Today's use makes this app the one the tab shows as in use.
        child.reportUse(BackendStandIn.App("微信", "com.tencent.mm", ""), 600)
        PushStandIn.intercept(child, BackendStandIn.App("抖音", "com.ss.android.ugc.aweme", ""))
        PushStandIn.intercept(child, BackendStandIn.App("快手", "com.smile.gifmaker", ""))
        // Both intercepts must be stored before the tab opens; the DAO is read on an IO
        // dispatcher.
        waitFor("intercept records") { runBlocking(Dispatchers.IO) { guardDb.interceptMsgDao().getAll() }.size == 2 }
        BackendStandIn.inviteShareSwitch = 1
        // The switch is on only while the tab is built; finally turns it off even if opening
        // fails, so later tests see it off.
        val (activity, tab) = try { tab(1) } finally { BackendStandIn.inviteShareSwitch = 0 }
        assertEquals("tab_watch", tab.tag)
        // Each row call waits for its own text, so the order of these lines does not matter.
        tab.row("正在使用：微信")
        tab.row("小明")
        tab.row("临时锁屏")
        tab.row("新安装的应用")
        tab.row("拦截了应用：抖音")
        tab.row("拦截了应用：快手")
        tap(tab.requireView().findViewById(R.id.iv_invite_banner))
        // The invite banner must lead to InviteVipActivity.
        assertEquals(InviteVipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutABoundChildAMenuEntryOpensTheBindPrompt() {
        signIn("13100000002", bound = false)
        val (activity, tab) = tab(1)
        // With no bound child, the entry leads to BindChildDialogFragment rather than to the
        // feature.
        tap { tab.row("远程截屏") }
        waitFor("bind prompt") { activity.supportFragmentManager.fragments.any { it is BindChildDialogFragment } }
    }

    @Test
    fun lockShowsItsCountdownUntilUnlocked() {
        // Resets LockScreenRepo's lock state before the tab is opened.
        LockScreenRepo.resetLockState()
        val child = parent("13100000003")
        val (_, tab) = tab(1)
        tap { tab.row("临时锁屏") }
        // The lock dialog is a child fragment of the tab under the tag "lock"; the looper is idled
        // before its view is bound.
        val dialog = tab.childFragmentManager.findFragmentByTag("lock")!!
        ShadowLooper.idleMainLooper()
        val lock = DialogLockScreenBinding.bind(dialog.requireView())
        tap(lock.ivAdd)
        // Reads the duration after one tap on ivAdd instead of assuming the step size.
        val minutes = lock.tvDuration.text.toString().toInt()
        tap(lock.tvOk)
        // Confirming closes the dialog and sends the child a lock_screen command with that many
        // minutes.
        waitFor("lock") { !dialog.isAdded && child.commands.any { it.type == "lock_screen" && it.minutes == minutes } }
        waitFor("countdown") {
            // The countdown starts just below the full duration, so for 30 minutes it reads "29:".
            tab.row("临时锁屏").findViewById<LockTime>(R.id.lock_time).let { it.isShown && it.text.startsWith("%02d:".format(minutes - 1)) }
        }

        // Tapping the locked row again unlocks it: an unlock_screen command is sent and the
        // countdown view is hidden.
        tap { tab.row("临时锁屏") }
        waitFor("unlock") {
            child.commands.any { it.type == "unlock_screen" } && tab.row("临时锁屏").findViewById<View>(R.id.lock_time).visibility == View.GONE
        }
    }

    @Test
    fun screenshotTabShowsThePictureThePhoneSent() {
        val child = parent("13100000004")
        val (_, tab) = tab(0)
        assertEquals("tab_screenshot", tab.tag)
        tap(FragmentTabScreenshotBinding.bind(tab.requireView()).tvScreenshot)
        // Waits until the screenshot dialog has a view, then idles the looper before reading its
        // image.
        waitFor("screenshot") { tab.childFragmentManager.findFragmentByTag("screenshot")?.view != null }
        ShadowLooper.idleMainLooper()
        val dialog = tab.childFragmentManager.findFragmentByTag("screenshot")!!
        assertTrue(dialog.isAdded)
        val shown = DialogScreenshotBinding.bind(dialog.requireView()).screenshotDisplayView.drawable as BitmapDrawable
        // The dialog shows a decoded bitmap 360 px wide.
        assertEquals(360, shown.bitmap.width)
        // The tap sent a screenshot command to the child.
        assertTrue(child.commands.any { it.type == "screenshot" })
    }

    @Test
    fun aNewlyInstalledAppIsAddedToTheGuardedList() {
        val child = parent("13100000005")
        PushStandIn.install(child, BackendStandIn.App("王者荣耀", "com.tencent.tmgp.sgame", ""))
        PushStandIn.install(child, BackendStandIn.App("和平精英", "com.tencent.tmgp.pubgmhd", ""))
        // Counts only the two packages installed here, both starting with com.tencent.tmgp.
        waitFor("install messages") {
            runBlocking(Dispatchers.IO) { guardDb.installMsgDao().getAll() }.count { it.appPackage.startsWith("com.tencent.tmgp") } == 2
        }
        val (_, tab) = tab(1)
        // The add icon sits in the row of the first install message.
        tap { tab.row("孩子安装了新应用：王者荣耀").findViewById(R.id.iv_add_app) }
        val dialog = tab.childFragmentManager.findFragmentByTag("AddGuardDialogFragment")!!
        ShadowLooper.idleMainLooper()
        // A collection must not lose what the dialog runs once the app is added (nothing else holds it).
        System.gc()
        tap(DialogFragmentAddGuardBinding.bind(dialog.requireView()).tvOk)
        // Only the confirmed app is guarded; the second install is not.
        waitFor("guarded app") { child.antiPackages == listOf("com.tencent.tmgp.sgame") }
        // The handled message leaves the list while the other install message stays.
        waitFor("message removed") { tab.requireView().withText("孩子安装了新应用：王者荣耀") == null }
        assertNotNull(tab.requireView().withText("孩子安装了新应用：和平精英"))
    }
}
