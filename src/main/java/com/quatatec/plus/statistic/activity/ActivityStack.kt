/*
 * Keeps every created activity in creation order until it is destroyed, plus the one currently
 * resumed, through the lifecycle callbacks it implements. topActivity prefers the resumed one. It
 * falls back to the newest live one, for instance while the top activity is paused.
 */
package com.quatatec.plus.statistic.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The live activities, oldest first, recorded through the callbacks AppContextHolder.init registers.
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()
    private var resumed: Activity? = null

    /**
     * Finishes every live instance of exactly that class; subclasses do not match.
     */
    fun finish(cls: Class<out Activity>) = activities.filter { it.javaClass == cls }.forEach { it.finish() }
    fun finishActivity(cls: Class<out Activity>) = finish(cls)
    /**
     * The loop iterates over a copy, so the list can change under it without breaking the loop.
     */
    fun finishAll() = activities.toList().forEach { it.finish() }
    fun topActivity(): Activity? = resumed ?: activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed == activity) resumed = null
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

fun topVisibleActivity(): Activity? = ActivityStack.topActivity()
