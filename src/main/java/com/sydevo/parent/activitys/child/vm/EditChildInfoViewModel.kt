/*
 * Loads and edits a child's profile and keeps the shared AppConfig cache in step with the server.
 * childUpdate uploads a newly picked avatar if there is one, sends the update through
 * ChildRelevantRepo on the IO dispatcher, and yields a success flag for childUpdateResult.
 * loadData fetches the profile instead. Both paths write into AppConfig through cacheChildInfo,
 * which also posts an "up_child_information" bus event.
 */
package com.sydevo.parent.activitys.child.vm

import androidx.lifecycle.MutableLiveData
import com.sydevo.parent.activitys.child.ChildInfoEditor
import com.sydevo.parent.bean.ChildProfileBeanV3
import com.sydevo.parent.bean.ChildUpdateParamV3
import com.sydevo.parent.mvvm.eventVM
import com.sydevo.parent.repo.ImageRepo
import com.quatatec.babycare.base.stateful.StatefulViewModel
import com.quatatec.babycare.vm_action.loadable.LoadRequest
import app.parent.core.bus.BusEvent
import app.base.core.config.AppConfig
import app.ui.empty.SelectorLookup
import app.extension.orFalse as toSafeBoolean
import app.extension.safeString as toSafeString
import app.util.AppContextHolder as AppHolder
import com.quatatec.plus.statistic.logger.Logger
import com.coder.framework.util.Clock as DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 修改宝贝信息 ViewModel
 *
 */
class EditChildInfoViewModel : StatefulViewModel<ChildProfileBeanV3>() {

    private val repoChild by lazy { ChildRelevantRepo() }
    private val imageRepo by lazy { ImageRepo() }

    /**
     * 更新孩子信息回调
     */
    val childUpdateResult by lazy { MutableLiveData<Boolean>() }

    /**
     * 修改后的宝宝信息更新到缓存
     */
    private fun cacheChildInfo(info: ChildInfoEditor.ChildInfo, avatarUrl: String?) {
        // A null grade is cached as a fixed default label rather than left null.
        AppConfig.instance.apply {
            gender = info.gender
            nickName = info.nonNullNickName()
            avatar = avatarUrl
            grade = info.grade ?: "其他"
            birthday = info.birthday
            // postValue is needed because this runs on the IO dispatcher when called from
            // childUpdate.
            eventVM.events.postValue(BusEvent("up_child_information"))
        }
    }

    /**
     * 更新孩子信息
     */
    fun childUpdate(
        info: ChildInfoEditor.ChildInfo,
        selectAvatarPath: String?,
        originalAvatarUrl: String
    ) {
        updateWithActionLoading(childUpdateResult) {
            withContext(Dispatchers.IO) {
                val newImage =
                    if (selectAvatarPath.isNullOrEmpty()) {
                        originalAvatarUrl
                    } else {
                        imageRepo.compressUpload(selectAvatarPath, AppHolder.get(), "parent").toSafeString()
                    }

                val result = repoChild.childUpdate(
                    param = ChildUpdateParamV3(
                        avatar = newImage,
                        birthday = info.birthday?.let { DateUtils.format(it, "yyyy-MM-dd") },
                        gender = info.gender,
                        grade = SelectorLookup.findCodeByName(info.grade),
                        // 用户 id
                        id = AppConfig.instance.userId,
                        nickName = info.nickName
                    )
                )
                val success = result?.ok.toSafeBoolean()

                Logger.log("更新孩子信息, success = $success")
                if (success) {
                    // 判断如果修改成功了，就存入缓存，即修改成功返回 true 才更新缓存
                    cacheChildInfo(info, newImage)
                }
                // This flag is the value of the block passed to updateWithActionLoading.
                success
            }
        }
    }

    /**
     * 数据加载回调
     */
    override suspend fun loadData(loadRequest: LoadRequest): ChildProfileBeanV3? {
        val result = repoChild.loadChildProfile()
        result?.let {
            // The avatar already in AppConfig is kept, so a reload does not change the cached
            // avatar.
            cacheChildInfo(it.toChildInfo(), AppConfig.instance.avatar)
        }
        return result
    }
}
