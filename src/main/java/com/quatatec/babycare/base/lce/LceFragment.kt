/*
 * Drives a paged list screen from an LceViewModel. One page view, created lazily, handles load
 * results and load errors against the recycler that the layout container provides. List data goes
 * to the page view's adapter through setList. Pages are fixed-size, using pageSize and pageStart,
 * and loading more is delegated through that same adapter. Subclasses register their rows in
 * setupAdapter.
 */
package com.quatatec.babycare.base.lce

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.loadmore.LoadMoreDelegate
import app.load.result.LoadResult
import app.vm.paging.LceView2
import app.vm.paging.PageView
import app.vm.paging.LoadMoreHandler
import app.lce.paging.FixedSizePage
import app.lce.paging.Page
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.stateful.StatefulFragment
import com.quatatec.babycare.vm_action.loadable.LoadRequest

abstract class LceFragment<VM : LceViewModel, B : ViewBinding> : StatefulFragment<VM, B, List<Any>>(),
    LceView2<Any> {

    /**
     * Built on first access through getPageView, so every handler in this fragment works on one
     * page view instance.
     */
    private val mLceDelegate: PageView<Any> by lazy { createPageView() }

    abstract fun setupAdapter(adapter: AppAdapter)

    /**
     * setupAdapter runs inside createAdapterWith with the adapter as receiver, which is the
     * subclass's only hook for configuring it.
     */
    override fun createRecyclerAdapter(): RecyclerView.Adapter<*> = createAdapterWith {
        setupAdapter(this)
    }

    override fun onLoadResult(loadResult: LoadResult<List<Any>>) {
        getPageView().handleLoadResult(loadResult, getLayoutContainer().createRecycler())
    }

    /**
     * The page view's adapter must be a BaseBinderAdapter, or this cast throws.
     */
    override fun showList(list: List<Any>) {
        (getPageView().createAdapter() as BaseBinderAdapter).setList(list)
    }

    // List data is delivered through showList instead
    override fun showData(data: List<Any>?) {
        throw IllegalArgumentException("do not call this method in " + javaClass.simpleName)
    }

    override fun onLoadError(throwable: Throwable, loadRequest: LoadRequest) {
        getPageView().handleLoadError(throwable, loadRequest, getLayoutContainer().createRecycler())
    }

    override fun bindLoading() {
        super.bindLoading()
        // super.bindLoading runs first, then this fragment is passed to the view model in both
        // argument positions.
        viewModel.bindLceView(this, this)
    }

    override fun getPageView(): PageView<Any> = mLceDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPageView().initialize(requireContext())
    }

    override fun createPage(): Page<Any> {
        return FixedSizePage(this, pageSize(), pageStart())
    }

    override fun createLoadMoreHandler(): LoadMoreHandler {
        // This has the same BaseBinderAdapter requirement as showList.
        val adapter = getPageView().createAdapter() as BaseBinderAdapter
        return LoadMoreDelegate(adapter)
    }

}
