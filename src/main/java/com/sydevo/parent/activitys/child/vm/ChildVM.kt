/*
 * Drives the child profile flow: most methods send one API request through launchRequest, usually
 * keyed by the invite code stored in CGmmkv, and post the result to a matching LiveData that the
 * screen observes. Most failures show a short toast. checkChildProfile keeps polling the profile
 * into the same LiveData that loadChildProfile fills, so both feed one observer. The companion
 * functions clear local child state without needing an instance.
 */
package com.sydevo.parent.activitys.child.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydevo.parent.activitys.child.ChildInfoEditor
import com.sydevo.parent.bean.ChildProfileBeanV3
import com.sydevo.parent.bean.ChildProfileParamV3
import com.sydevo.parent.bean.ChildUpdateBeanV3
import com.sydevo.parent.bean.ChildUpdateParamV3
import com.sydevo.parent.bean.CreateChildParamV3
import com.sydevo.parent.bean.FeedbackSuggestV3
import com.sydevo.parent.mvvm.CGmmkv
import com.sydevo.parent.mvvm.net.getApiService
import com.sydevo.parent.repo.LockScreenRepo
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.fennovo.mvvm.base.viewmodel.launchRequest
import com.coder.framework.util.toString
import lib.app.core.grade.GradeUtil
import com.quatatec.plus.statistic.logger.Logger as LogX
import com.sydevo.parent.mvvm.CGmmkv as Sp
import com.quatatec.plus.statistic.toast.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 孩子
 */
class ChildVM : BaseViewModel() {


    val dataCreateChild = MutableLiveData<ChildProfileBeanV3>()

    val dataChildProfile = MutableLiveData<ChildProfileBeanV3>()

    val dataResetBindChild = MutableLiveData<String>()

    val dataChildUpdate = MutableLiveData<ChildUpdateBeanV3>()


    val dataDeleteChild = MutableLiveData<Any>()


    val dataDeleteChildSuggest = MutableLiveData<Any>()


    /**
     * Creates a placeholder child with the same default nickname the companion functions restore.
     * Error code 4030011 calls hasChild with no toast, and every other failure toasts and then
     * calls error.
     */
    fun createChild(hasChild: () -> Unit, error: () -> Unit = {}) {
        launchRequest(
            { getApiService().createChild(CreateChildParamV3("您的孩子", 0, 0)) },
            { dataCreateChild.postValue(it) },
            {
                if (4030011 == it.errCode) {
                    hasChild.invoke()
                } else {
                    ToastUtils.showShort(it.errorMsg)
                    error.invoke()
                }
            }
        )
    }

    /**
     * The error callback runs before the toast is shown.
     */
    fun loadChildProfile(error: () -> Unit = {}) {
        launchRequest(
            { getApiService().getChildProfile(ChildProfileParamV3(CGmmkv.inviteCode)) },
            { dataChildProfile.postValue(it) },
            {
                error.invoke()
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }

    fun resetBind() {
        launchRequest(
            { getApiService().resetBind(ChildProfileParamV3(CGmmkv.inviteCode)) },
            { dataResetBindChild.postValue(it.toString()) },
            { ToastUtils.showShort(it.errorMsg) }
        )
    }

    fun unbindChild() {
        LogX.d("删除孩子信息 --> 跳过")
        launchRequest(
            { getApiService().unbindChild(InviteCodeParamV3(CGmmkv.inviteCode)) },
            { dataDeleteChild.postValue(it) },
            { ToastUtils.showShort(it.errorMsg) }
        )
    }

    fun unbindChildSuggest(unbind_type: Int, unbind_desc: String) {
        LogX.d("删除孩子信息 --> 反馈")
        launchRequest(
            { getApiService().feedbackSuggest(FeedbackSuggestV3(unbind_type, unbind_desc)) },
            { dataDeleteChildSuggest.postValue(it) },
            { ToastUtils.showShort(it.errorMsg) }
        )
    }

    /**
     * 一直保持检测孩子状态
     */
    fun checkChildProfile() {
        viewModelScope.launch {
            // The loop has no exit of its own. It stops only when viewModelScope is cancelled,
            // which delay notices, and calling this twice starts two loops.
            while (true) {
                // No error callback is passed, so a failed poll shows no toast from here and the
                // loop simply continues.
                launchRequest(
                    { getApiService().getChildProfile(ChildProfileParamV3(CGmmkv.inviteCode)) },
                    { dataChildProfile.postValue(it) },
                )
                // At 5000 ms this is at most about 12 requests a minute, plus the time each
                // request takes.
                delay(5000)
            }
        }
    }

    fun childUpdate(
        info: ChildInfoEditor.ChildInfo,
        url: String = ""
    ) {
        // The parameters are read once, before the request starts. A null birthday stays null
        // through the safe call, and grade is passed through GradeUtil.limitGrade before it is
        // sent.
        val param = ChildUpdateParamV3(
            avatar_url = url,
            birthday = info.birthday?.toString("yyyy-MM-dd"),
            gender = info.gender,
            grade = GradeUtil.limitGrade(info.grade),
            invite_code = CGmmkv.inviteCode,
            nickname = info.nickName
        )
        launchRequest(
            { getApiService().updateChild(param) },
            { dataChildUpdate.postValue(it) },
            { ToastUtils.showShort(it.errorMsg) }
        )
    }

    companion object {


        /**
         * 清理孩子数据
         */
        fun clearChildData() {
            // Shares its first two steps with resetChildData. This function then calls
            // CGmmkv.clear() where the other calls resetChild().
            Sp.resetChildData("")
            LockScreenRepo.resetChildData()
            CGmmkv.clear()
            // This is set after the clear, so the default nickname is the value left in storage.
            CGmmkv.childNickname = "您的孩子"
            LogX.i("孩子数据清理完成")
        }


        /**
         * 重置孩子数据
         */
        fun resetChildData() {
            Sp.resetChildData("")
            LockScreenRepo.resetChildData()
            CGmmkv.resetChild()
            CGmmkv.childNickname = "您的孩子"
            LogX.i("孩子数据重置完成")
        }
    }
}
