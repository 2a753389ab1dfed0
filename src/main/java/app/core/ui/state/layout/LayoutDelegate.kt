/*
 * Forwards every LayoutContainer call to getLayoutContainer(), so a page only supplies that
 * container and the StatefulView side. By default createLayoutContainer wraps this page in a
 * StatefulDelegateImpl. getLayoutContainer must not return the page itself, or each forwarded call
 * would recurse forever.
 */
package app.core.ui.state.layout

import android.content.Context
import android.view.View
import app.ui.layout.LayoutConfig
import app.ui.layout.LayoutContainer
import app.ui.vm.action.refresh.RefreshController
import app.ui.vm.action.stateful.StatefulView
import com.quatatec.babycare.vm_action.stateful.StatefulDelegateImpl

/**
 * A page that is its own LayoutContainer by handing every call to the container it made with
 * createLayoutContainer(); the page itself supplies the views that container asks for.
 */
interface LayoutDelegate : LayoutContainer, StatefulView {
    fun getLayoutContainer(): LayoutContainer

    fun createLayoutContainer(): LayoutContainer = StatefulDelegateImpl(this)

    /**
     * Reloading is retry, which the container carries out.
     */
    fun onReload() = retry()

    override fun showDataLoading() = getLayoutContainer().showDataLoading()

    override fun showError(errorMsg: String?) = getLayoutContainer().showError(errorMsg)

    override fun showContent() = getLayoutContainer().showContent()

    override fun retry() = getLayoutContainer().retry()

    override fun refresh() = getLayoutContainer().refresh()

    override fun setRefreshing(refreshing: Boolean) = getLayoutContainer().setRefreshing(refreshing)

    override fun stopRefreshing() = getLayoutContainer().stopRefreshing()

    override fun isEnabled(): Boolean = getLayoutContainer().isEnabled()

    override fun createRecycler(): RefreshController = getLayoutContainer().createRecycler()

    override fun getLayoutConfig(): LayoutConfig = getLayoutContainer().getLayoutConfig()

    override fun createContentView(context: Context): View = getLayoutContainer().createContentView(context)

    override fun createPresenter(context: Context): RefreshController = getLayoutContainer().createPresenter(context)

    override fun createHeaderView(): View = getLayoutContainer().createHeaderView()

    override fun createFooterView(): View = getLayoutContainer().createFooterView()

    override fun createLoadingView(): View = getLayoutContainer().createLoadingView()

    override fun createEmptyView(context: Context): View = getLayoutContainer().createEmptyView(context)

    override fun attachView(context: Context, child: View): View = getLayoutContainer().attachView(context, child)
}
