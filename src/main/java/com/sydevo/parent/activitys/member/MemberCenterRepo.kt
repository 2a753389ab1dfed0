/*
 * Wraps three membership network calls (order list, WeChat pay parameters and the count of opened
 * memberships) in requestApi so coroutines can suspend on them. Each call passes a block that
 * calls apiService() and an error handler that sends the exception through handleApiException and
 * shows its message as a toast. Only the member-count handler also writes a log entry first.
 */
package com.sydevo.parent.activitys.member

import com.sydevo.parent.api.apiService
import com.quatatec.babycare.babycare_net.handleApiException
import com.quatatec.babycare.net.requestApi
import com.quatatec.plus.statistic.logger.Logger as LogUtils
import com.quatatec.plus.statistic.toast.ToastUtils

/**
 * Holds no fields, so the methods share no state and may be called in any order. The pay request
 * wraps config_id in a WeChatPayParams body before sending it.
 */
class MemberCenterRepo {
    /**
     * 获取当前账号的会员订单列表
     */
    suspend fun getOrderList() =
        requestApi(
            block = {
                apiService().getOrderList()
            },
            error = {
                /**
                 * 网络请求失败，走到这里，toast报错信息，返回true
                 */
                it.handleApiException(
                    error = {
                        ToastUtils.show(it)
                    }
                )
                true
            }
        )


    /**
     * 微信支付前置
     * @param config_id  传送的会员配置id
     */
    suspend fun requestWeChatPayParams(config_id: String) = requestApi(
        block = {
            val response = apiService().requestWeChatPayParams(
                WeChatPayParams(config_id = config_id)
            )
            response
        },
        error = {
            /**
             * 网络请求失败，走到这里，toast报错信息，返回true
             */
            it.handleApiException(
                error = {
                    ToastUtils.show(it)
                }
            )
            true
        }
    )

    /**
     * 获取已经开通会员的数量
     */
    suspend fun getMemberNumber() =
        requestApi(
            block = {
                apiService().getMemberNumber()
            },
            error = {
                /**
                 * 网络请求失败，走到这里，记录日志并toast报错信息，返回true
                 */
                it.handleApiException(
                    error = {
                        LogUtils.logError("获取已经开通会员的数量 失败")
                        ToastUtils.show(it)
                    }
                )
                true
            }
        )


}
