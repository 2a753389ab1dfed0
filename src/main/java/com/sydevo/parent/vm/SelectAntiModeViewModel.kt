package com.sydevo.parent.vm

import androidx.lifecycle.MutableLiveData
import com.quatatec.babycare.base.loading.LoadingViewModel
import com.sydevo.parent.repo.ChildConfigBean

/** The time limit being edited on the allowed-time screen. */
class SelectAntiModeViewModel : LoadingViewModel() {
    private val timeLimit = MutableLiveData<ChildConfigBean.TimeLimitBean>()

    fun timeLimitData() = timeLimit
}
