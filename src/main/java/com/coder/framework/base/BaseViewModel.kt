/*
 * Runs UI work in the ViewModel's own coroutine scope and reports its progress through a LiveData.
 * withDataLoading sets a loading state, runs the block, then sets success, or sets error and calls
 * the handler. observeLoading turns each state into a LoadingCallback call for one lifecycle
 * owner. ioScope is a separate background scope that is cancelled in onCleared.
 */
package com.coder.framework.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.coder.framework.stateful.LoadingCallback
import com.coder.framework.util.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel(), LifecycleObserver {
    companion object {
        private const val MIN_LOADING_ANIM_DURATION = 1200
        private const val ENSURE_ANIM_DURATION = false
    }

    /**
     * The SupervisorJob stops one failing child coroutine from cancelling its siblings in this
     * scope.
     */
    protected val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val defaultErrorHandler = { exception: Throwable ->
        exception.printStackTrace()
    }

    private val dataLoading by lazy { MutableLiveData<DataLoading>() }

    fun observeLoading(owner: LifecycleOwner, iStateful: LoadingCallback?) {
        // 1 = loading, 2 = success, 3 = error
        dataLoading.observe(owner, Observer {
            when (it.state) {
                1 -> {
                    iStateful?.onLoading()
                }
                2 -> {
                    iStateful?.onSuccess()
                }
                3 -> {
                    iStateful?.onError(it.errMsg)
                }
                else -> {
                }
            }
        })
    }

    fun withDataLoading(
        exceptionHandler: (Throwable) -> Unit = defaultErrorHandler,
        enable: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ) {

        // viewModelScope runs on the main dispatcher, so dataLoading.value can be set directly
        // here.
        viewModelScope.launch() {
            if (enable) {
                dataLoading.value = DataLoading.loading()
            }

            try {
                val start = Clock.now()
                // If block throws, success is not published and control goes to the catch branch.
                block()

                if (enable) {
                    //保证加载动画播放足够的时间
                    if (ENSURE_ANIM_DURATION) {
                        withContext(Dispatchers.Main) {
                            // For example, with a diff of 400 the delay is 1200 - 400 = 800; with
                            // a diff of 1500 there is no delay.
                            val diff = Clock.now() - start
                            if (diff < MIN_LOADING_ANIM_DURATION) {
                                delay(MIN_LOADING_ANIM_DURATION - diff)
                            }
                        }
                    }
                    dataLoading.value = DataLoading.success()
                }
            } catch (exception: Exception) {
                if (enable) {
                    dataLoading.value = DataLoading(3, exception.message)
                }
                exceptionHandler.invoke(exception)
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        // ioScope is not tied to viewModelScope, so it must be cancelled here, once the ViewModel
        // itself is cleared.
        ioScope.coroutineContext.cancel()
    }
}
