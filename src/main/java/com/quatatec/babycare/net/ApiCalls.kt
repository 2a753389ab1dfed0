package com.quatatec.babycare.net

import android.util.Log
import com.coder.framework.base.BaseRepository
import com.quatatec.babycare.babycare_net.ApiException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] and unwraps its reply: the data, or null after an error. A failed call (network or a
 * server code, see [ApiRes.filter]) goes to [onError]; one that it does not handle (false) is logged.
 * An ended session (401001) is first handled as everywhere ([BaseRepository.sessionExpired]), but for the
 * sign-out's own call (launchApiPlain), which may find it ended already (a cancelled account).
 */
suspend fun <T> launchApi(block: suspend () -> ApiRes<T>, onError: (Throwable) -> Boolean): T? = call(block, onError, true)

private suspend fun <T> call(block: suspend () -> ApiRes<T>, onError: (Throwable) -> Boolean, sessionCheck: Boolean): T? = try {
    val res = block()
    res.filter()?.let { throw it }
    res.data()
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    if (sessionCheck && (e as? ApiException)?.code == 401001) BaseRepository.sessionExpired()
    if (!onError(e)) Log.w("ApiCalls", "request failed", e)
    null
}

suspend fun <T> launchApi(block: suspend () -> ApiRes<T>): T? = launchApi(block) { false }

suspend fun <T> launchApiPlain(block: suspend () -> ApiRes<T>): T? = call(block, { false }, false)

suspend fun <T> requestApi(block: suspend () -> ApiRes<T>, error: (Throwable) -> Boolean): T? = launchApi(block, error)

suspend fun <T> requestApi(block: suspend () -> ApiRes<T>): T? = launchApi(block)

suspend fun <T> launch(block: suspend () -> ApiRes<T>, error: (Throwable) -> Boolean): T? = launchApi(block, error)

suspend fun <T> net(call: suspend () -> ApiRes<T>, catchCall: (Throwable) -> Boolean): T? = launchApi(call, catchCall)

suspend fun <T> callApi(block: suspend () -> ApiRes<T>): T? = launchApi(block)

suspend fun <T> safeCall(block: suspend () -> ApiRes<T>): T? = launchApi(block)
