package com.sydevo.parent.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quatatec.babycare.base.loading.LoadingViewModel
import com.sydevo.parent.repo.LockScreenRepo
import kotlinx.coroutines.launch

/** The temporary-lock dialog: the minutes picked, and the lock command's outcome. */
class LockScreenViewModel : LoadingViewModel() {
    private val duration = MutableLiveData(LockScreenRepo.lockMinute)
    private val lockResult = MutableLiveData<Boolean>()
    private val loading = MutableLiveData(false)

    fun duration(): LiveData<Int> = duration
    fun lockResult(): LiveData<Boolean> = lockResult
    fun loading(): LiveData<Boolean> = loading

    fun increase() {
        duration.value = LockScreenRepo.incrementLockMinute()
    }

    fun decrease() {
        duration.value = LockScreenRepo.decrementLockMinute()
    }

    fun isIncreaseEnabled() = !LockScreenRepo.isMaxLockMinute()
    fun isDecreaseEnabled() = !LockScreenRepo.isMinLockMinute()

    /** Locks the child's phone for the minutes picked; true once the phone said it is locked. */
    fun lock() {
        viewModelScope.launch {
            loading.value = true
            lockResult.value = LockScreenRepo.remoteLock()
            loading.value = false
        }
    }
}
