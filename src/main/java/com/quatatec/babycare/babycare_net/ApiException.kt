package com.quatatec.babycare.babycare_net

import java.io.IOException

/** A reply whose [code] is not the success code; [message] is the server's error text. */
class ApiException(val code: Int, message: String) : Exception(message)

/** The text to show for a failed call: the server's message, or a network hint. */
private fun Throwable.errorText(): String = when {
    this is ApiException && !message.isNullOrEmpty() -> message!!
    this is IOException -> "请检查您的网络"
    else -> "网络错误，请稍后再试!"
}

/** Server code errors go to [codeError] first; what it does not take is passed to [onError] as text. */
fun Throwable.handleException(onError: (String) -> Unit = {}, codeError: (ApiException) -> Boolean = { false }) {
    if (this is ApiException && codeError(this)) return
    onError(errorText())
}

fun Throwable.handleApiError(toast: (String) -> Unit) = toast(errorText())

fun Throwable.handleApiException(error: (String) -> Unit) = error(errorText())

fun Throwable.toastOnError(toast: (String) -> Unit) = toast(errorText())

fun Throwable.commCE(toast: (String) -> Unit) = toast(errorText())
