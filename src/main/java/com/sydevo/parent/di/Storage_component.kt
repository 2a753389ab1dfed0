/*
 * Koin module that keeps one SharedPrefsManager, built on the Android application context.
 */
package com.sydevo.parent.di

import com.coder.framework.util.SharedPrefsManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val storageModule = module {
    single { SharedPrefsManager(androidContext()) }
}
