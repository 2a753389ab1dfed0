/*
 * ViewModel behind the child binding screens: each public method launches a coroutine in
 * viewModelScope, awaits a repository call and posts the result to its own MutableLiveData for the
 * UI to observe. The stored child id in AppConfig is the shared state: updates and resets read it,
 * and createQRCode writes it after creating a child when none is stored. The companion functions
 * clear local child state without any repository request. loadLce builds a fixed list around the
 * mutable code field.
 */
package com.sydevo.parent.activitys.child.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydevo.parent.activitys.child.ChildInfoEditor
import com.sydevo.parent.bean.ChildProfileBeanV3
import com.sydevo.parent.bean.ChildProfileParamV3
import com.sydevo.parent.bean.ChildUpdateBeanV3
import com.sydevo.parent.bean.ChildUpdateParamV3
import com.sydevo.parent.repo.ImageRepo
import com.sydevo.parent.repo.InviteCodeBean
import com.sydevo.parent.repo.LocationMsgRepo
import com.sydevo.parent.repo.LockScreenRepo
import com.sydevo.parent.repo.QRCodeRepo
import com.sydevo.parent.repo.UploadFileBeanV3
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.vm_action.loadable.LceRequest
import com.sydevo.parent.mvvm.CGmmkv as AppCache
import app.base.core.config.AppConfig
import common.family.app.lce.bind.item.CodeItem
import common.family.app.lce.bind.item.NoteItem
import common.family.app.lce.bind.item.TextItem
import app.ui.empty.SelectorLookup
import app.parent.core.monitor.TrackingManager
import com.quatatec.plus.statistic.logger.Logger as LogUtil
import com.coder.framework.util.toString as fmDateString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BindChildVM : LceViewModel() {

    companion object {

        /**
         * Wipes local child state: it clears all of AppCache plus stored location messages and
         * locations, and restores the default child name.
         */
        suspend fun cleanData() {
            TrackingManager.setValue("")  //清空相关字段
            //使锁屏卸载
            LockScreenRepo.resetLockState()
            //初始化信息到默认
            AppCache.clearAll()
            AppConfig.setChildName("您的孩子")
            LocationMsgRepo.clearMessages()
            LocationMsgRepo.clearLocations()
            LogUtil.print("孩子数据清理完成")
        }

        /**
         * Lighter than cleanData: it calls AppCache.reset instead of clearAll and leaves the
         * location repository untouched.
         */
        fun resetData() {
            TrackingManager.setValue("")  //清空相关字段
            //使锁屏卸载
            LockScreenRepo.resetLockState()
            AppCache.reset()
            AppConfig.setChildName("您的孩子")
            LogUtil.print("孩子数据重置完成")
        }
    }

    private val repoChild by lazy { ChildRelevantRepo() }


    val dataChildProfile = MutableLiveData<ChildProfileBeanV3>()

    /*更新孩子数据*/
    val dataChildUpdate = MutableLiveData<ChildUpdateBeanV3>()

    /*重置配置信息*/
    val dataResetBindChild = MutableLiveData<Any?>()

    val dataDeleteChild = MutableLiveData<Any?>()
    val dataDeleteChildSuggest = MutableLiveData<Any?>()
    /**
     * Read by loadLce into its CodeItem, so callers assign it before a load to change what is
     * shown.
     */
    var code = "default"

    // 每 5 秒轮询一次孩子信息
    fun checkChildProfile() {
        // The loop only ends when viewModelScope is cancelled, and each call starts another
        // independent loop posting every 5000 ms.
        viewModelScope.launch {
            while (true) {
                dataChildProfile.postValue(repoChild.loadChildProfile())
                delay(5000)
            }
        }
    }

    fun childUpdate(
        info: ChildInfoEditor.ChildInfo,
        url: String = ""
    ) {
        // A missing birthday stays null, so birth is sent as null rather than as a formatted
        // string.
        val birthday = info.birthday?.let {
            it.fmDateString("yyyy-MM-dd")
        }
        // The grade name is turned into its code via SelectorLookup, and the id is the stored
        // child id at call time.
        val param = ChildUpdateParamV3(
            face = url,
            birth = birthday,
            gender = info.gender,
            grade_id = SelectorLookup.findCodeByName(info.grade),
            id = AppConfig.getChildId(),
            name = info.nickName
        )
        viewModelScope.launch {
            dataChildUpdate.postValue(repoChild.childUpdate(param))
        }
    }

    val dataUploadImg = MutableLiveData<UploadFileBeanV3>()
    private val repoImage by lazy { ImageRepo() }

    /**
     * Arguments pass straight to ImageRepo; whatever it returns, including null, is posted to
     * dataUploadImg.
     */
    fun compressUpload2(file: String, context: Context, imageType: String) {
        viewModelScope.launch {
            dataUploadImg.postValue(
                repoImage.compressAndUpload(
                    imagePath = file,
                    context = context,
                    imageType = imageType
                )
            )
        }
    }

    //    二维码地址请求处理
    private val repoQRCode by lazy { QRCodeRepo() }
    val dataQRCode = MutableLiveData<InviteCodeBean>()

    fun createQRCode() {
        viewModelScope.launch {
            val childId = AppConfig.getChildId()
            // A positive id counts as an existing child; zero or below takes the creation path
            // first.
            if (childId > 0) {
                LogUtil.debug("已经有孩子了 id=${childId}  直接创建二维码")
                dataQRCode.postValue(repoQRCode.fetchInviteCode())
            } else {
                LogUtil.debug("还没有孩子 先创建孩子")
                val childBean = repoChild.createChild {
                    // The callback runs only on this code, and then fetches an invite code in a
                    // separate coroutine instead of continuing below.
                    if (it.code == 4030011) {
                        LogUtil.info("it == 4030011 已经有孩子了 直接创建 二维码 ")
                        viewModelScope.launch {
                            dataQRCode.postValue(repoQRCode.fetchInviteCode())
                        }
                    }
                }
                LogUtil.debug("创建好孩子了 --> 创建二维码")
                // When creation returns a bean, its id (null becomes 0) is stored and the method
                // calls itself, so a positive id now takes the direct invite-code branch; a null
                // bean posts nothing here.
                childBean?.let { bean ->
                    AppConfig.setChildId(bean.id ?: 0)
                    createQRCode()
                }

            }

        }
    }


    fun loadChildProfile(error: () -> Unit = {}) {//获取并更新孩子信息
        viewModelScope.launch {
            dataChildProfile.postValue(repoChild.loadChildProfile())
        }
    }


    /*重置配置信息*/
    fun resetBind() {
        viewModelScope.launch {
            // The id is read when the coroutine runs, not when resetBind is called.
            val param = ChildProfileParamV3(AppConfig.getChildId())
            dataResetBindChild.postValue(
                repoChild.resetBind(param)
            )
        }
    }

    fun unbindChild() {
        LogUtil.debug("删除孩子信息 --> 跳过")
        viewModelScope.launch {
            dataDeleteChild.postValue(
                repoChild.unbindChild()
            )
        }
    }

    fun unbindChildSuggest(
        unbind_type: Int,
        unbind_desc: String
    ) {
        LogUtil.debug("删除孩子信息 --> 反馈")
        viewModelScope.launch {
            dataDeleteChildSuggest.postValue(
                repoChild.unbindChildSuggest(
                    unbind_type,
                    unbind_desc
                )
            )
        }
    }

    /**
     * The request is not used; the result is always CodeItem with the current code, then an empty
     * TextItem and an empty NoteItem, in that order.
     */
    override suspend fun loadLce(request: LceRequest): List<Any> {
        val list = mutableListOf<Any>()
        list.add(CodeItem(code))
        list.add(TextItem(""))
        list.add(NoteItem(""))

        return list
    }
}
