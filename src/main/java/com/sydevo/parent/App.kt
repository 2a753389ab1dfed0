package com.sydevo.parent

import androidx.lifecycle.ProcessLifecycleOwner
import app.net.serverUrl
import app.shake.DevMenu
import app.util.AppContextHolder
import com.coder.framework.base.BaseApplication
import com.quatatec.babycare.event.EventUtils
import com.quatatec.babycare.util_kit.app.KtxAppLifeObserver
import com.quatatec.galroren.GalroRen
import com.sydevo.parent.di.apiComponent
import com.sydevo.parent.di.repositoryModule
import com.sydevo.parent.di.storageModule
import com.sydevo.parent.di.viewModelModule
import lib.base.common.account.MemberManager
import lib.thirdparty.sdk.SdkInit
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The Application: sets the context holders, starts Koin and the SDKs that may start before the user
 * agrees to the terms; the others wait for [SdkInit], which runs once the agreement is given.
 */
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        // A process starts one Application; stopping first keeps a repeated start from failing.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(apiComponent, repositoryModule, storageModule, viewModelModule)
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        DevMenu.install(this)
        GalroRen.init(this, false, serverUrl(), serverUrl().replaceFirst("http", "ws") + "socket")
        EventUtils.preInitXNPlus(this, SdkInit.APP_ID, SdkInit.CHANNEL, getString(R.string.app_name), MemberManager.userId().takeIf { it != 0 }?.toString(), false)
        if (SdkInit.isAgreed()) SdkInit.init(this)
    }
}
