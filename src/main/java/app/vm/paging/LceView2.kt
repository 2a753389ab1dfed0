package app.vm.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.lce.paging.Page

/**
 * A list page: its PageView keeps the adapter, the Page of loaded data and the load-more footer.
 * The activity and fragment bases name some members differently; each pair below is one member
 * under both names, and a page overrides one name of each pair.
 */
interface LceView2<M> {
    val pages: LiveData<Page<M>> get() = MutableLiveData(getPageView().iPage())

    fun pageSize(): Int = 20

    fun pageStart(): Int = 1

    fun pageView(): PageView<*> = getPageView()

    fun createPageView(): PageView<M> = LcePageView(this)

    fun createRecyclerAdapter(): RecyclerView.Adapter<*>

    fun getPageView(): PageView<M> = getStateView()
    fun getStateView(): PageView<M> = getPageView()

    fun createPage(): Page<M> = createPageHelper()
    fun createPageHelper(): Page<M> = createPage()

    fun createLoadMoreHandler(): LoadMoreHandler = createAdapter()
    fun createAdapter(): LoadMoreHandler = createLoadMoreHandler()

    fun showList(list: List<M>): Unit = setListData(list)
    fun setListData(data: List<M>): Unit = showList(data)
}
