package com.quatatec.babycare.vm_action.lce

/** Paging told by the server: the next page to ask for, and whether the list has ended. */
data class PagingModel(val nextPage: Int, val isLoadMoreEnd: Boolean)
