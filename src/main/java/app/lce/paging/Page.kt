/*
 * Shared contract of both page holders: stored page data, current and next index, and the
 * end-of-loading check.
 */
package app.lce.paging

import app.load.result.LoadResult

interface Page<M> {
    //同步展示的页数据
    fun setData(data: List<M>?)

    //添加ADAPTER后面的数据
    fun addPage(data: List<M>?, pageIndex: Int)

    fun isLastPage(loadResult: LoadResult<List<M>>): Boolean

    fun nextPageIndex(): Int

    fun reset()

    fun pageIndex(): Int

    fun pageSize(): Int

    fun pageStart(): Int
}
