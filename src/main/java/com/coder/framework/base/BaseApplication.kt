/*
 * Keeps the running Application in a static field once onCreate runs, and offers static helpers
 * that post and cancel work on a single Handler bound to the main looper.
 */
package com.coder.framework.base

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Reading instance or requireInstance before this line runs throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    companion object {
        /**
         * global instance
         */
        @JvmStatic
        lateinit var instance: Application
            private set

        /**
         * Manage global handler
         */
        private val handler = Handler(Looper.getMainLooper())

        @JvmStatic
        @JvmOverloads
        fun postDelayed(delay: Long = 0, r: () -> Unit) {
            handler.postDelayed(r, delay)
        }

        @JvmStatic
        fun postDelayed3(r: () -> Unit) {
            // A zero delay still queues the lambda to run later on the main thread, never inline.
            postDelayed(0, r)
        }

        @JvmStatic
        fun requireInstance(): Context = instance

        @JvmStatic
        fun removeCallbacks(r: Runnable) {
            handler.removeCallbacks(r)
        }

        @JvmStatic
        fun removeAllCallbacks() {
            // The null token clears every pending callback and message on this shared handler,
            // including work posted by other callers.
            handler.removeCallbacksAndMessages(null)
        }
    }
}
