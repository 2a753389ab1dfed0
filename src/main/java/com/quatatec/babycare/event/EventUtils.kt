package com.quatatec.babycare.event

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.event.analytics.EventAnalytics
import app.event.store.EventPrefs
import app.event.store.ImeiProvider
import parent.config.app.DeviceInfo as DeviceUtil
import com.quatatec.plus.statistic.plus.XNPlusConfigApi
import com.quatatec.plus.statistic.plus.XNPlusUploadMode
import com.quatatec.statistic.Configuration
import com.quatatec.statistic.NiuDataAPI
import com.quatatec.statistic.NiuDataTrackEventCallBack
import org.json.JSONObject

object EventUtils {
    private const val tagEvent = "__debug_event"

    /**
     * Returns the same singleton, so callers can use an instance-style accessor as well as the
     * static methods.
     */
    val instance get() = this
    fun click(eventCode: String?, eventName: String?, map: Map<String, String?>? = null) = trackClick(eventCode, eventName, map)
    fun onEvent(eventCode: String?, eventName: String?, map: Map<String, String?>? = null) = trackEvent(eventCode, eventName, map)
    /**
     * No map is passed here, so trackEvent sends an empty JSONObject as the event properties.
     */
    fun trackPageView(eventCode: String?, eventName: String?) = trackEvent(eventCode, eventName)
    fun pageStart(eventCode: String?, eventName: String?, map: Map<String, String?>? = null) = onPageStart(eventCode, eventName, map)
    fun pageEnd(eventCode: String?, eventName: String?, map: Map<String, String?>? = null) = onPageEnd(eventCode, eventName, map)
    fun setUserId(useId: String) = setUserId2(useId)
    fun onLogout() = logout()

    @JvmStatic
    fun trackClick(eventCode: String?, eventName: String?, map: Map<String, String?>? = null) {
        Log.d(tagEvent, "trackClick, eventCode = $eventCode, eventName = $eventName, map = $map")
        // mapToJson never returns null; a null map becomes an empty JSONObject.
        NiuDataAPI.trackClick(eventCode, eventName, mapToJson(map))
    }

    @JvmStatic
    fun trackEvent(eventCode: String?, eventName: String?, map: Map<String, String?>? = null) {
        Log.d(tagEvent, "trackEvent, eventCode = $eventCode, eventName = $eventName, map = $map")
        NiuDataAPI.trackEvent(eventCode, eventName, mapToJson(map))
    }

    @JvmStatic
    fun onPageEnd(eventCode: String?, eventName: String?, map: Map<String, String?>? = null) {
        Log.d(tagEvent, "onPageEnd, eventCode = $eventCode, eventName = $eventName, map = $map")
        // Unlike trackClick and trackEvent, a null map reaches the SDK as null rather than as an
        // empty JSONObject.
        NiuDataAPI.onPageEnd(eventCode, eventName, if (map != null) mapToJson(map) else null)
    }

    @JvmStatic
    fun onPageStart(eventCode: String?, eventName: String?, map: Map<String, String?>? = null) {
        Log.d(tagEvent, "onPageStart, eventCode = $eventCode, eventName = $eventName, map = $map")
        NiuDataAPI.onPageStart(eventCode, eventName)
    }

    // Runs the block only the first time the given key is seen
    private fun runOnce(key: String, block: () -> Unit) {
        // The flag is read from EventPrefs, so EventPrefs.setContext must already have run, as it
        // does at the start of init2.
        val alreadyReport = EventPrefs.getBoolean2(key, false)
        if (alreadyReport) {
            return
        }

        // The key is marked before block runs, so if block throws, it is not retried on a later
        // call with the same key.
        EventPrefs.putBoolean2(key, true)
        block()

    }

    private fun reportIMEI(imei: String) {
        // Empty and non-empty values use separate keys, so each kind is reported at most once: an
        // empty first value still lets a later real value be reported, but a second, different
        // non-empty value is skipped.
        runOnce(
            key = if (imei.isEmpty()) {
                "sp_imei_empty"
            } else {
                "sp_imei_not_empty"
            }
        ) {
            NiuDataAPI.setIMEI(imei)
        }
    }

    private fun setOAID(context: Context) {

        // The steps below run only when DeviceUtil delivers a value to this callback.
        DeviceUtil.getOaid(context) { oaID ->

            NiuDataAPI.setOaid(oaID)

            // The OAID goes through reportIMEI, so it is sent with setIMEI under the same
            // once-per-key rule.
            reportIMEI(oaID)


            // The OAID is also registered with NiuDataAPI as an event parameter under the key
            // "oaid".
            NiuDataAPI.addEventParam("oaid", oaID)


        }


    }

    private fun mapToJson(map: Map<String, String?>?): JSONObject {
        val jsonObject = JSONObject()
        map?.let {
            for ((key, value) in it) {
                // Entries with null values are dropped; for example, {"a" to "1", "b" to null}
                // becomes {"a":"1"}.
                value?.let {
                    jsonObject.put(key, value)
                }
            }
        }
        return jsonObject
    }

    fun init2(
        context: Application,
        channel: String,
        productId: String,
        serverUrl: String,
        businessUrl: String,
        openLog: Boolean,
        commonParam: Map<String, String>
    ) {
        // Any Throwable thrown during setup is printed and swallowed, so init2 always returns
        // normally.
        try {
            // This must come first, because the device-id reporting at the end of this method
            // reads and writes EventPrefs through runOnce.
            EventPrefs.setContext(context)
            val configuration = Configuration()
            configuration.channel(channel)
            configuration.setTimelyReport(true)
            configuration.serverUrl(serverUrl)
            configuration.businessUrl(businessUrl)
            if (openLog) {
                configuration.logOpen()
            } else {
                configuration.logClose()
            }
            configuration.setHeartbeatMode(1)
            // An empty productId leaves the configuration's product id unset.
            if (!TextUtils.isEmpty(productId)) {
                //设置产品id
                configuration.setProductId(productId)
            }
            for ((key, value) in commonParam) {
                configuration.addCommonParam(key, value)
            }
            NiuDataAPI.init(context, configuration)
            //设置埋点回调
            NiuDataAPI.setTrackEventCallback(EventTrackCallback())

            // On Android 10 (Q) and later, the OAID is reported in place of the IMEI; on older
            // versions, the value from ImeiProvider is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setOAID(context)
            } else {
                reportDeviceImei(context)
            }


        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun initXNPlus() {
        XNPlusConfigApi.getInstance().init()
    }

    fun logout() {
        NiuDataAPI.logout()
    }

    fun trackPermissionGrant(isGrant: Boolean, map: Map<String, String>? = null) {
        val params = HashMap<String, String>()
        params["permission"] = "phone"
        if (isGrant) {
            params["permission_result"] = "1"
        } else {
            params["permission_result"] = "0"
        }
        // The caller's map is added after the defaults, so it can override them; for example,
        // {"permission_result" to "x"} replaces "1" or "0".
        map?.let {
            params.putAll(map)
        }

        EventAnalytics.onGrand(params)
        Log.d(tagEvent, "onGrand, params = $params")
    }

    fun trackPaySuccess(amount: Float, extraEventMap: HashMap<String, Any>?=null) {
        EventAnalytics.onPaySuccess(amount, extraEventMap)
    }

    internal class EventTrackCallback : NiuDataTrackEventCallBack() {
        /**
         * 全埋点事件回调，可通过JSONObject为事件属性添加或修改属性
         */
        override fun onTrackAutoCollectEvent(eventCode: String, eventProperties: JSONObject) {
            try {
                //自动触发事件添加 xnid
                eventProperties.put("xnid", NiuDataAPI.getUUID())

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * 上报事件回调
         */
        override fun onTrackEvent(eventCode: String, eventProperties: JSONObject) {}
    }

    fun preInitXNPlus(
        application: Application,
        appId: String,
        channel: String,
        productName: String,
        useId: String?,
        isDebug: Boolean
    ) {
        XNPlusConfigApi.getInstance().setDebug(isDebug)
        // The debug flag also selects the upload URL mode.
        val mode = if (isDebug) XNPlusUploadMode.MODE_DEBUG else XNPlusUploadMode.MODE_RELEASE
        // All settings are chained before preInit, so they are in place when preInit runs.
        XNPlusConfigApi
            .getInstance()
            .setUploadUrlMode(mode)
            .setAppId(appId)
            .setMarketName(channel)
            .setProductName(productName)
            .setUserId(useId)
            .preInit(application)


    }

    fun reportDeviceImei(context: Context) {
        val imei = ImeiProvider.getImei(context)

        // A null IMEI is reported as "", which runOnce tracks under the "sp_imei_empty" key.
        reportIMEI(imei ?: "")
    }

    fun setPhone(phone: String) {
        NiuDataAPI.phone(phone)
    }

    fun setUserId2(useId: String) {

        // The same user id is set in both NiuDataAPI and XNPlusConfigApi, so the two SDKs report
        // the same user.
        NiuDataAPI.setUserId(useId)
        XNPlusConfigApi.getInstance().setUserId(useId)


    }


}
