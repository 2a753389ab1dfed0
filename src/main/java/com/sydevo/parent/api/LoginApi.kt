package com.sydevo.parent.api

import com.coder.framework.base.BaseData
import com.sydevo.parent.params.LoginParam
import com.sydevo.parent.params.LoginWeChatParam
import com.sydevo.parent.repo.PhoneLoginBean
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Sign-in of the Koin repos: the one-key (carrier) login and WeChat. */
interface LoginApi {
    @POST("api/login/flash")
    suspend fun flashLogin(@Body param: LoginParam): Response<BaseData<PhoneLoginBean>>

    @POST("api/login/wechat")
    suspend fun weChatLogin(@Body param: LoginWeChatParam): Response<BaseData<PhoneLoginBean>>

    @POST("api/login/flash")
    suspend fun flashLoginByMap(@Body param: HashMap<String, String>): Response<BaseData<Any>>
}
