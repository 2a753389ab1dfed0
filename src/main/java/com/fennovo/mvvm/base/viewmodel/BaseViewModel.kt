package com.fennovo.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import com.fennovo.mvvm.callback.livedata.event.EventLiveData
import com.fennovo.mvvm.network.AppException

/**
 * View model of the mvvm pages; its requests tell the page through [loadingChange] when a loading
 * dialog shows or goes, a request fails or ends.
 */
open class BaseViewModel : ViewModel() {
    private val loadingChange = UiLoadingChange()

    fun loadingChange(): UiLoadingChange = loadingChange

    class UiLoadingChange {
        private val showDialog = EventLiveData<String>()
        private val dismissDialog = EventLiveData<Boolean>()
        private val requestError = EventLiveData<AppException>()
        private val requestFinished = EventLiveData<Boolean>()

        fun showDialog() = showDialog

        fun dismissDialog() = dismissDialog

        fun requestError() = requestError

        fun requestFinished() = requestFinished
    }
}
