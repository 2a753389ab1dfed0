package shared.ui.core.state

import android.view.View

/** Shows one state of a page: its data, the loading view over the data, or the error view. */
object StateViewSwitcher {
    fun showDataView(loadingView: View, dataView: View, errorView: View) {
        dataView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    fun showLoadingView(loadingView: View, dataView: View, errorView: View) {
        loadingView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    fun showErrorView(loadingView: View, dataView: View, errorView: View) {
        errorView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        dataView.visibility = View.GONE
    }
}
