/*
 * Keeps loaded pages keyed by page index and sends their joined contents to the view after every
 * change. setData drops all pages and starts again from pageStart. addPage stores or replaces one
 * page and makes it current. isLastPage and nextPageIndex use item counts to decide whether
 * loading goes on and which index to ask for next.
 */
package app.lce.paging

import android.util.SparseArray
import app.vm.paging.LceView2
import app.load.result.LoadResult
import com.quatatec.babycare.vm_action.loadable.LceRequest

class FixedSizePage<M>(
    private val lceView: LceView2<M>,
    private val pageSize: Int,
    private val pageStart: Int,
) : Page<M> {
    private var pageIndex: Int = pageStart
    private val pages: SparseArray<List<M>> = SparseArray<List<M>>()
    private val allData: MutableList<M> = mutableListOf()
    private var loadMoreEnd: Boolean = false

    /**
     * Rebuilds allData from scratch in SparseArray key order, so a page added out of order still
     * shows in index position.
     */
    private fun refresh() {
        allData.clear()
        val size = pages.size()
        for (i in 0 until size) {
            val list = pages.valueAt(i)
            allData.addAll(list)
        }
        lceView.showList(allData)
    }

    /**
     * 设置整体数据，重置PAGE INDEX
     */
    override fun setData(data: List<M>?) {
        reset()
        pages.clear()
        // Null data is stored as an empty page, so the start key always exists.
        pages.put(pageStart, data ?: listOf())
        refresh()
    }

    /**
     * 添加数据，指定PAGE INDEX
     */
    override fun addPage(data: List<M>?, pageIndex: Int) {
        this.pageIndex = pageIndex
        // Adding an index again replaces that page instead of repeating its items.
        pages.put(pageIndex, data ?: listOf())
        refresh()
    }

    /**
     * 是不是最后一页
     */
    override fun isLastPage(loadResult: LoadResult<List<M>>): Boolean {
        val loadRequest = loadResult.loadRequest as LceRequest
        // Uses the request's page size: with 20 requested, 7 items means last page, exactly 20
        // means not, and null data counts as zero.
        return (loadResult.data ?: listOf()).size < loadRequest.pageSize()
    }

    /**
     * 获取下一页的PAGE INDEX
     */
    override fun nextPageIndex(): Int {
        val value = pages.get(pageIndex)
        // An empty or missing current page repeats the same index; a filled page 3 gives 4.
        if ((value ?: listOf()).isEmpty()) {
            return pageIndex
        }
        return pageIndex + 1
    }

    override fun reset() {
        pageIndex = pageStart
    }

    override fun pageIndex(): Int {
        return pageIndex
    }

    override fun pageSize(): Int {
        return pageSize
    }

    override fun pageStart(): Int {
        return pageStart
    }
}
