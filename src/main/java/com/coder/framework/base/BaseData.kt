package com.coder.framework.base

import com.quatatec.babycare.net.ApiRes
import com.quatatec.babycare.babycare_net.ApiException

/** The server's envelope: [code] 200000 is success, 401001 signed out; [error] the message otherwise. */
data class BaseData<T>(val code: Int, val error: String?, val data: T?) : ApiRes<T> {
    override fun data(): T? = data

    override fun filter(): Throwable? = if (code == 200000) null else ApiException(code, error ?: "")
}
