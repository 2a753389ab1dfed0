package com.quatatec.plus.statistic.logger

import android.util.Log

/** The app's log, under every name the code calls it by (LogUtils, LogUtil, LogX, AppLog, Logs, ...). */
object Logger {
    private const val TAG = "parent"

    fun log(msg: String) = d(TAG, msg)
    fun log(tag: String, msg: String) = d(tag, msg)
    fun d(msg: String) = d(TAG, msg)
    fun d(tag: String, msg: String) { Log.d(tag, msg) }
    fun i(msg: String) { Log.i(TAG, msg) }
    fun e(msg: String) { Log.e(TAG, msg) }
    fun debug(msg: String) = d(msg)
    fun print(msg: String) = d(msg)
    fun info(msg: String) = i(msg)
    fun warn(msg: String) { Log.w(TAG, msg) }
    fun error(msg: String) = e(msg)
    fun logError(msg: String) = e(msg)
    fun report(msg: String) = e(msg)
}

val String.i: Unit get() = Logger.i(this)
