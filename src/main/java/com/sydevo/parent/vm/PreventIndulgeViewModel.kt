/*
 * Loads and saves a child's anti-addiction settings for a list screen. loadData runs on the IO
 * dispatcher. When the user is logged in, it fetches the app icon list and the child config in
 * parallel; otherwise it parses a built-in JSON default. It returns three items: the app summary,
 * the time limits and the sleep setting. childConfigUpdate takes the first time-limit and
 * time-setting beans from the view model's current content, nests the sleep setting into the time
 * limits' conf under "sleep", and sends both for the current child.
 */
package com.sydevo.parent.vm

import app.extension.orFalse
import app.base.core.config.AppConfig
import com.sydevo.parent.repo.AddAntiAddictionRepo
import com.sydevo.parent.repo.ChildConfigBean
import com.sydevo.parent.repo.ChildConfigUpdateBean
import com.sydevo.parent.repo.ChildConfigUpdateParam
import com.sydevo.parent.repo.PreventAppListData
import com.sydevo.parent.repo.PreventIndulgeRepo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.vm_action.loadable.LceRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PreventIndulgeViewModel : LceViewModel() {

    private val repo: PreventIndulgeRepo = PreventIndulgeRepo()
    private val appRepo = AddAntiAddictionRepo()

    suspend fun childConfigUpdate(): Boolean {
        // Empty content yields no beans, so the request is sent with a null time-limit bean.
        val receviedData = content.value?.data ?: emptyList()
        val timeBean = receviedData.filterIsInstance<ChildConfigBean.TimeLimitBean>().firstOrNull()
        val sleepBean =
            receviedData.filterIsInstance<ChildConfigBean.TimeSettingBean>().firstOrNull()
        if (sleepBean != null) {
            // Does nothing when timeBean is null, so a sleep setting alone is never sent.
            timeBean?.conf?.put("sleep", sleepBean)
        }
        val request = ChildConfigUpdateParam(AppConfig.childId(), null, timeBean)
        val res: ChildConfigUpdateBean? = repo.updateChildConfig(request)
        // A null response or a null ok flag counts as failure.
        return res?.ok.orFalse()
    }

    private suspend fun iconUrlList(): List<String> {
        val res = appRepo.loadData()
        return res.inList.map {
            it.iconUrl
        }
    }

    override suspend fun loadData(request: LceRequest): List<Any?> {
        return withContext(Dispatchers.IO) {
            var configList = emptyList<String>()
            var childConfigBean: ChildConfigBean? = null

            if (AppConfig.isLoggedIn()) {
                // Both requests start before either is awaited, so they run concurrently, and a
                // failure in either is rethrown out of loadData.
                val configListRequest = async {
                    iconUrlList()
                }
                val childConfigBeanRequest = async {
                    repo.fetchChildConfig()
                }
                configList = configListRequest.await()
                childConfigBean = childConfigBeanRequest.await()
            } else {
                // Built-in default configuration
                try {
                    val jsonObj = JSONObject("{\"remind_parent\":{\"install_new\":true},\"time_limits\":{\"meta\":{\"mode\":1},\"conf\":{\"daily\":{\"disabled\":false,\"items\":[{\"start_time\":\"20:00\",\"end_time\":\"22:00\"}]},\"monday\":{\"disabled\":true,\"items\":null},\"tuesday\":{\"disabled\":true,\"items\":null},\"wednesday\":{\"disabled\":true,\"items\":null},\"thursday\":{\"disabled\":true,\"items\":null},\"friday\":{\"disabled\":true,\"items\":null},\"saturday\":{\"disabled\":true,\"items\":null},\"sunday\":{\"disabled\":true,\"items\":null},\"sleep\":{\"disabled\":false,\"items\":[{\"start_time\":\"22:00\",\"end_time\":\"06:00\"}]}}}}")
                    childConfigBean =
                        Gson().fromJson<ChildConfigBean>(
                            jsonObj.toString(),
                            object : TypeToken<ChildConfigBean>() {}.type
                        )
                } catch (e: Exception) {
                    // A parse failure leaves childConfigBean null, so the last two returned items
                    // become null.
                    e.printStackTrace()
                }
            }

            // With no icons the summary is the add-app prompt; with three icons it is "共 3 款APP".
            val appModel =
                PreventAppListData(
                    configList,
                    if (configList.size == 0) "点击加号，选择要限制孩子使用的 App" else "共 ${configList.size} 款APP",
                    false
                )
            // The sleep item is read back from the time limits' conf rather than stored
            // separately.
            listOf(
                appModel,
                childConfigBean?.time_limits,
                childConfigBean?.time_limits?.conf?.get("sleep")
            )
        }
    }
}
