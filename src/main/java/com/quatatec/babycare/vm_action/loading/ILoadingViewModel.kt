/*
 * Runs an action in the implementer's coroutine scope, setting ActionLoading(true) before it and
 * ActionLoading(false) after it, and then writes its Boolean outcome to the caller's LiveData.
 * bindLoading maps those states onto an ILoadingView.
 */
package com.quatatec.babycare.vm_action.loading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.ui.loading.view.ILoadingView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A view model whose actions cover the page while they run; each action's Boolean outcome goes to
 * its LiveData, a thrown error counting as false.
 */
interface ILoadingViewModel {
    val actionLoading: MutableLiveData<ActionLoading>

    fun getCoroutineScope(): CoroutineScope

    fun bindLoading(owner: LifecycleOwner, view: ILoadingView) {
        actionLoading.observe(owner, Observer {
            // A start shows the loading only when the view reports it as not cancelable; an end
            // always dismisses it.
            if (!it.isLoading) view.dismissLoading() else if (!view.isLoadingCancelable()) view.showLoading()
        })
    }

    fun launchActionWithLoading(result: MutableLiveData<Boolean>, action: suspend () -> Boolean) {
        updateWithActionLoading(result) { action() }
    }

    fun updateWithActionLoading(result: MutableLiveData<Boolean>, action: suspend CoroutineScope.() -> Boolean) {
        getCoroutineScope().launch {
            actionLoading.value = ActionLoading(true)
            val ok = try {
                action()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // The end is set before the result, so active observers dismiss the cover before the
            // result's observers run.
            actionLoading.value = ActionLoading(false)
            result.value = ok
        }
    }
}
