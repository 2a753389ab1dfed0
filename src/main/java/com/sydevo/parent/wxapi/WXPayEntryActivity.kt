/*
 * Receives WeChat's payment reply: handleIntent dispatches to onResp, which posts a pay response's
 * error code to the LiveDataBus channel PAY_RESULT and then closes the activity.
 */
package com.sydevo.parent.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.bus.LiveDataBus
import com.fennovo.pay.createWxApi
import com.sydevo.parent.databinding.ActivityWXPayEntryBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** WeChat's answer to a pay request: its code goes to the member center on [PAY_RESULT]. */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    companion object {
        const val PAY_RESULT = "pay_result"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWXPayEntryBinding.inflate(layoutInflater).root)
        // False means WeChat could not handle the intent, so no callback will come and the screen
        // closes at once.
        if (!createWxApi(this).handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        createWxApi(this).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) = finish()

    override fun onResp(resp: BaseResp?) {
        // Only pay responses are posted; any other response type just closes the screen.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) LiveDataBus.channel<Int>(PAY_RESULT).value = resp.errCode
        finish()
    }
}
