package app.util

import android.app.Application
import android.content.Context
import com.coder.framework.base.BaseApplication
import com.quatatec.plus.statistic.activity.ActivityStack
import com.tencent.mmkv.MMKV

/**
 * The application context for code that has none at hand. App.onCreate calls init(this), which also
 * starts MMKV and the activity stack; before that it falls back to BaseApplication.instance.
 */
object AppContextHolder {
    private var app: Application? = null

    fun init(application: Application) {
        if (app === application) return
        app = application
        MMKV.initialize(application)
        application.registerActivityLifecycleCallbacks(ActivityStack)
    }

    fun getApplication(): Application = app ?: BaseApplication.instance
    fun application(): Application = getApplication()
    fun get(): Context = getApplication()
    fun context(): Context = getApplication()
    fun getContext(): Context = getApplication()
    fun getApp(): Context = getApplication()
    val instance: Context get() = getApplication()
}

fun context(): Context = AppContextHolder.get()
