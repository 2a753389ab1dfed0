/*
 * Checks a touch against a view's bounds using raw screen coordinates, and a null view never
 * counts as hit.
 */
package util.kit.touch

import android.view.MotionEvent
import android.view.View

// 点击是否在view内
object TouchHitChecker {
    fun isTouchInside(view: View?, ev: MotionEvent): Boolean {
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        // Both edges count as inside.
        return ev.rawX >= left && ev.rawX <= left + view.width && ev.rawY >= top && ev.rawY <= top + view.height
    }
}
