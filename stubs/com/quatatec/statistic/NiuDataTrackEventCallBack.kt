// Stand-in for the NiuData analytics SDK's event callback (not served).
package com.quatatec.statistic

import org.json.JSONObject

abstract class NiuDataTrackEventCallBack {
    abstract fun onTrackAutoCollectEvent(eventCode: String, eventProperties: JSONObject)
    abstract fun onTrackEvent(eventCode: String, eventProperties: JSONObject)
}
