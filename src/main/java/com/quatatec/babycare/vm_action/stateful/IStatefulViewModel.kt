package com.quatatec.babycare.vm_action.stateful

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.load.result.LoadResult
import app.ui.layout.LayoutConfig
import app.ui.layout.LayoutView
import com.quatatec.babycare.vm_action.loadable.LoadRequest

/**
 * A view model that loads one piece of data for a page: the result goes to [data], the state of a
 * first load or retry to [dataLoading], that of a pull-to-refresh to [refreshLoading].
 */
interface IStatefulViewModel<M> {
    val data: MutableLiveData<LoadResult<M>>
    val refreshLoading: MutableLiveData<RefreshLoading>
    val dataLoading: MutableLiveData<DataLoading>

    val loadResultLive: MutableLiveData<LoadResult<M>> get() = data
    val dataLive: MutableLiveData<LoadResult<M>> get() = data
    val content: MutableLiveData<LoadResult<M>> get() = data

    suspend fun load(loadRequest: LoadRequest): M? = loadData(loadRequest)

    suspend fun loadData(loadRequest: LoadRequest): M? = null

    /** Loading, error and content views follow [dataLoading]. */
    fun bindDataLoading(owner: LifecycleOwner, layout: LayoutConfig) {
        dataLoading.observe(owner, Observer {
            when {
                it.isLoading -> layout.showDataLoading()
                it.errorMsg != null -> layout.showError(it.errorMsg)
                else -> layout.showContent()
            }
        })
    }

    /** The pull-to-refresh indicator follows [refreshLoading]. */
    fun bindDataState(owner: LifecycleOwner, layout: LayoutView) {
        refreshLoading.observe(owner, Observer {
            if (it.isRefreshing) layout.setRefreshing(true) else layout.stopRefreshing()
        })
    }

    fun bindLayout(owner: LifecycleOwner, layout: LayoutConfig) = bindDataLoading(owner, layout)

    fun bindError(owner: LifecycleOwner, layout: LayoutView) = bindDataState(owner, layout)
}
