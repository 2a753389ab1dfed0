/*
 * Checks MainActivity's tab bar: the labels of its four tabs, and the developer menu's "位置" item,
 * which puts the location tab first and selects it. It also checks Back: from the 我的 tab it
 * returns to the location tab without finishing, and a second Back leaves that tab selected.
 */
package com.sydevo.parent.activitys.home

import android.widget.TextView
import com.sydevo.parent.R
import com.sydevo.parent.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The main screen shows its tabs; Back returns to the first tab, then sends the task back. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsItsTabsAndBackReturnsToTheFirst() {
        // The server is started before the activity, which loads from it.
        BackendStandIn.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        val bar = activity.findViewById<com.quatatec.babycare.tabbar.TabBar>(R.id.tabBar)
        fun titles() = (0 until bar.childCount).map { bar.getChildAt(it).findViewById<TextView>(R.id.tabLabel).text.toString() }
        assertEquals(listOf("截屏", "看护", "使用", "我的"), titles())

        // The developer menu's "位置" puts the location tab first and shows it.
        val items = mutableMapOf<String, Any>()
        activity.collectDevMenuItems(items)
        // The menu map's values are untyped, so the "位置" entry is cast to a function and run
        // directly.
        @Suppress("UNCHECKED_CAST") (items["位置"] as () -> Unit)()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("定位", "看护", "使用", "我的"), titles())
        assertEquals("tab_location", bar.currentTag())

        // Child 3 is the 我的 tab, whose tag is tab_mine.
        bar.getChildAt(3).performClick()
        assertEquals("tab_mine", bar.currentTag())
        activity.onBackPressed()
        assertEquals("tab_location", bar.currentTag())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertEquals("tab_location", bar.currentTag())
    }
}
