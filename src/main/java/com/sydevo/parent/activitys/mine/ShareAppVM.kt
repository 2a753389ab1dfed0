/*
 * Loads the share-app invite code from ParentInformationRepo on viewModelScope and publishes it
 * through data.
 */
package com.sydevo.parent.activitys.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydevo.parent.repo.ParentInformationRepo
import com.sydevo.parent.repo.ShareAppInviteCodeBean
import com.quatatec.babycare.base.vm.BaseViewModel
import kotlinx.coroutines.launch

class ShareAppVM: BaseViewModel() {

    private val repo by lazy { ParentInformationRepo() }

    /**
     * 数据
     */
    val data = MutableLiveData<ShareAppInviteCodeBean>()

    /**
     * 获取二维码
     */
    fun getShareAppQRCode() {
        viewModelScope.launch {
            // postValue delivers the result to observers on the main thread.
            data.postValue(repo.getShareAppInviteCode())
        }
    }
}
