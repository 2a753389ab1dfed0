package com.fennovo.mvvm.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.coder.framework.base.BaseRepository
import com.fennovo.mvvm.network.AppException
import com.fennovo.mvvm.network.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] in the view model's scope; a successful envelope hands its data to [success] (on
 * the main thread), a failed one or a thrown error goes to [error] as an AppException and to the
 * page through loadingChange(). An ended session (401001) is handled as everywhere (BaseRepository.sessionExpired).
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
): Job = launchResponse(Dispatchers.Main, block, success, error)

fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
): Job = launchResponse(Dispatchers.Main, block, success, error)

fun <T> BaseViewModel.launchOnlyresult(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
): Job = launchResponse(Dispatchers.Main, block, success, error)

/** As [request], with [block] run on the IO dispatcher. */
fun <T> BaseViewModel.ioConveyThrow(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
): Job = launchResponse(Dispatchers.IO, block, success, error)

private fun <T> BaseViewModel.launchResponse(
    dispatcher: CoroutineDispatcher,
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
): Job = viewModelScope.launch {
    val failure = try {
        val response = withContext(dispatcher) { block() }
        if (response.isSucces()) {
            success(response.getResponseData())
            null
        } else {
            AppException(response.getResponseCode(), response.getResponseMsg())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e as? AppException ?: AppException(-1, e.message ?: "请求失败", e)
    }
    if (failure != null) {
        if (failure.errCode == 401001) BaseRepository.sessionExpired()
        error(failure)
        loadingChange().requestError().value = failure
    }
    loadingChange().requestFinished().value = true
}
