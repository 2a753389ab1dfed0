/*
 * Drives a paged list for an LceView2. initialize builds the Page, layout manager, decoration and
 * load-more footer from the view's factories, and the load callbacks then merge each result into
 * the Page and set the footer. Load-more requests are sent back to the view only when it is an
 * ILoadable.
 */
package app.vm.paging

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lce.paging.Page
import app.load.result.LoadResult
import app.ui.vm.action.loadable.ILoadable
import app.ui.vm.action.refresh.RefreshController
import com.quatatec.babycare.vm_action.loadable.LceRequest
import com.quatatec.babycare.vm_action.loadable.LoadRequest

/**
 * The PageView of a list page: a first load, retry or refresh replaces the list, a load-more adds
 * the next page; the page asks its own load (as an ILoadable) for the next page.
 */
class LcePageView<M>(private val lceView: LceView2<M>) : PageView<M> {
    private lateinit var page: Page<M>
    private lateinit var loadMore: LoadMoreHandler
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Built on first use, so every createAdapter call returns the same adapter.
     */
    private val adapter: RecyclerView.Adapter<*> by lazy { lceView.createRecyclerAdapter() }

    /**
     * Must run before the other members: page and loadMore are lateinit and throw if read earlier.
     */
    override fun initialize(context: Context) {
        page = createPageHelper()
        layoutManager = createLayoutManager(context)
        itemDecoration = createItemDecoration(context)
        loadMore = lceView.createLoadMoreHandler()
        attachView()
    }

    /** A load-more listener only when enabled: with one, BRVAH turns load-more on at every new list. */
    override fun attachView() {
        // isLoadMoreEnabled returns false in this class, so attachView stops here and no listener
        // is set.
        if (!isLoadMoreEnabled()) return
        loadMore.setLoadMoreListener {
            (lceView as? ILoadable<*>)?.load(LceRequest(page.nextPageIndex(), pageSize(), false, true))
        }
        loadMore.setLoadMoreEnabled(true)
    }

    override fun detachView() {
        loadMore.setLoadMoreEnabled(false)
    }

    override fun isRefreshEnabled(): Boolean = true

    override fun isLoadMoreEnabled(): Boolean = false

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? = null

    override fun createPageHelper(): Page<M> = lceView.createPage()

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun handleLoadResult(loadResult: LoadResult<List<M>>, iRefresh: RefreshController) {
        iRefresh.stopRefreshing()
        val request = loadResult.loadRequest as? LceRequest
        // A load-more request appends at its page index, so a request for page 3 goes in as page
        // 3. A first load, retry, refresh, or any request that is not an LceRequest, replaces all
        // data.
        if (request != null && request.isLoadMore) {
            page.addPage(loadResult.data, request.pageIndex)
        } else {
            page.setData(loadResult.data)
        }
        // On the last page the footer is ended with gone = false; otherwise it is marked complete.
        if (page.isLastPage(loadResult)) loadMore.loadMoreEnd2(false) else loadMore.loadMoreComplete2()
    }

    override fun handleLoadError(throwable: Throwable, loadRequest: LoadRequest, iRefresh: RefreshController) {
        iRefresh.stopRefreshing()
        // Only a failed load-more marks the footer; a failed first load or refresh just stops the
        // spinner.
        if (loadRequest is LceRequest && loadRequest.isLoadMore) loadMore.loadMoreFailed()
    }

    override fun iPage(): Page<M> = page

    override fun stateView(): LoadMoreHandler = loadMore

    override fun layoutManager(): RecyclerView.LayoutManager = layoutManager

    override fun itemDecoration(): RecyclerView.ItemDecoration? = itemDecoration

    override fun bindRefresh(iRefresh: RefreshController) {
        // Refresh is always on, since isRefreshEnabled returns true.
        iRefresh.setEnabled(isRefreshEnabled())
    }

    override fun pageStart(): Int = lceView.pageStart()

    override fun pageSize(): Int = lceView.pageSize()

    override fun pageIndex(): Int = page.pageIndex()
}
