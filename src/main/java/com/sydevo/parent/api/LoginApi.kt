package com.sydevo.parent.api

import com.coder.framework.base.BaseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in of the Koin repos: the one-key (carrier) login and WeChat. flashLogin and weChatLogin return
 * the repo's PhoneLoginBean, which is not in the build yet: they come with it.
 */
interface LoginApi {
    @POST("api/login/flash")
    suspend fun flashLoginByMap(@Body param: HashMap<String, String>): Response<BaseData<Any>>
}
