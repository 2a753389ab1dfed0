/*
 * Loads a child's profile and current status, merges them into one MainInfoData and publishes it
 * through LiveData. loadChildData runs both repository calls one after the other on the IO
 * dispatcher, the status call keyed by AppConfig.childId. It then passes both results, either
 * possibly null, to postMainInfo on the main thread. postMainInfo also stores the nickname in
 * AppConfig, may save the location through LocationUtil, and keeps the latest result in an
 * in-memory map.
 */
package com.sydevo.parent.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydevo.parent.activitys.child.vm.ChildRelevantRepo
import com.sydevo.parent.bean.ChildProfileBeanV3
import com.sydevo.parent.mmkv.ChildManager
import com.sydevo.parent.repo.ChildNowStatusBean
import com.sydevo.parent.repo.MainInfoData
import com.sydevo.parent.repo.MainRepo
import com.sydevo.parent.utils.LocationUtil
import com.quatatec.babycare.base.vm.BaseViewModel
import app.extension.safeLong
import app.extension.safeString
import com.coder.framework.util.Clock as TimeUtil
import app.base.core.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {
    private val childRepo by lazy { ChildRelevantRepo() }
    private val mainRepo by lazy { MainRepo() }

    /**
     * Holds the last published MainInfoData under KEY_MAIN_INFO_DATA; it lives only as long as
     * this view model.
     */
    private val cache = mutableMapOf<String, Any?>()
    val mainInfoDataBean = MutableLiveData<MainInfoData>()

    companion object {       // 数据缓存key
        private const val KEY_MAIN_INFO_DATA = "key_main_info_data"
    }

    // 过程：先获取孩子配置，再拿当前状态信息
    fun loadChildData(context: Application) {
        // The status request starts only after the profile request returns, so the total wait is
        // the sum of both.
        viewModelScope.launch(Dispatchers.Main) {
            // 加载孩子配置信息
            val childBean = withContext(Dispatchers.IO) { childRepo.loadChildProfile() }
            // 加载当前状态信息
            val statusBean = withContext(Dispatchers.IO) { mainRepo.loadNowStatus(AppConfig.childId) }
            postMainInfo(context, childBean, statusBean)  // 发送信息
        }
    }

    // 整合信息并发送
    private fun postMainInfo(context: Application, childBean: ChildProfileBeanV3?, statusBean: ChildNowStatusBean?) {
        // A missing profile stores an empty nickname, replacing any earlier one.
        AppConfig.setChildNickname(childBean?.nickname ?: "")   // 存起当前孩子昵称
        // Stays null when there is no status or no update time; safeLong receives that possibly
        // null value.
        val timestampMs = statusBean?.loc_update_at?.let { TimeUtil.parse(it) }
        val locUpdatedAtMs = safeLong(timestampMs)          //  时间戳
        val isChildUsing = if (ChildManager.statusFrom(statusBean).isUsing) 1 else 0
        val lat = statusBean?.location?.latitude  // 纬度
        val lng = statusBean?.location?.longitude  // 经度
        // Saves only when both coordinates exist and latitude is above zero, so a latitude of 0 or
        // any negative one is not stored. The save is stamped with the current time, not
        // loc_update_at.
        if (lat != null && lng != null && lat > 0 && lat != Double.MIN_VALUE) {      //保存位置数据
            LocationUtil.save(context, TimeUtil.now(), lng, lat)
        }
        // Fold state, remaining minutes and the three text fields start at fixed defaults.
        // Coordinates are passed through even when they were not saved above.
        val data = MainInfoData(
            isFold = false,
            nickName = safeString(childBean?.nickname),     // 昵称
            isUsing = isChildUsing,
            avatarUrl = safeString(childBean?.avatar_url),  // 头像
            leftMin = 0,
            statusText = "",
            timeText = "",
            latitude = lat,
            longitude = lng,
            addressText = "",
            updatedAtMs = locUpdatedAtMs,
            schoolName = childBean?.grade,
            battery = statusBean?.battery
        )
        // postValue delivers on the main thread, and rapid successive posts may reach observers
        // only as the latest value.
        mainInfoDataBean.postValue(data)
        cache[KEY_MAIN_INFO_DATA] = data
    }
}
