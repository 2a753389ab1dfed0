/*
 * Backs the guard and screenshot tabs with LiveData. Each call starts its own coroutine in
 * viewModelScope. load builds the guard list, screenshot waits on ScreenShotRepo for a new shot,
 * and unlock runs the remote unlock behind the loading indicator.
 */
package com.sydevo.parent.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.core.config.AppConfig
import com.quatatec.babycare.base.loading.LoadingViewModel
import com.quatatec.babycare.net.launchApi
import com.sydevo.parent.api.LoadMode
import com.sydevo.parent.repo.LockScreenRepo
import com.sydevo.parent.repo.ScreenShotRepo
import com.sydevo.parent.repo.WatchRepo
import com.sydevo.parent.repo.loadData
import com.sydevo.parent.repo.loadParentConfig
import kotlinx.coroutines.launch
import java.io.Serializable

/** The guard and screenshot tabs: the guard list, the remote screenshot and the unlock. */
class WatchViewModel : LoadingViewModel() {
    private val repo = WatchRepo()
    val items = MutableLiveData<List<Serializable>>()
    /** The key of the screenshot asked for (ScreenShotRepo), null when none came. */
    val screenshot = MutableLiveData<String?>()
    val unlockResult = MutableLiveData<Boolean>()

    fun load() {
        viewModelScope.launch {
            // When the config call fails or has no switch, the list is built with switch 0.
            val switch = launchApi { repo.loadParentConfig() }?.invite_share_switch ?: 0
            // The list uses REAL only while a child is bound. Otherwise MOCK builds it without
            // asking the server.
            items.value = repo.loadData(switch, if (AppConfig.isChildBound()) LoadMode.REAL else LoadMode.MOCK)
        }
    }

    fun screenshot() {
        viewModelScope.launch { screenshot.value = ScreenShotRepo.request() }
    }

    fun unlock() = launchActionWithLoading(unlockResult) { LockScreenRepo.remoteUnLock() }
}
