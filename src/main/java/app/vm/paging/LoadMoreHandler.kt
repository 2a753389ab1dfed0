package app.vm.paging

/**
 * Load-more footer of a list, whatever adapter is behind it.
 */
interface LoadMoreHandler {
    fun loadMoreFailed()

    fun loadMoreComplete2()

    fun loadMoreEnd2(gone: Boolean)

    fun setLoadMoreListener(listener: ((LoadMoreHandler) -> Unit)?)

    fun setLoadMoreEnabled(enableLoadMore: Boolean)
}
