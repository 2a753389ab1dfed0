// Stands in for the one-key (carrier) login SDK (Shanyan): the sign-in page's answers. [code] 1000 with
// {"token": …} in [result] when the user signed in, 1011 when the page was closed.
package com.chuanglan.shanyan_sdk.listener

fun interface OneKeyLoginListener {
    fun getOneKeyLoginStatus(code: Int, result: String)
}
