package base.pay.repo

import android.app.Application
import com.fennovo.pay.createWxApi
import com.tencent.mm.opensdk.modelpay.PayReq

/** Hands a pay request to WeChat; its answer comes back to wxapi.WXPayEntryActivity. */
class WeChatPayRepo {
    fun pay(context: Application, req: PayReq): Boolean = createWxApi(context).sendReq(req)
}
