/*
 * Singleton lifecycle observer that publishes foreground state through isForeground and logs each
 * switch; it only fires once registered with a lifecycle.
 */
package com.quatatec.babycare.util_kit.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.quatatec.plus.statistic.logger.Logger

object KtxAppLifeObserver : LifecycleObserver {

    //App是否在前台的状态
    var isForeground = MutableLiveData<Boolean>()

    /**
     * 当App进入前台时触发
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        // isForeground stays null until the first ON_START.
        isForeground.value = true
        Logger.log("App 进入前台")

    }

    /**
     * 当App进入后台时触发
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        isForeground.value = false
        Logger.log("App 进入后台")
    }

}
