package shared.ui.core.state

import app.ui.layout.LayoutConfig

/** LayoutConfig under the names of the old StatefulImpl. */
interface LoadingCallback : LayoutConfig {
    fun showDataView()

    fun showErrorView(errorMsg: String?)

    override fun showContent() = showDataView()

    override fun showError(errorMsg: String?) = showErrorView(errorMsg)
}
