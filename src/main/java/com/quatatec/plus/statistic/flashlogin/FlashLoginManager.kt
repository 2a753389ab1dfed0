package com.quatatec.plus.statistic.flashlogin

import android.content.Context
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import org.json.JSONObject

/** The one-key (carrier) login: opens the carrier's sign-in page and hands on the token it gives. */
object FlashLoginManager {
    private const val APP_ID = "YOUR_SHANYAN_APP_ID"

    fun getInstance() = this

    /** Opens the page drawn by [config]; [onToken] gets the carrier's token, [onFail] runs when the page can't open or is closed. */
    fun openLoginAuth(context: Context, config: ShanYanUIConfig, onToken: (String) -> Unit, onFail: () -> Unit) {
        val sdk = OneKeyLoginManager.getInstance()
        sdk.init(context, APP_ID) { _, _ -> }
        sdk.setAuthThemeConfig(config)
        sdk.openLoginAuth(false, { code, _ -> if (code != 1000) onFail() }) { code, result ->
            if (code == 1000) onToken(JSONObject(result).getString("token")) else onFail()
        }
    }

    fun closeAuthPage() = OneKeyLoginManager.getInstance().finishAuthActivity()

    fun removeListeners() = OneKeyLoginManager.getInstance().removeAllListener()
}
