/*
 * Requests two invite-code responses from apiService and publishes each one into its own LiveData
 * for observers. Both requests go through ioConveyThrow with three blocks: a request block, a
 * success block that posts the result, and a failure block that shows errorMsg as a toast.
 */
package com.sydevo.parent.activitys.child.vm

import androidx.lifecycle.MutableLiveData
import com.sydevo.parent.mvvm.CGmmkv
import com.sydevo.parent.mvvm.net.apiService
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.fennovo.mvvm.base.viewmodel.ioConveyThrow
import com.quatatec.plus.statistic.toast.showToast

/*
 *邀请码生成分享码
 * */
class QRCodeVM : BaseViewModel() {


    /**
     * Set with postValue, so it can be updated off the main thread; observers see only the latest
     * posted value.
     */
    val dataQRShareApp: MutableLiveData<ShareAppInviteCodeBeanV3> = MutableLiveData()
    val dataShareChild: MutableLiveData<InviteCodeBeanV3> = MutableLiveData()

    //分享二维码
    fun getShareAppQRCode() {
        ioConveyThrow(
            {
                apiService.getShareAppInviteCode(ShareAppInviteCodeParamV3(0))
            },
            {
                dataQRShareApp.postValue(it)
            },
            {
                it.errorMsg.showToast()
            }
        )
    }




     fun reset() {

    }

    /**
     * 请求邀请码
     * @param error 请求失败时回调
     */
    fun inviteCode( error :()->Unit = {} ) {
        ioConveyThrow(
            {
                // The invite id is read from CGmmkv each time the request block runs, so each call
                // uses the value stored at that moment.
                apiService.getInviteCode(InviteCodeParamV3(CGmmkv.getInviteId() ) )
            },
            {
                dataShareChild.postValue(it)
            },
            {
                it.errorMsg.showToast()
                // Runs after the toast; its default does nothing, so callers may leave it out.
                error()
            }
        )
    }

}
