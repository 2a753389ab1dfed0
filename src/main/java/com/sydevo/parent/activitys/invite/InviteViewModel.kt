/*
 * Fetches share display info from InviteVipRepo on viewModelScope and posts it to a lazily created
 * LiveData.
 */
package com.sydevo.parent.activitys.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quatatec.babycare.base.vm.BaseViewModel
import kotlinx.coroutines.launch

class InviteViewModel : BaseViewModel() {

    private val repo = InviteVipRepo()

    val inviteVipData by lazy { MutableLiveData<InviteVipBean>() }

    fun userShareShowInfo() {
        viewModelScope.launch {
            val bean = repo.userShareShowInfo()
            // A null result is dropped, so observers keep the last posted value.
            bean?.let {
                inviteVipData.postValue(it)
            }
        }
    }


}
