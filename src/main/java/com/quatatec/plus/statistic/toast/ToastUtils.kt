/*
 * Shows short toasts with the context held by AppContextHolder. A call made off the main thread
 * posts itself to the main looper and runs again there. Every alias and both top-level helpers end
 * in show().
 */
package com.quatatec.plus.statistic.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.util.AppContextHolder

/** Short toasts, from any thread (ToastUtil, ToastHelper, ErrorToast, MessageUtils point here too). */
object ToastUtils {
    fun show(msg: CharSequence?) {
        // Null or empty text shows nothing and posts nothing.
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContextHolder.get(), msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { show(msg) }
        }
    }

    fun showToast(msg: CharSequence?) = show(msg)
    fun showShort(msg: CharSequence?) = show(msg)
    fun showSuccess(msg: CharSequence?) = show(msg)
    fun showError(msg: CharSequence?) = show(msg)
}

fun String.showToast() = ToastUtils.show(this)
fun toast(msg: CharSequence) = ToastUtils.show(msg)
