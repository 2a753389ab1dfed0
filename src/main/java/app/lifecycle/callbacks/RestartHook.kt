/*
 * Extends AppLifecycle with restartApp, which takes a clearTask flag, plus suspending start and
 * exit callbacks.
 */
package app.lifecycle.callbacks

import android.content.Context
import app.moduleinterface.AppLifecycle

interface RestartHook : AppLifecycle {

    fun restartApp(context: Context, clearTask: Boolean)

    /**
     * 异步启动方法
     */
    suspend fun onStartAsync()

    /**
     * 退出回调
     */
    fun onExit()
}
