// Stands in for the one-key (carrier) login SDK (Shanyan): whether its sign-in page opened ([code] 1000)
// or not (no SIM card to sign in with).
package com.chuanglan.shanyan_sdk.listener

fun interface OpenLoginAuthListener {
    fun getOpenLoginAuthStatus(code: Int, result: String)
}
