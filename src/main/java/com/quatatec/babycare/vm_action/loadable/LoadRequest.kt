package com.quatatec.babycare.vm_action.loadable

/**
 * Why data is loaded: a refresh shows the pull-to-refresh indicator, any other load the
 * data-loading view.
 */
open class LoadRequest(val isRefresh: Boolean)

open class StatefulRequest(isRefresh: Boolean) : LoadRequest(isRefresh) {
    companion object {
        fun firstLoad() = StatefulRequest(false)

        fun retryRequest() = StatefulRequest(false)

        fun refreshRequest() = StatefulRequest(true)
    }
}

/** One page of a list: pages start at the list's pageStart; a load-more keeps what is shown. */
class LceRequest(val pageIndex: Int, private val pageSize: Int, isRefresh: Boolean, val isLoadMore: Boolean) :
    StatefulRequest(isRefresh) {
    fun pageSize(): Int = pageSize
}
