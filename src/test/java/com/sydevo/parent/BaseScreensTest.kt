/*
 * Checks one screen from each base family under Robolectric. Each test builds the screen, sets a
 * known value, performs a click and asserts what the click produced. The two contact-us tests
 * compare the clipboard, read through clipText(), and the latest toast. The selector test reads
 * the value its callback captured.
 */
package com.sydevo.parent

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.contrarywind.view.WheelView
import com.sydevo.parent.activitys.ContactUsActivity
import com.sydevo.parent.activitys.mine.ContactUsV3Activity
import com.sydevo.parent.widget.SingleSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A screen of each base family opens with its layout and answers a click. */
@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    /**
     * Returns the text of the primary clip's first item, or null when there is no clip or the item
     * carries no text.
     */
    private fun clipText(): String? {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return clipboard.primaryClip?.getItemAt(0)?.text?.toString()
    }

    /** coder: BaseActivity sets getLayoutId()'s layout before initView() binds its views. */
    @Test
    fun coderContactUsCopiesTheServicePhone() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // The phone text is set by the test, so the copied value can be checked against a known
        // string.
        activity.findViewById<TextView>(R.id.tvServerPhone).text = "400-100-2000"
        activity.findViewById<View>(R.id.ivCopy).performClick()
        assertEquals("400-100-2000", clipText())
        // The copy click must also show the confirmation toast.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    /** babycare: a BindingDialogFragment shows its binding and hands back the chosen row. */
    @Test
    fun babycareSingleSelectorReturnsTheChosenRow() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: String? = null
        // withOnSelect registers the callback that receives the chosen row's text.
        val selector = SingleSelector().withOnSelect { picked = it }
        // "current" is "QQ", which sits at index 1 of "data"; the wheel assert below checks that
        // index, and "title" fills tv_title.
        selector.arguments = bundleOf("data" to arrayListOf("其它", "QQ", "微信"), "current" to "QQ", "title" to "联系方式")
        selector.show(host.supportFragmentManager)
        // DialogFragment.show() commits its transaction asynchronously, so the looper has to run
        // before the dialog exists.
        ShadowLooper.idleMainLooper()

        val dialog = selector.dialog!!
        assertTrue(dialog.isShowing)
        assertEquals("联系方式", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(1, dialog.findViewById<WheelView>(R.id.wheelView).currentItem)
        // Finishing hands back the wheel's current row, "QQ", and dismisses the selector.
        dialog.findViewById<View>(R.id.tv_finish).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("QQ", picked)
        // After the dismissal runs on the looper, the fragment is no longer added to its manager.
        assertFalse(selector.isAdded)
    }

    /** fennovo: BaseVmDbActivity inflates the page's view binding as its content. */
    @Test
    fun fennovoContactUsCopiesTheServicePhone() {
        val activity = Robolectric.buildActivity(ContactUsV3Activity::class.java).setup().get()
        // The content frame's first child must be the binding's root itself, so the page's content
        // view is the inflated binding.
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        assertSame(activity.mDataBind.root, content)
        assertNotNull(activity.viewModel)
        activity.mDataBind.tvServerPhone.text = "400-100-3000"
        activity.mDataBind.ivCopy.performClick()
        assertEquals("400-100-3000", clipText())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }
}
