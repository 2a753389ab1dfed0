/*
 * View model exposing three LiveData streams, for load results, data loading state and refresh
 * loading state, as IStatefulViewModel requires.
 */
package com.quatatec.babycare.base.stateful

import androidx.lifecycle.MutableLiveData
import app.load.result.LoadResult
import com.quatatec.babycare.base.loading.LoadingViewModel
import com.quatatec.babycare.vm_action.stateful.DataLoading
import com.quatatec.babycare.vm_action.stateful.IStatefulViewModel
import com.quatatec.babycare.vm_action.stateful.RefreshLoading

abstract class StatefulViewModel<M> : LoadingViewModel(), IStatefulViewModel<M> {

    /**
     * Each holder is created on first access, and its property getter returns that same instance,
     * so posters and observers share one LiveData.
     */
    private val dataLoadingHolder by lazy { MutableLiveData<DataLoading>() }
    private val refreshLoadingHolder by lazy { MutableLiveData<RefreshLoading>() }
    private val dataHolder by lazy { MutableLiveData<LoadResult<M>>() }

    override val data: MutableLiveData<LoadResult<M>>
        get() = dataHolder

    override val refreshLoading: MutableLiveData<RefreshLoading>
        get() = refreshLoadingHolder


    override val dataLoading: MutableLiveData<DataLoading>
        get() = dataLoadingHolder

}
