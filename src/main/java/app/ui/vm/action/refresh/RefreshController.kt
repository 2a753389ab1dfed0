/*
 * Lets a page switch, enable and listen to its pull-to-refresh without knowing the widget behind
 * it.
 */
package app.ui.vm.action.refresh

import android.view.ViewGroup

/**
 * Pull-to-refresh around a page's content.
 */
interface RefreshController {
    fun getView(): ViewGroup

    fun setEnabled(enabled: Boolean)

    fun setOnRefreshListener(listener: () -> Unit)

    fun setRefreshing(refreshing: Boolean)

    fun stopRefreshing()
}
