package com.fennovo.mvvm

import android.app.Application
import android.content.Context
import com.coder.framework.base.BaseApplication

/** The application, as the app's Application (a BaseApplication) set it at start. */
fun getApp(): Application = BaseApplication.instance

val appContext: Context get() = BaseApplication.instance
