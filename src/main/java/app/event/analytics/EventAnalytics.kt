/*
 * Sends two NiuDataAPI events with JSON bodies: the permission grant with its map as given, and a
 * payment with amount added.
 */
package app.event.analytics

import com.quatatec.statistic.NiuDataAPI
import org.json.JSONObject

/** Permission-grant and payment conversions, reported as analytics events. */
object EventAnalytics {
    fun onGrand(params: HashMap<String, String>) = NiuDataAPI.trackEvent("permission_grant", "权限授予", JSONObject(params))

    /**
     * put overwrites any amount key already in extra; a null extra becomes an empty object.
     */
    fun onPaySuccess(amount: Float, extra: HashMap<String, Any>?) =
        NiuDataAPI.trackEvent("pay_success", "支付成功", JSONObject(extra ?: emptyMap<String, Any>()).put("amount", amount.toDouble()))
}
