/*
 * Opens the child-binding dialog from a FragmentActivity, with an object wrapper that forwards to
 * the top-level function.
 */
package app.use.tracking

import androidx.fragment.app.FragmentActivity
import com.sydevo.parent.dialogFragments.BindChildDialogFragment
import parent.config.ClickThrottle

/**
 * 显示绑定宝宝的弹窗
 */
fun showBindChildDialog(context: FragmentActivity) {
    // Returns without showing the dialog while ClickThrottle reports a throttled state.
    if (ClickThrottle.isThrottled) return
    BindChildDialogFragment.getFactory("use")
        .show(context.supportFragmentManager)
}

object BindChildHelper {
    fun showBindChildDialog(context: FragmentActivity) = app.use.tracking.showBindChildDialog(context)
}
