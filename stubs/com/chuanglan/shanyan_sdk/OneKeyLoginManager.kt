// Stands in for the one-key (carrier) login SDK (Shanyan), which no registry serves: it opens its sign-in
// page for the SIM card's number and, when the user signs in there, hands the app the carrier's token for
// that number (BackendStandIn plays the carrier, whose tokens the backend accepts).
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity
import com.sydevo.parent.backend.BackendStandIn

class OneKeyLoginManager private constructor() {
    internal var config: ShanYanUIConfig? = null
    internal var loginListener: OneKeyLoginListener? = null
    internal var finishOnLogin = false
    internal var page: ShanYanOneKeyActivity? = null
    internal var number = ""

    private var appContext: Context? = null

    fun init(context: Context, appId: String, listener: InitListener) {
        appContext = context.applicationContext
        listener.getInitStatus(1022, "{}")
    }

    fun setAuthThemeConfig(config: ShanYanUIConfig) {
        this.config = config
    }

    /** Opens the sign-in page; [finish]: the page closes itself once the user signed in. */
    fun openLoginAuth(finish: Boolean, openListener: OpenLoginAuthListener, loginListener: OneKeyLoginListener) {
        val context = appContext ?: return openListener.getOpenLoginAuthStatus(1001, "{\"innerDesc\":\"not initialized\"}")
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        number = runCatching { telephony.line1Number }.getOrNull().orEmpty().takeLast(11)
        if (number.length != 11) return openListener.getOpenLoginAuthStatus(1023, "{\"innerDesc\":\"no SIM card number\"}")
        this.loginListener = loginListener
        finishOnLogin = finish
        context.startActivity(Intent(context, ShanYanOneKeyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        openListener.getOpenLoginAuthStatus(1000, "{}")
    }

    internal fun signIn() {
        val token = BackendStandIn.carrierToken(number)
        loginListener?.getOneKeyLoginStatus(1000, "{\"token\":\"$token\"}")
        if (finishOnLogin) finishAuthActivity()
    }

    fun finishAuthActivity() {
        page?.finish()
        page = null
    }

    fun removeAllListener() {
        loginListener = null
    }

    companion object {
        private val manager = OneKeyLoginManager()

        @JvmStatic
        fun getInstance() = manager
    }
}
