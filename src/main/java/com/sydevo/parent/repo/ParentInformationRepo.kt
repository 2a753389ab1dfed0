/*
 * Wraps three parent-account network calls: fetching a share-app invite code, loading the parent's
 * profile, and posting an updated name and avatar URL. Each passes its request to launch together
 * with an error lambda, which shows any message toastOnError yields through ToastUtils and returns
 * true. The methods share no state.
 */
package com.sydevo.parent.repo

import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.api.instance
import com.quatatec.babycare.babycare_net.toastOnError
import com.quatatec.babycare.net.launch

class ParentInformationRepo{
    suspend fun getShareAppQRCode():ShareAppInviteCodeBean?{
        return launch({
            instance.getShareAppInviteCode(ShareAppInviteCodeParam(0))
        }) {
            it.toastOnError { itt ->
                ToastUtils.showToast(itt)
            }
            true
        }
    }

    suspend fun loadParentData(): ParentInformationBean? {
        return launch({
            instance.getParentLoadData(ParentInformationBeanParams("",""))
        }) {
            it.toastOnError { itt ->
                ToastUtils.showToast(itt)
            }
            true
        }
    }

    suspend fun upDatePInformation(
        name:String,
        avatarUrl:String
    ):ParentInformationBean?{
        return launch({
            // Uses the same parameter type as loadParentData, but with the caller's name and
            // avatar URL instead of blanks.
            instance.postParentUserInfo(ParentInformationBeanParams(name, avatarUrl))
        }) {
            it.toastOnError { itt ->
                ToastUtils.showToast(itt)
            }
            true
        }
    }

}
