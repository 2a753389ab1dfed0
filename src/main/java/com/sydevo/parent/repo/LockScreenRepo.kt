/*
 * Holds the parent-side state for a timed remote screen lock and runs the lock and unlock
 * exchange. remoteLock and remoteUnLock publish a message, then poll every 100 ms for up to 10 s
 * for lockSuccess or unLockSuccess, which this object never sets to true itself. While waiting,
 * lockStatus is 1; afterwards it is 2 for locked or 0 for unlocked. A confirmed lock stores its
 * start and duration in fields and in AppPrefs, so the lock window outlives the process.
 */
package com.sydevo.parent.repo

import androidx.lifecycle.MutableLiveData
import com.sydevo.parent.api.apiClient
import com.sydevo.parent.bean.PublishMessageParam
import com.quatatec.babycare.net.launchApi
import kotlinx.coroutines.delay
import app.extension.orDefault
import com.coder.framework.util.Clock as TimeUtils
import com.quatatec.plus.statistic.logger.Logger as LogUtils
import lib.shared.data.prefs.AppPrefs

/**
 * 类描述：锁屏 repo
 *
 */
object LockScreenRepo {
    private const val DEFAULT_LOCK_MINUTE = 15
    private const val MIN_LOCK_MINUTE = 5
    private const val MAX_LOCK_MINUTE = 60
    private const val INCREMENT_MINUTE = 5
    /**
     * Milliseconds, since it is compared with a difference of TimeUtils.now() values, the same
     * clock used with the millisecond durations below.
     */
    private const val LOCK_SCREEN_TIME_OUT = 10000
    // 锁屏状态
    val lockStatus by lazy { MutableLiveData<Int>() }
    // 解锁/锁屏成功标识，false（失败），true（成功）
    var unLockSuccess = false
    /**
     * Each flag is cleared before its attempt starts, so a confirmation left over from an earlier
     * attempt cannot end the next one.
     */
    var lockSuccess = false
    // 当前选择的锁屏分钟数
    var lockMinute = DEFAULT_LOCK_MINUTE
    // 开始临时锁屏时间
    var tempLockStart = AppPrefs.getTempLockStart()
    // 临时锁屏持续时间
    var tempLockDuration = AppPrefs.getTempLockDuration()

    // 增加锁屏时长
    fun incrementLockMinute(): Int{
        // Steps from 55 give 60, and from 60 give 65, which is clamped back to 60.
        lockMinute += INCREMENT_MINUTE
        if(lockMinute > MAX_LOCK_MINUTE){
            lockMinute = MAX_LOCK_MINUTE
        }
        return lockMinute
    }

    // 减少锁屏时长
    fun decrementLockMinute(): Int{
        lockMinute -= INCREMENT_MINUTE
        if(lockMinute < MIN_LOCK_MINUTE){
            lockMinute = MIN_LOCK_MINUTE
        }
        return lockMinute
    }

    // 是否在临时锁屏
    fun getTempLockState() = if (isTempLocked()) 1 else 0

    // 是否在临时锁屏
    fun isTempLocked(): Boolean {
        val now = TimeUtils.now()
        // Both bounds are inclusive. After resetLockState the window is 0 to 0, which lies in the
        // past, so the result is false.
        return (tempLockStart <= now) && (tempLockStart + tempLockDuration) >= now
    }

    // 剩余锁屏时间
    fun getRemainingLockTime(): Long{
        return if (tempLockStart != 0L && tempLockDuration != 0L) {
            // This can go negative after the window ends. For example, start 1000, duration 900000
            // and now 901500 give -500.
            tempLockDuration - (TimeUtils.now() - tempLockStart)
        } else 0
    }

    // 当前锁屏分钟数是否为最大值
    fun isMaxLockMinute() = lockMinute == MAX_LOCK_MINUTE

    // 当前锁屏分钟数是否为最小值
    fun isMinLockMinute() = lockMinute == MIN_LOCK_MINUTE

    // 消息接口调用成功后，会有是否临时锁屏成功的反馈
    suspend fun remoteLock(): Boolean{
        lockStatus.postValue(1)
        val result = remoteLockInternal()
        if(result){
            lockStatus.postValue(2)
        }else{
            lockStatus.postValue(0)
        }
        return result
    }

    suspend fun remoteUnLock(): Boolean{
        lockStatus.postValue(1)
        val result = remoteUnLockInternal()
        if(result){
            lockStatus.postValue(0)
        }else{
            // A failed unlock reports status 2, meaning the screen is treated as still locked.
            lockStatus.postValue(2)
        }
        return result
    }

    /**
     * 发送临时锁屏指令
     */
    private suspend fun remoteLockInternal() : Boolean{
        // 初始化锁屏状态参数
        resetLockState()
        // The timeout counts from before the send, so network time uses part of the 10 s.
        val startTime = TimeUtils.now()
        val result = launchApi {
            apiClient().publishMessage(PublishMessageParam.lockScreen(lockMinute))
        }?.ok.orDefault(false)
        LogUtils.log("tag_lock_screen", "remoteLock, 发送临时锁屏命令 = $result")
        // 如果发送临时锁屏命令失败，直接返回
        if(!result){
            LogUtils.log("tag_lock_screen", "remoteLock, 临时锁屏失败, reason = 发送临时锁屏命令失败")
            return result
        }
        // 轮询防止流程超时
        while (true) {
            // 判断是否临时锁屏成功
            if(lockSuccess){
                // The start is the time the confirmation was seen, not the time the command was
                // sent.
                tempLockStart = TimeUtils.now()
                tempLockDuration = lockMinute * 60 * 1000L
                // 本地保存临时锁屏的一些参数
                AppPrefs.setTempLockStart(tempLockStart)
                AppPrefs.setTempLockDuration(tempLockDuration)
                LogUtils.log("tag_lock_screen", "remoteLock, 临时锁屏成功, reason = 收到孩子端锁屏成功反馈")
                return true
            }
            if(TimeUtils.now() - startTime > LOCK_SCREEN_TIME_OUT){
                LogUtils.log("tag_lock_screen", "remoteLock, 临时锁屏失败, reason = 流程超时")
                return false
            }
            delay(100)
        }
    }

    private suspend fun remoteUnLockInternal(): Boolean{
        // Only the unlock flag is cleared here; the stored lock window stays until an unlock is
        // confirmed.
        unLockSuccess = false
        val startTime = TimeUtils.now()
        val result = launchApi {
            apiClient().publishMessage(PublishMessageParam.unlockScreen())
        }?.ok.orDefault(false)
        // 如果发送解锁锁屏命令失败，直接返回
        if(!result){
            return result
        }
        // 轮询防止流程超时
        while (true) {
            // 判断是否解锁成功
            if(unLockSuccess){
                resetLockState()
                return true
            }
            if(TimeUtils.now() - startTime > LOCK_SCREEN_TIME_OUT){
                return false
            }
            delay(100)
        }
    }

    /**
     * Clears the in-memory copy and the saved copy together, so isTempLocked and a later reload
     * agree.
     */
    fun resetLockState() {
        tempLockStart = 0
        tempLockDuration = 0
        AppPrefs.setTempLockStart(0)
        AppPrefs.setTempLockDuration(0)
        lockSuccess = false
    }

    fun formatDuration(duration: Long): String{
        return TimeUtils.formatDuration(duration)
    }
}
