// Stands in for the one-key (carrier) login SDK (Shanyan): its screen-size helpers.
package com.chuanglan.shanyan_sdk.utils

import android.content.Context

object AbScreenUtils {
    /** The screen height in pixels; [withNavigationBar] is not told apart here. */
    @JvmStatic
    fun getScreenHeight(context: Context, withNavigationBar: Boolean): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
