/*
 * Submits one package name to GuardAppRepo through the base class's loading helper, with addResult
 * exposed for observers.
 */
package com.sydevo.parent.vm

import androidx.lifecycle.MutableLiveData
import com.sydevo.parent.repo.GuardAppRepo
import com.quatatec.babycare.base.loading.LoadingViewModel

class AddGuardViewModel : LoadingViewModel() {
    val addResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showLoading = MutableLiveData<Boolean>(false)

    fun addToAntiPackage(pkg: String){
        // addResult is handed to the helper as the target for this call's outcome.
        launchActionWithLoading (addResult){
            GuardAppRepo.addToAntiPackage(pkg)
        }
    }
}
