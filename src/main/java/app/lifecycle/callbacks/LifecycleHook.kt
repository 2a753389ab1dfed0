/*
 * Extends AppLifecycle with a suspending start hook, an exit callback and a base-context attach
 * callback.
 */
package app.lifecycle.callbacks

import android.content.Context
import app.moduleinterface.AppLifecycle

interface LifecycleHook : AppLifecycle {
    /**
     * 异步启动方法
     */
    suspend fun onStartAsync()

    /**
     * 退出回调
     */
    fun onExit()

    fun attachBaseContext(context: Context)
}
