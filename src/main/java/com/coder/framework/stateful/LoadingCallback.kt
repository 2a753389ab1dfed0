package com.coder.framework.stateful

/** Told by BaseViewModel.observeLoading as a loading block starts, succeeds or fails. */
interface LoadingCallback {
    fun onLoading()

    fun onSuccess()

    fun onError(errMsg: String?)
}
