/*
 * Describes a RecyclerView list screen that creates its layout manager, item decoration, adapter
 * and Page, and turns load results and errors into displayed state. It receives a
 * RefreshController through bindRefresh, and the result and error handlers also take one.
 */
package app.vm.paging

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.load.result.LoadResult
import app.vm.paging.LoadMoreHandler
import app.lce.paging.Page
import app.ui.vm.action.refresh.RefreshController
import com.quatatec.babycare.vm_action.loadable.LoadRequest

// 封装 adapter, LoadMore, Page
interface PageView<M> {

    fun attachView()

    fun detachView()

    /**
     * Tell whether the screen offers refresh and load-more at all.
     */
    fun isRefreshEnabled(): Boolean

    fun isLoadMoreEnabled(): Boolean

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager

    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration?

    fun createPageHelper(): Page<M>

    fun createAdapter(): RecyclerView.Adapter<*>

    // 收到 loadResult,展示状态
    fun handleLoadResult(
        loadResult: LoadResult<List<M>>,
        iRefresh: RefreshController
    )

    // 处理错误
    fun handleLoadError(
        throwable: Throwable,
        loadRequest: LoadRequest,
        iRefresh: RefreshController
    )

    fun iPage(): Page<M>

    // 加载更多
    fun stateView(): LoadMoreHandler

    fun layoutManager(): RecyclerView.LayoutManager

    fun itemDecoration(): RecyclerView.ItemDecoration?

    fun initialize(context: Context)

    fun bindRefresh(iRefresh: RefreshController)

    /**
     * Report the paging numbers the view uses.
     */
    fun pageStart(): Int

    fun pageSize(): Int

    fun pageIndex(): Int
}
