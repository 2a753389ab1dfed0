// Stands in for the one-key (carrier) login SDK (Shanyan): the answer to its start ([code] 1022: ready).
package com.chuanglan.shanyan_sdk.listener

fun interface InitListener {
    fun getInitStatus(code: Int, result: String)
}
