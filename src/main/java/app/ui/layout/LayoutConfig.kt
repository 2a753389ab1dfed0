package app.ui.layout

/** Switches a stateful page between its loading, error and content views. */
interface LayoutConfig {
    fun showDataLoading()

    fun showError(errorMsg: String?)

    fun showContent()
}
