package com.sydevo.parent.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quatatec.babycare.base.loading.LoadingViewModel
import com.quatatec.babycare.vm_action.loading.ActionLoading
import com.sydevo.parent.repo.DesktopModeRepo
import kotlinx.coroutines.launch

/** Switches the child's phone between the forced-limit desktop and the companion mode. */
class DesktopModeViewModel : LoadingViewModel() {
    private val repo by lazy { DesktopModeRepo() }

    /** 0 before any switch, 1 forced limit on, 2 companion mode on, 4 the phone did not switch. */
    private val switchResult = MutableLiveData(0)

    fun getSwitchResult() = switchResult

    fun switchToForcedMode() = switch(1) { repo.openDesktopMode() }

    fun switchToNormalMode() = switch(2) { repo.closeDesktopMode() }

    private fun switch(done: Int, block: suspend () -> Boolean) {
        viewModelScope.launch {
            actionLoading.value = ActionLoading(true)
            switchResult.value = if (block()) done else 4
            actionLoading.value = ActionLoading(false)
        }
    }
}
