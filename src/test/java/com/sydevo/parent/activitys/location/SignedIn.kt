package com.sydevo.parent.activitys.location

import android.Manifest
import com.quatatec.babycare.tabbar.TabBar
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.databinding.TabLocationFragmentLayoutBinding
import org.junit.Assert.assertEquals
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.sydevo.parent.R
import com.sydevo.parent.activitys.InputCodeActivity
import com.sydevo.parent.activitys.InputPhoneActivity
import com.sydevo.parent.activitys.SplashActivity
import com.sydevo.parent.activitys.UserProtocolActivity
import com.sydevo.parent.activitys.WelcomeActivity
import com.sydevo.parent.activitys.login.OneKeyLoginActivity
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.repo.LocationMsgRepo
import com.sydevo.parent.tap
import com.sydevo.parent.waitFor
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The screen the last [signIn] led to (not opened). */
internal lateinit var signedInTo: Intent

/**
 * Signs [phone] in as its user does, from the launcher: the welcome pages, the agreement, the sign-in step
 * (with no SIM card the one-key page leads to the phone sign-in), the phone and SMS-code screens. When [bound], the parent's child 小明 (its phone bound and set up) is on the server
 * first, so the sign-in leads to the main screen; else it leads to the create-child step. The location
 * data of earlier runs is cleared first.
 */
internal fun signIn(phone: String, bound: Boolean = true): BackendStandIn.Child? {
    runBlocking { LocationMsgRepo.clearCache() }
    val child = if (bound) BackendStandIn.parentWithChild(phone, "小明") else null
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).clearNextStartedActivities()
    var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    while (true) {
        when (screen) {
            is WelcomeActivity -> {
                screen.findViewById<ViewPager2>(R.id.vpTwo).setCurrentItem(2, false)
                ShadowLooper.idleMainLooper()
                tap(screen.findViewById(R.id.tvStep))
            }
            is UserProtocolActivity -> tap(screen.findViewById(R.id.tvAgree))
            is InputPhoneActivity -> {
                screen.findViewById<EditText>(R.id.etPhone).setText(phone)
                tap(screen.findViewById(R.id.btnAction))
            }
            is InputCodeActivity -> {
                screen.findViewById<EditText>(R.id.etCode).setText(BackendStandIn.smsCode(phone))
                tap(screen.findViewById(R.id.btnLogin))
            }
        }
        var next: Intent? = null
        waitFor("the screen after ${screen.javaClass.simpleName}") { next = shadowOf(app).nextStartedActivity; next != null }
        val cls = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
        val signInScreens = listOf(WelcomeActivity::class.java, UserProtocolActivity::class.java, OneKeyLoginActivity::class.java,
            InputPhoneActivity::class.java, InputCodeActivity::class.java)
        if (cls !in signInScreens) {
            signedInTo = next!!
            return child
        }
        screen = Robolectric.buildActivity(cls, next).setup().get()
    }
}

/** The main screen with the location tab shown. */
internal fun openLocationTab(): Pair<MainActivity, TabLocationFragmentLayoutBinding> {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val items = mutableMapOf<String, Any>()
    activity.collectDevMenuItems(items)
    @Suppress("UNCHECKED_CAST") (items["位置"] as () -> Unit)()
    ShadowLooper.idleMainLooper()
    assertEquals("tab_location", activity.findViewById<TabBar>(R.id.tabBar).currentTag())
    val fragment = activity.supportFragmentManager.findFragmentByTag("tab_location")!!
    return activity to TabLocationFragmentLayoutBinding.bind(fragment.requireView())
}

/** [child]'s phone reports two places; the tab loads the first, then is refreshed (刷新) after the second. */
internal fun tabAfterTwoPlaces(child: BackendStandIn.Child): Pair<MainActivity, TabLocationFragmentLayoutBinding> {
    child.reportLocation(39.90, 116.40)
    val (activity, tab) = openLocationTab()
    waitFor("first place") { tab.tvRefreshTime.text.isNotEmpty() }
    Thread.sleep(1100)
    child.reportLocation(39.92, 116.42)
    tab.ivRefresh.performClick()
    waitFor("second place") { tab.mapView.map.mapStatus.target.latitude == 39.92 }
    return activity to tab
}
