/*
 * Extension that shows BindChildDialogFragment on the activity's supportFragmentManager, then
 * tracks a popup_show event with the page id map for limit_page.
 */
package app.guide2

import androidx.fragment.app.FragmentActivity
import com.sydevo.parent.dialogFragments.BindChildDialogFragment
import com.sydevo.parent.event.pageIdMap as pageMap
import com.quatatec.babycare.event.EventUtils

fun FragmentActivity.showBindGuide() {
    showBindDialog()
}

private fun FragmentActivity.showBindDialog() {
    val dialog = BindChildDialogFragment()
    dialog.show(supportFragmentManager)
    EventUtils.trackEvent("popup_show","绑定引导弹窗展示", pageMap("limit_page"))
}
