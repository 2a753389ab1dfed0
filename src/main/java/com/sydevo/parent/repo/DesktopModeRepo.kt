/*
 * Switches desktop mode on or off by publishing a command through the API client, then polling the
 * locally stored desktop flag until it shows the requested state or the timeout passes. The flag
 * is kept in MemberManager and read or written through the companion's functions. The methods here
 * only read it, so a switch can succeed only if the flag changes while the loop waits.
 */
package com.sydevo.parent.repo

import com.sydevo.parent.api.apiClient
import com.sydevo.parent.bean.PublishMessageParam
import com.quatatec.babycare.net.callApi
import app.extension.orDefault
import com.coder.framework.util.Clock as TimeUtil
import lib.base.common.account.MemberManager
import com.quatatec.plus.statistic.logger.Logger as LogUtil
import kotlinx.coroutines.delay

/**
 * 桌面模式。
 */
class DesktopModeRepo {

    /**
     * The companion exposes the flag and the timeout without needing an instance, so callers can
     * query or set the state directly.
     */
    companion object {

        /**
         * 从发命令之后，开始扫描状态，超过此时间的话，认为超时，切换失败。
         */
        private const val DESKTOP_SWITCH_TIMEOUT = 5000L

        /**
         * 当前是否开启
         */
        fun isOpen(): Boolean {
            return MemberManager.isDesktopOpen()
        }

        /**
         * 设置是否开启。
         */
        fun setOpen(isOpen: Boolean) {
            MemberManager.setDesktopOpen(isOpen)
        }
    }

    /**
     * 打开。
     * 会发命令，并等待启动状态。
     *
     * @return true 表示开启成功，false 表示开启失败。
     */
    suspend fun openDesktopMode(): Boolean {
        // An already-open state counts as success and sends no command.
        if (isOpen()) {
            LogUtil.log("tag_desktop_mode", "openDesktopMode, 已经是开启状态")
            return true
        }

        // The start time is taken before the request, so the 5000 ms budget includes the request
        // itself: a request taking 1200 ms leaves about 3800 ms of polling.
        val start = TimeUtil.now()
        LogUtil.log("tag_desktop_mode", "openDesktopMode, 开始, start = " + start)
        if (!sendCommandDesktopModeOpen()) {
            LogUtil.log("tag_desktop_mode", "openDesktopMode, 发送命令失败")
            return false
        }

        // The flag is checked before the timeout, so a state reached just as time runs out still
        // counts as success.
        while (true) {
            if (isOpen()) {
                LogUtil.log("tag_desktop_mode", "openDesktopMode, 已开启")
                return true
            }

            // The comparison is strictly greater, so at exactly 5000 ms elapsed the loop polls
            // once more.
            if (TimeUtil.now() - start > DESKTOP_SWITCH_TIMEOUT) {
                LogUtil.log("tag_desktop_mode", "openDesktopMode, 超时")
                return false
            }
            delay(100)
        }
    }

    /**
     * 关闭桌面模式。
     * 会发命令，并等待关闭状态。
     *
     * @return true 表示关闭成功，false 表示关闭失败。
     */
    suspend fun closeDesktopMode(): Boolean {
        if (!isOpen()) {
            LogUtil.log("tag_desktop_mode", "closeDesktopMode, 已经是关闭状态")
            return true
        }

        val start = TimeUtil.now()
        LogUtil.log("tag_desktop_mode", "closeDesktopMode, 开始, start = " + start)
        if (!sendCommandDesktopModeClose()) {
            LogUtil.log("tag_desktop_mode", "closeDesktopMode, 发生命令失败")
            return false
        }

        // This loop repeats the opening loop with the flag condition inverted and the same 100 ms
        // interval.
        while (true) {
            if (!isOpen()) {
                LogUtil.log("tag_desktop_mode", "closeDesktopMode, 已关闭")
                return true
            }
            if (TimeUtil.now() - start > DESKTOP_SWITCH_TIMEOUT) {
                LogUtil.log("tag_desktop_mode", "closeDesktopMode, 超时")
                return false
            }
            delay(100)
        }
    }

    /**
     * 发送开启命令，返回服务端是否受理。
     */
    private suspend fun sendCommandDesktopModeOpen(): Boolean {
        val response = callApi {
            apiClient().publish(PublishMessageParam.openDesktop())
        }
        // A null response or a null ok becomes false, so the caller treats the switch as failed
        // without polling.
        return response?.ok.orDefault(false)
    }

    /**
     * 发送关闭命令，返回服务端是否受理。
     */
    private suspend fun sendCommandDesktopModeClose(): Boolean {
        val response = callApi {
            apiClient().publish(PublishMessageParam.closeDesktop())
        }
        return response?.ok.orDefault(false)
    }
}
