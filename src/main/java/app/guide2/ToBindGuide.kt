/*
 * Same flow as the bind guide but with ToBindDialogFragment: show it on the activity's fragment
 * manager, then track popup_show for limit_page; ToBindGuide.show wraps the extension for
 * object-style callers.
 */
package app.guide2

import androidx.fragment.app.FragmentActivity
import com.sydevo.parent.activitys.child.ToBindDialogFragment
import com.sydevo.parent.event.pageIdMap as pageMap
import com.quatatec.babycare.event.EventUtils

fun FragmentActivity.showToBindGuide() {
    showToBindDialog()
}

private fun FragmentActivity.showToBindDialog() {
    val dialog = ToBindDialogFragment()
    dialog.show(supportFragmentManager)
    EventUtils.trackEvent("popup_show","绑定引导弹窗展示", pageMap("limit_page"))
}

object ToBindGuide {
    fun show(activity: FragmentActivity) = activity.showToBindGuide()
}
