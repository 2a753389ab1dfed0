/*
 * View model base that exposes a LiveData of loading actions for loading views to observe, and
 * supplies viewModelScope, cancelled when the view model is cleared, as its coroutine scope.
 */
package com.quatatec.babycare.base.loading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quatatec.babycare.base.vm.BaseViewModel
import com.quatatec.babycare.vm_action.loading.ActionLoading
import com.quatatec.babycare.vm_action.loading.ILoadingViewModel
import kotlinx.coroutines.CoroutineScope

abstract class LoadingViewModel : BaseViewModel(), ILoadingViewModel {
    /**
     * Created only on first access.
     */
    private val _actionLoading: MutableLiveData<ActionLoading> by lazy {
        MutableLiveData()
    }

    override val actionLoading: MutableLiveData<ActionLoading>
        get() = _actionLoading

    override fun getCoroutineScope(): CoroutineScope {
        return this .viewModelScope
    }
}
