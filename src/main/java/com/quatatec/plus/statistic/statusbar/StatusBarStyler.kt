/*
 * Wraps one ImmersionBar per activity. of() creates it, and each setter records a style on that
 * bar and returns the same styler so the calls can be chained. The style is applied through the
 * bar's init(), which commit() and its alias init() both call.
 */
package com.quatatec.plus.statistic.statusbar

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** Status-bar style of an activity, through ImmersionBar; commit() applies it (also StatusBarConfig: init()). */
class StatusBarStyler private constructor(private val bar: ImmersionBar) {
    fun darkFont(dark: Boolean) = apply { bar.statusBarDarkFont(dark) }

    fun barColor(color: Int) = apply { bar.statusBarColorInt(color) }

    fun fitWindows(fits: Boolean) = apply { bar.fitsSystemWindows(fits) }

    fun commit() = bar.init()

    fun darkStatusFont(dark: Boolean) = darkFont(dark)

    fun statusBarColor(color: Int) = barColor(color)

    fun fitsSystemWindows(fits: Boolean) = fitWindows(fits)

    fun init() = commit()

    companion object {
        fun of(activity: Activity) = StatusBarStyler(ImmersionBar.with(activity))
    }
}
