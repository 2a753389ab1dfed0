package app.ui.vm.action.stateful

import android.content.Context
import android.view.View
import app.ui.vm.action.refresh.RefreshController

/** The page side of StatefulDelegateImpl: it supplies the loading, error and refresh views. */
interface StatefulView {
    fun createContentView(context: Context): View

    fun createEmptyView(context: Context): View

    fun createPresenter(context: Context): RefreshController

    fun isEnabled(): Boolean

    fun retry()

    fun refresh()
}
