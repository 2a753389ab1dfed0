/*
 * Drives a membership purchase screen: loadLce fetches the order list once, caches it and marks
 * the package at index as checked, while requestWeChatPayParams fetches WeChat payment parameters
 * from repo and hands them to weChatSDKPay, which fills a PayReq for WeChatPayRepo. Call
 * setSelectedIndex before a reload so the new choice gets marked.
 */
package com.sydevo.parent.activitys.member

import androidx.lifecycle.viewModelScope
import app.util.AppContextHolder as AppContext
import com.quatatec.plus.statistic.logger.Logger as LogUtils
import com.quatatec.plus.statistic.toast.ToastUtils
import base.pay.repo.WeChatPayRepo
import com.fennovo.pay.checkWeChat
import com.tencent.mm.opensdk.modelpay.PayReq
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.vm_action.loadable.LceRequest
import kotlinx.coroutines.launch
import kotlin.random.Random

class MemberCenterVM : LceViewModel() {

    private val repo by lazy { MemberCenterRepo() }
    private val repoPay by lazy { WeChatPayRepo() }
    /**
     * Holds eleven prefixes, and buildPurchaseNotice picks one with Random.nextInt(0, 11), so
     * adding entries needs that bound raised too.
     */
    private val phoneNumber = listOf(
        133, 135, 139, 147, 199, 183, 166, 177, 139, 188, 156
    )
    private val memberType = listOf("季度会员", "年度会员")

    var orderList: OrderListBean? = null

    //选中的套餐
    var index = 0

    fun setSelectedIndex(index: Int) {
        this.index = index
    }

    //使用微信SDK支付
    private fun weChatSDKPay(weChatPay: WeChatSDKParams?) {
        if (weChatPay == null) {
            LogUtils.i("获取到的微信SDK　支付参数是空的 --> weChatPay==null")
            return
        }
        // Payment stops whenever checkWeChat returns true; the lambda passed to it shows a toast.
        if (checkWeChat(AppContext.getApplication()) {
                ToastUtils.show("您还没有安装微信")
            }) {
            LogUtils.i("微信支付 --> 您还没有安装微信")
            return
        }
        viewModelScope.launch {
            val req = PayReq()
            req.appId = weChatPay.appid
            req.partnerId = weChatPay.partnerid
            req.prepayId = weChatPay.prepayid
            req.nonceStr = weChatPay.noncestr
            req.timeStamp = weChatPay.timestamp
            req.packageValue = weChatPay.`package`
            req.sign = weChatPay.sign
            req.extData = "app data"
            val application = AppContext.getApplication()
            repoPay.pay(application, req) // 微信支付
        }
    }

    //请求微信SDK的支付参数
    fun requestWeChatPayParams(config_id: String) {
        LogUtils.i("请求微信SDK支付参数 --> $config_id")
        viewModelScope.launch {
            repo.requestWeChatPayParams(config_id).let {
                // A null result is passed on as well; weChatSDKPay logs it and returns without
                // paying.
                weChatSDKPay(it)
            }
        }
    }

    fun buildPurchaseNotice(): String {
        val phonePrefix = phoneNumber[Random.nextInt(0, 11)]
        // The upper bound is exclusive, so this yields 1003 to 9987 and the masked number always
        // ends in four digits.
        val phoneSuffix = Random.nextInt(1003, 9988)
        val memberType = memberType[Random.nextInt(0, 2)]
        return "用户${phonePrefix}****$phoneSuffix  刚刚开通了$memberType"
    }

    override suspend fun loadLce(lceRequest: LceRequest): List<Any> {
        // The list is fetched only while null; a null reply returns an empty list, and the next
        // load tries again.
        if (orderList == null) {
            orderList = repo.getOrderList() ?: return emptyList()
        }
        orderList?.apply {
            pay_config.forEach {
                it.check = false
            }
            try {
                // An index outside pay_config is caught and logged, leaving no package checked.
                pay_config[index].check = true
            } catch (e: Exception) {
                LogUtils.i("设置选中的商品   ${e.message}")
            }
        }

        // orderList is non-null here because a null fetch already returned above.
        return listOf(
            MemberItem1BinderBean(""),
            orderList!!,
            MemberItem3BinderBean("")
        )
    }
}
