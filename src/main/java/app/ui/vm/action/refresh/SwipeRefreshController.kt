/*
 * Implements RefreshController on a SwipeRefreshLayout, mapping each call onto the layout's
 * isEnabled, isRefreshing and refresh listener.
 */
package app.ui.vm.action.refresh

import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshController(private val layout: SwipeRefreshLayout) : RefreshController {
    override fun getView(): ViewGroup = layout

    override fun setEnabled(enabled: Boolean) {
        layout.isEnabled = enabled
    }

    override fun setOnRefreshListener(listener: () -> Unit) {
        // Wraps the Kotlin function in the layout's listener; a later call replaces the earlier
        // listener.
        layout.setOnRefreshListener { listener() }
    }

    override fun setRefreshing(refreshing: Boolean) {
        layout.isRefreshing = refreshing
    }

    override fun stopRefreshing() {
        layout.isRefreshing = false
    }
}
