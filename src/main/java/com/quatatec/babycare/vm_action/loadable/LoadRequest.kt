package com.quatatec.babycare.vm_action.loadable

/**
 * Why data is loaded: a refresh shows the pull-to-refresh indicator, a load-more only the list's
 * footer, any other load the data-loading view.
 */
open class LoadRequest(val isRefresh: Boolean)

open class StatefulRequest(isRefresh: Boolean) : LoadRequest(isRefresh) {
    /** Each asks for the first page, so a list page can take it as it is. */
    companion object {
        fun firstLoad(): StatefulRequest = LceRequest(isRefresh = false)

        fun retryRequest(): StatefulRequest = LceRequest(isRefresh = false)

        fun refreshRequest(): StatefulRequest = LceRequest(isRefresh = true)
    }
}

/** One page of a list. */
class LceRequest(
    val pageIndex: Int = 1,
    private val pageSize: Int = 20,
    isRefresh: Boolean,
    val isLoadMore: Boolean = false,
) : StatefulRequest(isRefresh) {
    fun pageSize(): Int = pageSize
}
