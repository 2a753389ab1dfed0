// Stands in for the one-key (carrier) login SDK (Shanyan), which no registry serves: the click callback of
// a view added to its sign-in page.
package com.chuanglan.shanyan_sdk.listener

import android.content.Context
import android.view.View

fun interface ShanYanCustomInterface {
    fun onClick(context: Context, view: View)
}
