package app.ui.refresh

/** What a stateful layout does from its error view and its pull-to-refresh. */
interface StatefulErrorView {
    fun retry()

    fun refresh()
}
