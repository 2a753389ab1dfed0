package com.quatatec.babycare.module_interface.module_interface

import android.content.Context
import app.moduleinterface.AppLifecycle

// The app's modules, loaded by name when they are packed with the app (module_interface.impl).

/** The combined (parent and child) app. */
interface ICgpbApp : AppLifecycle

/** The child's side: this phone runs as the child's phone once attached. */
interface IChildModule : AppLifecycle {
    fun attachBaseContext(context: Context)
}

/** The parent's side. */
interface IParentModule : AppLifecycle
