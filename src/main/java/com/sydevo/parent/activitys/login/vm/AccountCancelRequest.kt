package com.sydevo.parent.activitys.login.vm

import com.sydevo.parent.mvvm.CGmmkv
import com.sydevo.parent.mvvm.net.apiService

/**注销*/
suspend fun accountCancelRequest(code: String) = apiService.cancelAccount(
    LogoutBeanV3(
        verify_val = code,
        user_id = CGmmkv.getTokenId()
    )
)
