/*
 * Push SDK entry point that keeps the Application, the host URLs and the persisted registration
 * state. init configures logging and hosts, then reconnects the WebSocket if a registration id and
 * token are already stored. register calls the API, then stores the returned id and a built token
 * and applies them to the API client. setAliaAndTag connects the socket only when the server
 * confirms the update, while clearAliaAndTag wipes the stored registration and disconnects. Push
 * listeners are kept here in a shared list.
 */
package com.quatatec.galroren

import android.app.Application
import com.quatatec.galroren.api.AliaAndTagBean
import com.quatatec.galroren.api.AliaAndTagParam
import com.quatatec.galroren.api.RegisterBean
import com.quatatec.galroren.api.RegisterParam
import com.quatatec.galroren.api.GalroRenApiClient
import com.quatatec.galroren.api.GalroRenException
import com.quatatec.galroren.models.GalroRenRes
import com.quatatec.galroren.socket.GalroRenWebSocketManager
import com.quatatec.galroren.utils.GalroRenSp
import galroren.HostConfig
import galroren.sdk.core.util.DeviceInfo
import galroren.sdk.core.util.Logger

object GalroRen {

    /**
     * Stays null until init, and getApplication throws GalroRenException before then.
     */
    private var mApp: Application? = null
    private val mOnPushEventListeners: MutableList<PushEventListener> = ArrayList()

    fun getApplication(): Application {
        return mApp ?: throw GalroRenException("GalroRenClient 没有进行初始化")
    }

    /**
     * 初始化
     *
     * @param application   application
     * @param isDebug       是否开启 DEBUG
     * @param apiHostUrl   API 接口地址
     * @param socketHostUrl WebSocket 地址
     */
    fun init(application: Application, isDebug: Boolean, apiHostUrl: String, socketHostUrl: String) {
        // Set before the log call so this first message already honours the flag.
        Logger.isDebug = isDebug
        Logger.info(
            "main",
            "init, isDebug = $isDebug, apiHostUrl = $apiHostUrl, socketHostUrl = $socketHostUrl"
        )

        mApp = application

        HostConfig.setApiHostUrl(apiHostUrl)
        HostConfig.setSocketHostUrl(socketHostUrl)

        // 已注册过则直接连接
        val registeredId = GalroRenSp.registeredId
        val accessToken = GalroRenSp.accessToken
        // Both stored values are required, and clearAliaAndTag writes 0 and an empty token, which
        // this check treats as not registered.
        if (registeredId != 0 && accessToken.isNotEmpty()) {
            GalroRenWebSocketManager.connect()
        }
    }

    /**
     * 用设备编码、应用编码进行注册
     *
     * @param param   注册参数
     * @return id 注册ID，如果为空，则注册失败
     */
    suspend fun register(param: RegisterParam): Int? {
        Logger.info("main", "register begin, param = $param")
        // Stored before the request, so they persist even when registration fails.
        GalroRenSp.putAppKey(param.app_key)
        GalroRenSp.putDeviceId(param.device_id)

        var registerBean: RegisterBean? = null
        // Any exception is printed and swallowed, so registerBean stays null and the failure
        // branch below returns null.
        try {
            registerBean = GalroRenApiClient.pushApi.registerDevice(param)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val id = registerBean?.id
        val accessToken = registerBean?.access_token

        // Both fields must be present: a response with id 42 but no access_token returns null and
        // stores nothing.
        if (id == null || accessToken == null) {
            Logger.error("main", "register failed, registerBean = $registerBean")
            return null
        } else {
            Logger.info("main", "register success, registerBean = $registerBean")
            // The built token, not the raw access_token, is what gets persisted, what the client
            // uses and what init later checks.
            val initToken = GalroRenApiClient.buildToken(accessToken)
            GalroRenSp.putRegisteredId(id)
            GalroRenSp.putAccessToken(initToken)
            GalroRenApiClient.setToken(initToken)
            // Calls getApplication, so register must come after init or it throws.
            GalroRenApiClient.setDeviceInfo(DeviceInfo.build(getApplication()))
            return id
        }
    }

    /**
     * 用设备编码、应用编码进行注册
     *
     * @param appKey   appKey
     * @param deviceId 设备ID
     * @return id 注册ID，如果为空，则注册失败
     */
    suspend fun registerByKeys(appKey: String, deviceId: String): Int? {
        return register(RegisterParam(appKey, deviceId))
    }

    /**
     * 获取注册ID
     *
     * @return id 注册ID
     */
    fun getRegisteredId(): Int {
        return GalroRenSp.registeredId
    }

    /**
     * 设置别名、标签接口
     *
     * @param aliases 别名列表
     * @param tags    标签列表
     * @return true 表示添加成功，反之表示添加出错
     */
    suspend fun setAliasAndTags(aliases: List<String>, tags: List<String>): Boolean {
        return setAliaAndTag(AliaAndTagParam(aliases, tags))
    }

    /**
     * 设置别名、标签接口
     *
     * @param param 别名和标签对象
     * @return true 表示添加成功，反之表示添加出错
     */
    suspend fun setAliaAndTag(param: AliaAndTagParam): Boolean {
        Logger.info("main", "setAliaAndTag begin, param = $param")

        var aliaAndTagBean: AliaAndTagBean? = null
        try {
            aliaAndTagBean = GalroRenApiClient.pushApi.updateDeviceProperties(param)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The comparison with true catches a null bean, a null ok and false alike.
        if (aliaAndTagBean?.ok != true) {
            Logger.error("main", "setAliaAndTag failed, $aliaAndTagBean")
            return false
        }
        // The socket connects only after a confirmed property update.
        GalroRenWebSocketManager.connect()
        return true
    }

    /**
     * 清空别名、标签接口
     * @return true 表示清空成功
     */
    suspend fun clearAliaAndTag(): Boolean {
        Logger.info("main", "clearAliaAndTag")
        // This call has no try block, so an exception skips the local reset below. Otherwise the
        // method returns true whatever the server replied.
        GalroRenApiClient.pushApi.updateDeviceProperties(AliaAndTagParam.empty())
        GalroRenSp.putRegisteredId(0)
        GalroRenSp.putAccessToken("")
        GalroRenApiClient.setToken("")
        GalroRenWebSocketManager.disconnect()
        return true
    }

    interface PushEventListener {
        fun onPushEvent(galroRenRes: GalroRenRes)
    }

    /**
     * 已添加的消息回调
     */
    fun getPushEventListeners(): List<PushEventListener> {
        // Returns the live backing list, so later add and remove calls show through it.
        return mOnPushEventListeners
    }

    /**
     * 添加消息回调
     *
     * @param onPushEventListener 消息回调
     */
    fun addPushEventListener(onPushEventListener: PushEventListener) {
        // The contains check keeps each listener at most once (by equals), so one remove call
        // fully detaches it.
        if (!mOnPushEventListeners.contains(onPushEventListener)) {
            mOnPushEventListeners.add(onPushEventListener)
        }
    }

    /**
     * 取消添加消息回调
     *
     * @param onPushEventListener 消息回调
     */
    fun removePushEventListener(onPushEventListener: PushEventListener) {
        mOnPushEventListeners.remove(onPushEventListener)
    }

    /**
     * Only closes the socket and leaves the stored id and token in place, so a later init
     * reconnects.
     */
    fun closeSocket(){
        GalroRenWebSocketManager.disconnect()
    }
}
