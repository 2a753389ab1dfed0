/*
 * Walks a new user from the launcher to the main screen under Robolectric. Each screen is built
 * from the intent the previous one started, taken from the application's shadow by next() or
 * awaitNext(). Web pages are checked twice: by the URL the web view was given and by the page
 * served() fetches for it. The signIn, signedInTo and tabAfterTwoPlaces helpers drive the sign-in
 * and location steps. BackendStandIn.bindChild plays the child's phone.
 */
package com.sydevo.parent.activitys

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.sydevo.parent.R
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowOneA2V3Activity
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowOneAV3Activity
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowTwoV2Activity
import com.sydevo.parent.activitys.location.signIn
import com.sydevo.parent.activitys.location.signedInTo
import com.sydevo.parent.activitys.location.tabAfterTwoPlaces
import com.sydevo.parent.activitys.login.OneKeyLoginActivity
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.activitys.mine.CommonWebViewActivity
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.served
import com.sydevo.parent.dialogFragments.ResetBindDialogFragment
import com.sydevo.parent.utils.isAgreeProtocol
import com.sydevo.parent.utils.prefs
import core.common.base.util.WebUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import com.sydevo.parent.tap
import com.sydevo.parent.waitFor
import java.util.concurrent.TimeUnit

/** The app's start and the onboarding steps of a new user, from the launcher to the main screen. */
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

    /**
     * Runs the pending main-looper tasks, then returns the next intent the app started.
     */
    private fun next(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Fails with a clear assert if the intent names a different screen, before building cls from
     * it.
     */
    private fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun newUserSeesWelcomeThenAgreementThenSignIn() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val welcome = open(next(), WelcomeActivity::class.java)
        val pager = welcome.findViewById<ViewPager2>(R.id.vpTwo)
        // The welcome pager has three pages; jumping to the last one without scrolling shows the
        // step button that leads on.
        assertEquals(3, pager.adapter!!.itemCount)
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        welcome.findViewById<View>(R.id.tvStep).performClick()

        val agreement = open(next(), UserProtocolActivity::class.java)
        agreement.findViewById<View>(R.id.tvUserProtocol).performClick()
        val terms = open(next(), CommonWebViewActivity::class.java).mWebView.url
        assertEquals(WebUrls.userProtocolUrl(), terms)
        // The terms URL must also be served with a page carrying the agreement heading.
        assertTrue(served(terms).contains("<h1>用户协议</h1>"))
        // Exit finishes the screen without recording consent; a fresh agreement screen then
        // records it and starts the one-key login.
        agreement.findViewById<View>(R.id.tvExit).performClick()
        assertTrue(agreement.isFinishing)
        assertTrue(!isAgreeProtocol(prefs()))

        val again = Robolectric.buildActivity(UserProtocolActivity::class.java).setup().get()
        again.findViewById<View>(R.id.tvAgree).performClick()
        assertTrue(isAgreeProtocol(prefs()))
        assertEquals(OneKeyLoginActivity::class.java.name, next().component!!.className)
    }

    /** The next screen the app starts, waiting for it while [step] seconds pass at each look. */
    private fun awaitNext(step: Long = 0): Intent {
        // Each look advances the main looper by step seconds, so delayed posts run, and stops at
        // the first started intent. waitFor gives up after 10 s of real time.
        var next: Intent? = null
        waitFor("the next screen") {
            ShadowLooper.idleMainLooper(step, TimeUnit.SECONDS)
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        return next!!
    }

    /**
     * Builds a fresh splash screen and returns where it leads, which depends on the state stored
     * so far.
     */
    private fun splashLeadsTo(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return next()
    }

    @Test
    fun aNewParentGoesFromSignInThroughItsChildToTheMainScreen() {
        signIn("13100000017", bound = false)
        val create = open(signedInTo, ChildInfoActivity::class.java)
        create.findViewById<View>(R.id.childInfoEditor).findViewById<EditText>(R.id.etNickName).setText("小明")
        tap(create.findViewById(R.id.btnAction))
        val bindIntent = awaitNext()
        assertEquals(BindChildFlowOneAV3Activity::class.java.name, bindIntent.component!!.className)
        val bind = Robolectric.buildActivity(BindChildFlowOneAV3Activity::class.java, bindIntent).setup()
        bind.get().findViewById<EditText>(R.id.et).setText("13700000017")
        tap(bind.get().findViewById(R.id.tvFlowNext))
        // Back from the messages app, the flow goes on.
        awaitNext()
        // The intent taken just before is dropped; a pause and resume act out the return, after
        // which the bind screen starts the sent-message step.
        bind.pause().resume()
        val sent = open(awaitNext(), BindChildFlowOneA2V3Activity::class.java)
        tap(sent.findViewById(R.id.tvFlowNext))
        val code = open(awaitNext(), BindChildFlowTwoV2Activity::class.java).findViewById<TextView>(R.id.tvBindCode)
        waitFor("the invite code") { code.text.isNotEmpty() }

        // The child's phone binds, then finishes its setup while the parent reads the guide.
        BackendStandIn.bindChild(code.text.toString(), setUp = false)
        // Each look also advances the looper a second, so delayed checks of the first bind can
        // run.
        val guideIntent = awaitNext(step = 1)
        assertEquals(SettingGuideActivity::class.java.name, guideIntent.component!!.className)
        val guide = Robolectric.buildActivity(SettingGuideActivity::class.java, guideIntent).setup()
        // The second bindChild call leaves setUp at its default, which finishes the child's setup;
        // the guide's resume then leads to the main screen.
        BackendStandIn.bindChild(code.text.toString())
        guide.pause().resume()
        assertEquals(MainActivity::class.java.name, awaitNext().component!!.className)
        // The app started again opens the main screen.
        assertEquals(MainActivity::class.java.name, splashLeadsTo().component!!.className)
        // The child's phone, bound after the sign-in, reports: the location tab's 刷新 finds it online.
        tabAfterTwoPlaces(BackendStandIn.children.first { it.inviteCode == code.text.toString() })
        // The refresh must not show the offline toast.
        assertFalse(ShadowToast.showedToast("孩子已离线"))
    }

    @Test
    fun setupGuideAndErrorPageOpenWithTheirLayouts() {
        // Built without an intent, as if started directly.
        val guide = Robolectric.buildActivity(SettingGuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.tvCheckCourse).performClick()
        val course = open(next(), CommonWebViewActivity::class.java).mWebView.url
        assertEquals(WebUrls.settingGuideUrl(), course)
        assertTrue(served(course).contains("<h1>手机设置教程</h1>"))
        guide.findViewById<View>(R.id.tvFail).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fail button adds a ResetBindDialogFragment, and the looper run lets that transaction
        // commit.
        assertTrue((guide as FragmentActivity).supportFragmentManager.fragments.any { it is ResetBindDialogFragment })

        val error = Robolectric.buildActivity(ErrorPageActivity::class.java).setup().get()
        // The error page only has to put some view into the content frame.
        assertTrue(error.findViewById<android.view.ViewGroup>(android.R.id.content).childCount > 0)
    }
}
