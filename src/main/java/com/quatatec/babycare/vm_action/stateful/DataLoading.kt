package com.quatatec.babycare.vm_action.stateful

/** A first load or retry is running, or has ended (with its error message if it failed). */
data class DataLoading(val isLoading: Boolean, val errorMsg: String? = null)

/** A pull-to-refresh is running or has ended. */
data class RefreshLoading(val isRefreshing: Boolean)
