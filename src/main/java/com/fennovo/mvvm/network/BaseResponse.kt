package com.fennovo.mvvm.network

/** A server envelope: success is the envelope's own judgement, the data is delivered only then. */
abstract class BaseResponse<T> {
    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String

    abstract fun getResponseData(): T

    abstract fun isSucces(): Boolean
}
