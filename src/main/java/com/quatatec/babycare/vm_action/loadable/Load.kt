package com.quatatec.babycare.vm_action.loadable

import app.load.result.LoadResult
import com.quatatec.babycare.base.stateful.StatefulViewModel
import com.quatatec.babycare.vm_action.stateful.DataLoading
import com.quatatec.babycare.vm_action.stateful.RefreshLoading
import kotlinx.coroutines.launch

/**
 * Runs the view model's load for a request: the refresh or data-loading state is shown meanwhile
 * (a load-more shows neither), then the result or the error goes to its data.
 */
fun <M> loadStateful(request: StatefulRequest, vm: StatefulViewModel<M>) {
    val loadMore = request is LceRequest && request.isLoadMore
    vm.getCoroutineScope().launch {
        when {
            loadMore -> Unit
            request.isRefresh -> vm.refreshLoading.value = RefreshLoading(true)
            else -> vm.dataLoading.value = DataLoading(true)
        }
        val result = try {
            LoadResult.success(request, vm.load(request))
        } catch (e: Exception) {
            LoadResult.failure<M>(request, e)
        }
        when {
            loadMore -> Unit
            request.isRefresh -> vm.refreshLoading.value = RefreshLoading(false)
            else -> vm.dataLoading.value =
                DataLoading(false, result.throwable?.let { it.message ?: it.javaClass.simpleName })
        }
        vm.data.value = result
    }
}

fun <M> StatefulRequest.load(vm: StatefulViewModel<M>) = loadStateful(this, vm)
