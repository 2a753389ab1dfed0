/*
 * Wraps a server reply as a BaseResponse, mapping code, error and data onto its accessors.
 */
package com.sydevo.parent.mvvm.net

import com.fennovo.mvvm.network.BaseResponse
import java.io.Serializable

data class ApiResponse<T>(
    val code: Int,
    val error: String,
    val data: T,
) :
    BaseResponse<T>(), Serializable {
    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String {
        return error
    }

    override fun getResponseData(): T {
        return data
    }

    /**
     * Success means exactly code 200000; any other code, including 200, counts as failure.
     */
    override fun isSucces(): Boolean {
        return code == 200000
    }

}
