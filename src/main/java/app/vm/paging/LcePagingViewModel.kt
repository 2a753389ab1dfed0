/*
 * Provides a paging view model that loads lists through loadLce and copies each paging update from
 * pagingModel into a page shown on a bound view; bindLceView must be given a view whose page is a
 * NotFixedSizePage.
 */
package app.vm.paging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.lce.paging.NotFixedSizePage
import com.quatatec.babycare.vm_action.lce.PagingModel
import com.quatatec.babycare.vm_action.loadable.LceRequest
import com.quatatec.babycare.vm_action.loadable.LoadRequest
import com.quatatec.babycare.vm_action.stateful.IStatefulViewModel

// 分页 ViewModel,分页信息通过 pagingModel 同步到 lceView 的 Page
interface LcePagingViewModel<M> : IStatefulViewModel<List<M>> {

    val pagingModel: MutableLiveData<PagingModel>

    // 请求统一按 LceRequest 加载
    override suspend fun load(loadRequest: LoadRequest): List<M>? {
        // The cast throws ClassCastException for any other LoadRequest type, so callers must pass
        // an LceRequest.
        return loadLce(loadRequest as LceRequest)
    }

    /**
     * 加载数据
     *
     * @param lceRequest 加载请求
     * @return 数据
     */
    suspend fun loadLce(lceRequest: LceRequest): List<M>

    /**
     * 监听 pagingModel,更新 lceView 的分页信息
     *
     * @param owner   LifecycleOwner
     * @param lceView LceView
     */
    fun bindLceView(owner: LifecycleOwner, lceView: LceView2<*>) {
        // Each emitted PagingModel overwrites the page's nextPage and loadMoreEnd, and LiveData
        // delivers it only while owner is active.
        pagingModel.observe(owner, Observer { pagingModel: PagingModel ->
            val iPage = lceView.pageView().iPage()
            // Only a NotFixedSizePage accepts these values, so any other page type makes the
            // observer throw on the first emission.
            if (iPage is NotFixedSizePage<*>) {
                iPage.nextPage = pagingModel.nextPage
                iPage.loadMoreEnd = pagingModel.isLoadMoreEnd
            } else {
                throw IllegalArgumentException("can not update pagingModel because iPage is not a NotFixedSizePage")
            }
        })
    }
}
