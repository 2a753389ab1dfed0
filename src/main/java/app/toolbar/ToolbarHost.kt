package app.toolbar

import android.app.Activity
import android.view.View
import com.quatatec.babycare.toolbar.ToolbarAttachStyle

/**
 * Title bar of an activity: createToolbar() builds it, attachToolbar() places it as
 * getToolbarAttachStyle() says, below the status bar.
 */
interface ToolbarHost {
    fun getHeaderView(): View?

    fun getStatusBarHeight(): Int

    fun getToolbarAttachStyle(): ToolbarAttachStyle

    fun createToolbar(): View? = null

    fun attachToolbar(activity: Activity) {
        getToolbarAttachStyle().attachToActivity(activity, createToolbar(), getStatusBarHeight())
    }
}
