/*
 * Holds pages the same way, but in a LinkedHashMap, so items show in the order pages were first
 * added. Last page and next index are not worked out from item counts. They come from the public
 * loadMoreEnd and nextPage fields, which callers must set themselves.
 */
package app.lce.paging

import app.vm.paging.LceView2
import app.load.result.LoadResult
import java.util.LinkedHashMap

class NotFixedSizePage<M>(
    private val lceView: LceView2<M>,
    private val pageSize: Int,
    private val pageStart: Int,
) : Page<M> {
    private var pageIndex: Int = pageStart
    /**
     * Neither reset nor setData changes this value.
     */
    var nextPage: Int = pageStart
    /**
     * Keys keep insertion order, so re-adding an existing index keeps its original place.
     */
    private val pageMap: LinkedHashMap<Int, List<M>> = linkedMapOf()
    private val allData: MutableList<M> = mutableListOf()
    var loadMoreEnd: Boolean = false

    private fun refresh() {
        allData.clear()
        pageMap.forEach {
            allData.addAll(it.value)
        }
        lceView.showList(allData)
    }

    /**
     * 设置整体数据，重置PAGE INDEX
     */
    override fun setData(data: List<M>?) {
        reset()
        pageMap.clear()
        pageMap.put(pageStart, data ?: listOf())
        refresh()
    }

    /**
     * 添加数据，指定PAGE INDEX
     */
    override fun addPage(data: List<M>?, pageIndex: Int) {
        this.pageIndex = pageIndex
        pageMap.put(pageIndex, data ?: listOf())
        refresh()
    }

    override fun isLastPage(loadResult: LoadResult<List<M>>): Boolean {
        // The load result is ignored; only the flag matters.
        return loadMoreEnd
    }

    /**
     * 获取下一页的PAGE INDEX
     */
    override fun nextPageIndex(): Int {
        return nextPage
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
