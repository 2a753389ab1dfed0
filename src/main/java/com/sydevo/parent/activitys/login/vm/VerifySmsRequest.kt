/*
 * Suspending wrapper that sends the phone to the API service's verifySms.
 */
package com.sydevo.parent.activitys.login.vm

import com.sydevo.parent.mvvm.net.getApiService

suspend fun verifySmsRequest(phone: String) =
    getApiService().verifySms(VerifySmsParamV3(phone, 1))
