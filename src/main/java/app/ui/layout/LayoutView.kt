package app.ui.layout

/** The pull-to-refresh side of a stateful layout. */
interface LayoutView {
    fun setRefreshing(refreshing: Boolean)

    fun stopRefreshing()

    fun isEnabled(): Boolean
}
