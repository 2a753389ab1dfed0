// Stand-in for the NiuData analytics SDK (not served): keeps the events, user and parameters it is given,
// in memory, where a test can read them; nothing is uploaded.
package com.quatatec.statistic

import android.app.Application
import org.json.JSONObject
import java.util.UUID

object NiuDataAPI {
    class Event(val type: String, val code: String?, val name: String?, val properties: JSONObject?)

    val events = mutableListOf<Event>()
    val eventParams = mutableMapOf<String, String>()
    var configuration: Configuration? = null
    var user: String? = null
    var phone: String? = null
    var imei: String? = null
    var advertisingId: String? = null
    private var callback: NiuDataTrackEventCallBack? = null
    private val uuid = UUID.randomUUID().toString()

    fun init(application: Application, configuration: Configuration) {
        this.configuration = configuration
    }

    fun setTrackEventCallback(callback: NiuDataTrackEventCallBack) {
        this.callback = callback
    }

    fun trackClick(eventCode: String?, eventName: String?, properties: JSONObject) = record("click", eventCode, eventName, properties)
    fun trackEvent(eventCode: String?, eventName: String?, properties: JSONObject) = record("event", eventCode, eventName, properties)
    fun onPageStart(eventCode: String?, eventName: String?) = record("page_start", eventCode, eventName, null)
    fun onPageEnd(eventCode: String?, eventName: String?, properties: JSONObject?) = record("page_end", eventCode, eventName, properties)

    private fun record(type: String, code: String?, name: String?, properties: JSONObject?) {
        properties?.let { p -> eventParams.forEach { (k, v) -> if (!p.has(k)) p.put(k, v) } }
        synchronized(events) { events.add(Event(type, code, name, properties)) }
        if (properties != null && code != null) callback?.onTrackEvent(code, properties)
    }

    fun addEventParam(key: String, value: String) {
        eventParams[key] = value
    }

    fun setIMEI(imei: String) {
        this.imei = imei
    }

    fun setOaid(oaid: String) {
        advertisingId = oaid
    }

    fun setUserId(userId: String) {
        user = userId
    }

    fun phone(phone: String) {
        this.phone = phone
    }

    fun logout() {
        user = null
        phone = null
    }

    fun getUUID() = uuid
}
