package com.sydevo.parent.activitys

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.sydevo.parent.R
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowOneAV3Activity
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.activitys.mine.CommonWebViewActivity
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.served
import com.sydevo.parent.dialogFragments.ResetBindDialogFragment
import com.sydevo.parent.utils.isAgreeProtocol
import com.sydevo.parent.utils.prefs
import com.sydevo.parent.utils.putProtocolAgreed
import com.sydevo.parent.utils.putToken
import com.sydevo.parent.utils.setBindChild
import com.sydevo.parent.utils.setCreateChild
import com.sydevo.parent.utils.setLoadTime
import com.sydevo.parent.utils.setLoggedIn
import core.common.base.util.WebUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1–J6, J17: the app's start and the onboarding steps, as a new user and as a returning one. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun next(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    private fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun splashLeadsTo(): String {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return next().component!!.className
    }

    @Test
    fun newUserSeesWelcomeThenAgreementThenSignIn() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val welcome = open(next(), WelcomeActivity::class.java)
        val pager = welcome.findViewById<ViewPager2>(R.id.vpTwo)
        assertEquals(3, pager.adapter!!.itemCount)
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        welcome.findViewById<View>(R.id.tvStep).performClick()

        val agreement = open(next(), UserProtocolActivity::class.java)
        agreement.findViewById<View>(R.id.tvUserProtocol).performClick()
        val terms = open(next(), CommonWebViewActivity::class.java).mWebView.url
        assertEquals(WebUrls.userProtocolUrl(), terms)
        assertTrue(served(terms).contains("<h1>用户协议</h1>"))
        agreement.findViewById<View>(R.id.tvExit).performClick()
        assertTrue(agreement.isFinishing)
        assertTrue(!isAgreeProtocol(prefs()))

        val again = Robolectric.buildActivity(UserProtocolActivity::class.java).setup().get()
        again.findViewById<View>(R.id.tvAgree).performClick()
        assertTrue(isAgreeProtocol(prefs()))
        assertEquals(InputPhoneActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun returningUserGoesToTheStepUserFlowNames() {
        putProtocolAgreed(prefs(), true)
        putToken(prefs(), "token")
        setLoggedIn(prefs(), true)
        setCreateChild(prefs(), true)
        assertEquals(ChildInfoActivity::class.java.name, splashLeadsTo())
        setCreateChild(prefs(), false)
        assertEquals(BindChildFlowOneAV3Activity::class.java.name, splashLeadsTo())
        setBindChild(prefs(), true)
        assertEquals(SettingGuideActivity::class.java.name, splashLeadsTo())
        setLoadTime(prefs(), "20:00")
        assertEquals(MainActivity::class.java.name, splashLeadsTo())
    }

    @Test
    fun setupGuideAndErrorPageOpenWithTheirLayouts() {
        val guide = Robolectric.buildActivity(SettingGuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.tvCheckCourse).performClick()
        val course = open(next(), CommonWebViewActivity::class.java).mWebView.url
        assertEquals(WebUrls.settingGuideUrl(), course)
        assertTrue(served(course).contains("<h1>手机设置教程</h1>"))
        guide.findViewById<View>(R.id.tvFail).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((guide as FragmentActivity).supportFragmentManager.fragments.any { it is ResetBindDialogFragment })

        val error = Robolectric.buildActivity(ErrorPageActivity::class.java).setup().get()
        assertTrue(error.findViewById<android.view.ViewGroup>(android.R.id.content).childCount > 0)
    }
}
