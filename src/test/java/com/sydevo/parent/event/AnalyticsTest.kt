/*
 * Signs in through the one-key login flow, then reads what NiuDataAPI and XNPlusConfigApi
 * recorded. The login activity starts a carrier page, which the test builds from its intent. The
 * test then ticks the checkbox beside the sign-in button and taps the button. Events arrive off
 * the main thread, so the test polls for them while idling the looper.
 */
package com.sydevo.parent.event

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.children
import com.quatatec.plus.statistic.plus.XNPlusConfigApi
import com.quatatec.statistic.NiuDataAPI
import com.sydevo.parent.activitys.login.OneKeyLoginActivity
import com.sydevo.parent.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The events of a one-key sign-in reach the analytics SDK, under the signed-in user and phone. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendStandIn.start()
        }
    }

    @Test
    fun theEventsOfASignInReachTheAnalytics() {
        val app = RuntimeEnvironment.getApplication()
        // This line number is the phone that the sign-in and NiuDataAPI.phone are expected to
        // carry.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setLine1Number("13600000001")
        // Drops events left by earlier tests so the order check sees only this sign-in.
        NiuDataAPI.events.clear()
        Robolectric.buildActivity(OneKeyLoginActivity::class.java).setup()
        val carrierPage = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(Class.forName(carrierPage.component!!.className) as Class<Activity>, carrierPage).setup().get()
        // The button is found by its label; single() fails if none or several match.
        val button = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, "一键登录", View.FIND_VIEWS_WITH_TEXT) }.single()
        (button.parent as ViewGroup).children.filterIsInstance<CheckBox>().single().isChecked = true
        button.performClick()

        // Events are read under the list's own lock, since they are added from other threads.
        fun codes() = synchronized(NiuDataAPI.events) { NiuDataAPI.events.map { it.code } }
        // Up to 200 rounds of 25 ms, about five seconds, until the app-list event arrives.
        for (i in 1..200) {
            ShadowLooper.idleMainLooper()
            if ("parent_app_list" in codes()) break
            Thread.sleep(25)
        }
        // Only login events and parent_app_list are compared, in the order they were recorded.
        assertEquals(listOf("login", "login_report", "parent_app_list"), codes().filter { it!!.startsWith("login") || it == "parent_app_list" })
        assertEquals("login_page", NiuDataAPI.events.first { it.code == "login" }.properties!!.getString("current_page_id"))
        val account = BackendStandIn.accounts.single { it.phone == "13600000001" }
        assertEquals("${account.id}", NiuDataAPI.user)
        assertEquals("${account.id}", XNPlusConfigApi.getInstance().userId)
        assertEquals("13600000001", NiuDataAPI.phone)
    }
}
