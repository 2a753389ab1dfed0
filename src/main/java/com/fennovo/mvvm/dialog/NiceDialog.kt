package com.fennovo.mvvm.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/** The loading dialog of the mvvm pages: an indicator that back cannot close. */
class NiceDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

fun loadingDialog(activity: Activity): NiceDialog = NiceDialog(activity)
