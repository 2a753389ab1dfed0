/*
 * Robolectric tests that drive the parent app's child screens the way a user would: creating a
 * child from the form, the bind flow, features gated on a bound child, resetting, editing the
 * profile, online status, unbinding and rebinding, the desktop-mode command and switching to child
 * mode. Each test then checks the screens and the children, accounts, feedback and commands that
 * BackendStandIn records. BackendStandIn is started once for the class, and each test signs in its
 * own phone number, so `single { ... }` lookups by parent stay unambiguous. Robolectric only
 * queues the activities the app starts, so tests pull each intent with awaitScreen and open it
 * themselves with open.
 */
package com.sydevo.parent.activitys.child

import android.Manifest
import com.sydevo.parent.tap
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.core.config.AppConfig
import app.guide2.showBindGuide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.contrarywind.view.WheelView
import com.quatatec.plus.statistic.bindchild.BindStepItem
import com.sydevo.parent.ChildManager
import com.sydevo.parent.R
import com.sydevo.parent.activitys.ChildInfoActivity
import com.sydevo.parent.activitys.location.signIn
import com.sydevo.parent.activitys.location.signedInTo
import com.sydevo.parent.activitys.SettingGuideActivity
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowFeedback2Activity
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowFeedbackActivity
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowOneA2V3Activity
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowOneAV3Activity
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowOneBV2Activity
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowTwoV2Activity
import com.quatatec.galroren.GalroRen
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.backend.PushStandIn
import com.sydevo.parent.databinding.ItemSwitchDesktopLayoutBinding
import com.sydevo.parent.dialogFragments.BindChildDialogFragment
import com.sydevo.parent.dialogFragments.ResetBindDialogFragment
import com.sydevo.parent.dialogFragments.SwitchDesktopModeDialogFragment
import com.sydevo.parent.dialogFragments.SwitchToChildDialogFragment
import com.sydevo.parent.dialogFragments.UnbindFinishDialogFragment
import com.sydevo.parent.repo.DesktopModeRepo
import com.sydevo.parent.utils.BindStyle
import com.sydevo.parent.utils.delayClickNeedBind
import com.sydevo.parent.utils.isBindChild
import com.sydevo.parent.utils.isCreateChild
import com.sydevo.parent.utils.sp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The child is created, bound, edited, watched and unbound through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class ChildJobsTest {
    /**
     * Set fresh for each test in setUp; its shadow holds the queue of started intents, and its
     * cache directory holds the avatar file.
     */
    private lateinit var app: Application

    companion object {
        /** Before the App's start, which gives the push SDK the hosts of `parent.server`. */
        @BeforeClass
        @JvmStatic
        fun server() {
            // The same start() call is made again in the edit test, which uses its return value as
            // the base of the expected avatar URL.
            BackendStandIn.start()
        }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
    }

    /** A new parent, signed in through the app's sign-in; no child yet. */
    private fun newParent(phone: String): BackendStandIn.Account {
        // With bound = false no child is put on the server first, so the sign-in ends at the
        // create-child step, which is kept in signedInTo.
        signIn(phone, bound = false)
        // single() throws unless exactly one account has this phone, which holds because every
        // test uses a different number.
        return BackendStandIn.accounts.single { it.phone == phone }
    }

    /**
     * Polls up to 300 rounds. Each round runs the main looper's due tasks, first advancing its
     * clock by step ms, then checks done, then sleeps 20 ms so background work can progress. For
     * example, step = 1000 lets the looper clock run up to 300 s across the rounds. When done
     * never holds, it fails with an AssertionError naming what.
     */
    private fun await(what: String, step: Long = 0, done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * nextStartedActivity removes and returns the oldest queued intent, so each call moves one
     * screen forward. The intent is only returned, never started.
     */
    private fun awaitScreen(step: Long = 0): Intent {
        var next: Intent? = null
        await("next screen", step) { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views exist on return.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Builds the activity named by the intent's explicit component and passes the intent along; an
     * intent with no component throws here.
     */
    private fun open(intent: Intent): Activity = open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    private inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T {
        // Idles first so that pending fragment transactions, such as a dialog's show, have been
        // committed before the lookup.
        ShadowLooper.idleMainLooper()
        // single() fails if there is no dialog of this type, or more than one.
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun pickGrade(editor: View, position: Int) {
        tap(editor.findViewById(R.id.group_grade))
        val pop = ShadowDialog.getLatestDialog()
        val list = pop.findViewById<RecyclerView>(R.id.rvGrade)
        // Under Robolectric the list has no size until it is measured and laid out, and without
        // that no view holder exists for the position. A 3000 px height keeps the wanted row among
        // the laid-out ones.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The grade is only applied when the pop-up is confirmed with tvSure.
        tap(pop.findViewById(R.id.tvSure))
    }

    @Test
    fun createsTheChildFromTheForm() {
        val account = newParent("13900000014")
        // With no child yet, the sign-in ends at ChildInfoActivity, so this cast holds.
        val screen = open(signedInTo) as ChildInfoActivity
        val editor = screen.findViewById<View>(R.id.childInfoEditor)
        editor.findViewById<EditText>(R.id.etNickName).setText("小红")
        tap(editor.findViewById(R.id.tvGirl))
        // Position 2 shows "二年级" and is saved as grade "3", as the assertions below check.
        pickGrade(editor, 2)
        assertEquals("二年级", editor.findViewById<TextView>(R.id.tvGradeValue).text.toString())
        tap(screen.findViewById(R.id.btnAction))

        // Saving the form moves on to the first bind step.
        assertEquals(BindChildFlowOneAV3Activity::class.java.name, awaitScreen().component!!.className)
        val child = BackendStandIn.children.single { it.parentId == account.id }
        assertEquals(listOf("小红", "3"), listOf(child.nickname, child.grade))
        // Choosing tvGirl is saved as gender 2.
        assertEquals(2, child.gender)
        // The new child's id becomes the app's current child, and the create-child flag is
        // cleared.
        assertEquals(child.id, AppConfig.getChildId())
        assertFalse(isCreateChild(sp))
    }

    @Test
    fun bindFlowSendsTheLinkShowsTheCodeAndWaitsForThePhone() {
        val account = newParent("13900000015")
        val first = open(BindChildFlowOneAV3Activity::class.java)
        // Back on the first bind step opens the feedback survey. Its tvBtn2 leads to a second
        // question, and that question's tvBtn1 closes both screens.
        first.onBackPressed()
        val survey = open(awaitScreen()) as BindChildFlowFeedbackActivity
        tap(survey.findViewById(R.id.tvBtn2))
        val why = open(awaitScreen()) as BindChildFlowFeedback2Activity
        tap(why.findViewById(R.id.tvBtn1))
        assertTrue(survey.isFinishing && why.isFinishing)

        // The controller is kept so that the screen can be paused and resumed below.
        val again = Robolectric.buildActivity(BindChildFlowOneAV3Activity::class.java).setup()
        again.get().findViewById<EditText>(R.id.et).setText("13700000015")
        tap(again.get().findViewById(R.id.tvFlowNext))
        // The messages app opens with the link; back from it, the flow goes on.
        assertEquals("smsto:13700000015", awaitScreen().data.toString())
        // Pausing and resuming stands for the return from the messages app, and it is the resume
        // that starts the next step.
        again.pause().resume()
        val sent = open(awaitScreen()) as BindChildFlowOneA2V3Activity
        assertTrue(sent.findViewById<TextView>(R.id.tvDescribe3).text.startsWith("我们已向孩子手机发送"))
        tap(sent.findViewById(R.id.tvFlowNext))
        val bindCode = open(awaitScreen()) as BindChildFlowTwoV2Activity
        val code = bindCode.findViewById<TextView>(R.id.tvBindCode)
        // The code is loaded in the background, so the view starts empty.
        await("invite code") { code.text.isNotEmpty() }
        val child = BackendStandIn.children.single { it.parentId == account.id }
        assertEquals(child.inviteCode, code.text.toString())
        // tvError stays hidden when the code loads.
        assertEquals(View.GONE, bindCode.findViewById<View>(R.id.tvError).visibility)

        val download = open(BindChildFlowOneBV2Activity::class.java)
        val rows = download.findViewById<RecyclerView>(R.id.rv).adapter as BaseBinderAdapter
        // The first step row's content is the landing path carrying the invite code, which is
        // shown as the download QR code.
        await("download QR code") { (rows.data[0] as BindStepItem).content == "landing/${child.inviteCode}" }

        // With setUp = false the phone is bound but not set up, so the app goes to
        // SettingGuideActivity. Here step = 1000 moves the looper clock a second per round, so
        // tasks posted with a delay come due.
        BackendStandIn.bindChild(child.inviteCode, setUp = false)
        assertEquals(SettingGuideActivity::class.java.name, awaitScreen(step = 1000).component!!.className)
        assertTrue(isBindChild(sp))
    }

    @Test
    fun theCodeOfAChildAddedFromTheParentsOtherPhone() {
        newParent("13900000023")
        // The child is added for the same phone after the sign-in, with status 0. The code screen
        // must still show that child's invite code.
        val child = BackendStandIn.parentWithChild("13900000023", "小明").apply { status = 0 }
        val code = open(BindChildFlowTwoV2Activity::class.java).findViewById<TextView>(R.id.tvBindCode)
        await("invite code") { code.text.isNotEmpty() }
        assertEquals(child.inviteCode, code.text.toString())
    }

    /** A click on a feature's view of its own, past the features' double-tap guard. */
    private fun press(view: View) {
        // Moves the clock a second forward, so the guard's interval since the last click has
        // passed. The click is then followed by an idle, so the work it posts gets run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun featuresAskForABoundChildFirst() {
        newParent("13900000016")
        // A bare host that gives the dialogs a context and a fragment manager.
        val host = open(AppCompatActivity::class.java)
        var used = 0
        // used counts only the runs of the bound-child action. While no child is bound, a click
        // shows a dialog instead.
        val lock = View(host).apply { delayClickNeedBind(BindStyle.LOCK, { used++ }, {}) }
        press(lock)
        val bindFirst = host.dialog<BindChildDialogFragment>()
        // With the LOCK style, the bind dialog receives "lock" under the "result" argument.
        assertEquals("lock", bindFirst.requireArguments().getString("result"))
        tap(bindFirst.requireView().findViewById(R.id.tvBind))
        // tvBind leads to the first bind step.
        assertEquals(BindChildFlowOneAV3Activity::class.java.name, awaitScreen().component!!.className)

        // With the default style the prompt is a ToBindDialogFragment, which is dismissed here.
        press(View(host).apply { delayClickNeedBind(hasBind = { used++ }, onEvent = {}) })
        host.dialog<ToBindDialogFragment>().dismissAllowingStateLoss()
        host.showBindGuide()
        // The single() lookup also requires the first bind dialog to have closed after its tvBind
        // tap. A dialog shown by showBindGuide has no arguments at all.
        assertEquals(null, host.dialog<BindChildDialogFragment>().arguments)
        val code = open(BindChildFlowTwoV2Activity::class.java).findViewById<TextView>(R.id.tvBindCode)
        await("invite code") { code.text.isNotEmpty() }
        BackendStandIn.bindChild(code.text.toString())
        // The bound flag in sp is set in the background once the server reports the phone bound.
        await("the bound phone", step = 1000) { isBindChild(sp) }
        press(lock)
        // Only the press made after binding ran the action. The two earlier presses each showed a
        // dialog, so the count is 1.
        assertEquals(1, used)
    }

    @Test
    fun resetBindingStartsTheFlowAgain() {
        // Bound by default, so signIn returns the child.
        val child = signIn("13900000018")!!
        val host = open(AppCompatActivity::class.java)
        ResetBindDialogFragment().show(host.supportFragmentManager)
        tap(host.dialog<ResetBindDialogFragment>().requireView().findViewById(R.id.tvRight))
        val next = awaitScreen()
        // Confirming the reset starts a screen whose intent carries "reset" = true.
        assertTrue(next.getBooleanExtra("reset", false))
        open(next)
        // Opening that screen resets the binding on the server, which sets the child's status to
        // 0.
        await("reset at the server") { child.status == 0 }
    }

    @Test
    fun editsTheChildWithAnEmptyNicknameANewAvatarGradeAndBirthday() {
        // The grade is set before the screen loads it, so the editor shows "二年级" for "3", matching
        // the create test.
        val child = signIn("13900000019")!!.apply { grade = "3" }
        // Granted up front, so the avatar picker does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val screen = open(EditChildInfoActivity::class.java)
        val editor = screen.findViewById<View>(R.id.childInfoEditor)
        val nickname = editor.findViewById<EditText>(R.id.etNickName)
        // The profile loads in the background, and 小明 is the nickname that signIn gives the child.
        await("profile") { nickname.text.toString() == "小明" }
        assertEquals("二年级", editor.findViewById<TextView>(R.id.tvGradeValue).text.toString())
        nickname.setText("")
        // Position 4 is saved as grade "5".
        pickGrade(editor, 4)
        tap(editor.findViewById(R.id.group_birthday))
        val birthday = ShadowDialog.getLatestDialog() as AlertDialog
        // Month item 5 and day item 30 are saved as "06" and "30". The year is left as the wheel
        // held it, so the check below only requires four digits there.
        birthday.findViewById<WheelView>(R.id.month).currentItem = 5
        birthday.findViewById<WheelView>(R.id.day).currentItem = 30
        birthday.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val picture = File(app.cacheDir, "avatar.jpg")
        // A real 64×64 JPEG is written to the cache directory, so the picked Uri points at a
        // readable image to upload.
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        tap(screen.findViewById(R.id.ivAvatar))
        tap(screen.dialog<com.sydevo.parent.widget.PictureSelector>().requireView().findViewById(R.id.tvSelect))
        // The "select" choice starts a pick for result. receiveResult then hands back the file's
        // Uri as the chosen picture.
        val gallery = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        tap(screen.findViewById(R.id.btnAction))

        await("saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertTrue(screen.isFinishing)
        // An empty nickname is saved as empty; it is not rejected.
        assertEquals("", child.nickname)
        assertEquals("5", child.grade)
        assertTrue(child.birthday!!.matches(Regex("\\d{4}-06-30")))
        // The avatar is uploaded under the server's "files/" path, and the same URL is cached in
        // AppConfig.
        assertTrue(child.avatarUrl.startsWith(BackendStandIn.start() + "files/"))
        assertEquals(child.avatarUrl, AppConfig.avatar)
    }

    @Test
    fun childIsOnlineWhenItsPhoneReportedWithinFiveMinutes() = runBlocking {
        val child = signIn("13900000020")!!
        child.reportBattery(76)
        child.reportLocation(30.0, 120.0)
        // Right after a battery report of 76 and a location report, the child counts as in use
        // with power 76.
        assertEquals(listOf(true, 76), ChildManager.refreshChildStatusInfo().let { listOf(it.isUsing, it.power) })
        // Moving locatedAt six minutes back, past five, turns isUsing false.
        child.locatedAt = System.currentTimeMillis() - 6 * 60_000
        assertFalse(ChildManager.refreshChildStatusInfo().isUsing)
    }

    @Test
    fun unbindsWithAReasonThenASecondChildIsBound() {
        val first = signIn("13900000021")!!
        val account = BackendStandIn.accounts.single { it.id == first.parentId }
        val edit = open(EditChildInfoActivity::class.java)
        await("profile") { edit.findViewById<EditText>(R.id.etNickName).text.toString() == "小明" }
        tap(edit.findViewById(R.id.ivBtnUnBindChild))
        // Confirming the delete dialog opens the unbind-reason screen.
        tap(edit.dialog<DeleteBindDialogFragment>().requireView().findViewById(R.id.tvRight))
        val reasons = open(awaitScreen()) as UnbindFeedbackActivity
        // The rbChildUnlike reason is sent as unbind_type 2, together with the typed text.
        reasons.findViewById<RadioButton>(R.id.rbChildUnlike).isChecked = true
        reasons.findViewById<EditText>(R.id.etContent).setText("孩子不想用")
        tap(reasons.findViewById(R.id.tvSubmit))

        // Unbinding removes the child from the server.
        await("unbound") { BackendStandIn.children.none { it.parentId == account.id } }
        assertEquals(2, BackendStandIn.feedback.last()["unbind_type"])
        // The finish dialog shows once the unbind request has answered, with the removed child's
        // name.
        await("finish dialog") { reasons.supportFragmentManager.fragments.any { it is UnbindFinishDialogFragment } }
        val done = reasons.dialog<UnbindFinishDialogFragment>()
        assertEquals("小明", done.requireView().findViewById<TextView>(R.id.tvName).text.toString())
        // tvAgainBind starts the bind flow again.
        tap(done.requireView().findViewById(R.id.tvAgainBind))
        assertEquals(BindChildFlowOneAV3Activity::class.java.name, awaitScreen().component!!.className)

        // With no child left, opening the code screen creates a new child, whose id becomes the
        // current one.
        open(BindChildFlowTwoV2Activity::class.java)
        await("second child") { AppConfig.getChildId() > 0 }
        val second = BackendStandIn.children.single { it.parentId == account.id }
        assertNotEquals(first.id, second.id)
        assertEquals(second.id, AppConfig.getChildId())
    }

    @Test
    fun theModeChoiceClosesAfterThePhoneTurned() {
        signIn("13900000024")
        // The controller is kept so that the activity can be rebuilt as after a rotation.
        val edit = Robolectric.buildActivity(EditChildInfoActivity::class.java).setup()
        tap(edit.get().findViewById<View>(R.id.childInfoEditor).findViewById(R.id.group_launch_model))
        // Checks that the mode dialog is showing before the rebuild.
        edit.get().dialog<SwitchDesktopModeDialogFragment>()
        edit.recreate()
        // The dialog restored after the rebuild must still act on tvFlowNext and close.
        tap(edit.get().dialog<SwitchDesktopModeDialogFragment>().requireView().findViewById(R.id.tvFlowNext))
        await("the choice closed", step = 100) { edit.get().supportFragmentManager.fragments.none { it is SwitchDesktopModeDialogFragment } }
    }

    @Test
    fun desktopModeCommandGoesToTheChildsPhone() {
        val child = signIn("13900000022")!!
        // Waits until the push device registered with GalroRen's id has an open socket, since the
        // command travels over it.
        await("push socket") { PushStandIn.devices.single { it.id == GalroRen.getRegisteredId() }.socket != null }
        val edit = open(EditChildInfoActivity::class.java)
        tap(edit.findViewById<View>(R.id.childInfoEditor).findViewById(R.id.group_launch_model))
        val modes = edit.dialog<SwitchDesktopModeDialogFragment>()
        val cards = modes.requireView().findViewById<RecyclerView>(R.id.rv)
        // Measured and laid out so that the cards' view holders exist.
        cards.measure(0, 0)
        cards.layout(0, 0, 1000, 3000)
        // A card counts as marked when it is laid out with a height and its background was created
        // from top_bk1.
        fun marked(position: Int) = ItemSwitchDesktopLayoutBinding.bind(cards.findViewHolderForAdapterPosition(position)!!.itemView).root
            .let { it.height > 0 && shadowOf(it.background).createdFromResId == R.mipmap.top_bk1 }
        tap(cards.findViewHolderForAdapterPosition(0)!!.itemView)
        await("the forced card marked") { marked(0) && !marked(1) }
        tap(modes.requireView().findViewById(R.id.tvFlowNext))
        // Done once DesktopModeRepo reports the mode open and the dialog is no longer added.
        await("the phone answered over the push socket", step = 100) { DesktopModeRepo.isOpen() && !modes.isAdded }
        // Exactly one command was sent, and it is "desktop_open".
        assertEquals("desktop_open", child.commands.single().type)
    }

    @Test
    fun switchToChildModeNeedsTheChildModule() {
        // No sign-in is done here; the dialog only needs a host.
        val host = open(AppCompatActivity::class.java)
        val switch = SwitchToChildDialogFragment()
        switch.show(host.supportFragmentManager)
        tap(host.dialog<SwitchToChildDialogFragment>().requireView().findViewById(R.id.tvOk))
        await("answer") { ShadowToast.getTextOfLatestToast() == "切换失败" }
        // After the "切换失败" toast the dialog is still added, so the failed switch leaves it open.
        assertTrue(switch.isAdded)
    }
}
