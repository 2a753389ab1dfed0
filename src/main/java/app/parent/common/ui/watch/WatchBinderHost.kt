package app.parent.common.ui.watch

import com.sydevo.parent.bean.WatchMenuAction

/** The guard tab's page, as its binders reach it: reload the list, or carry out a menu entry. */
interface WatchBinderHost {
    fun refresh()

    fun onActionClick(action: WatchMenuAction)
}
