package com.fennovo.mvvm.network

/** A failed request: the server's error code and message, or -1 and the cause's message. */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause)
