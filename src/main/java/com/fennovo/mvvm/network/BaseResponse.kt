package com.fennovo.mvvm.network

/** A server reply as the MVVM request helpers read it. */
abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
