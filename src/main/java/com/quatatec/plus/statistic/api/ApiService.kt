/*
 * Declares the Retrofit endpoints, all POST, for sign-in, account cancelling, invite and share
 * codes, child profiles, binding and upload. Each is a suspend function returning the server's
 * reply wrapped in ApiResponse. Every request sends its param through @Body except the upload,
 * which is multipart.
 */
package com.quatatec.plus.statistic.api

import app.net.serverUrl
import com.sydevo.parent.activitys.child.vm.InviteCodeBeanV3
import com.sydevo.parent.activitys.child.vm.InviteCodeParamV3
import com.sydevo.parent.activitys.child.vm.ShareAppInviteCodeBeanV3
import com.sydevo.parent.activitys.child.vm.ShareAppInviteCodeParamV3
import com.sydevo.parent.activitys.login.vm.LoginParamV3
import com.sydevo.parent.activitys.login.vm.LoginWeChatParamV3
import com.sydevo.parent.activitys.login.vm.LogoutBeanV3
import com.sydevo.parent.activitys.login.vm.PhoneLoginParamV3
import com.sydevo.parent.activitys.login.vm.VerifySmsBeanV3
import com.sydevo.parent.activitys.login.vm.VerifySmsParamV3
import com.sydevo.parent.bean.ChildProfileBeanV3
import com.sydevo.parent.bean.ChildProfileParamV3
import com.sydevo.parent.bean.ChildUpdateBeanV3
import com.sydevo.parent.bean.ChildUpdateParamV3
import com.sydevo.parent.bean.CreateChildParamV3
import com.sydevo.parent.bean.FeedbackSuggestV3
import com.sydevo.parent.bean.PhoneLoginBeanV3
import com.sydevo.parent.mvvm.net.ApiResponse
import com.sydevo.parent.repo.UploadFileBeanV3
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

/** The business API of the MVVM (fennovo) screens, through `com.sydevo.parent.mvvm.net.apiService`. */
interface ApiService {
    @POST("api/sms/send")
    suspend fun verifySms(@Body param: VerifySmsParamV3): ApiResponse<VerifySmsBeanV3>

    @POST("api/login/phone")
    suspend fun phoneLogin(@Body param: PhoneLoginParamV3): ApiResponse<PhoneLoginBeanV3>

    /**
     * The flash login replies with the same PhoneLoginBeanV3 as phoneLogin and loginByWeChat, so
     * callers can handle the three sign-ins alike.
     */
    @POST("api/login/flash")
    suspend fun loginByParam(@Body param: LoginParamV3): ApiResponse<PhoneLoginBeanV3>

    @POST("api/login/wechat")
    suspend fun loginByWeChat(@Body param: LoginWeChatParamV3): ApiResponse<PhoneLoginBeanV3>

    /**
     * Its data is typed Any, so no bean describes it; resetBind, unbindChild and feedbackSuggest
     * reply the same way.
     */
    @POST("api/account/cancel")
    suspend fun cancelAccount(@Body param: LogoutBeanV3): ApiResponse<Any>

    @POST("api/parent/share_code")
    suspend fun getShareAppInviteCode(@Body param: ShareAppInviteCodeParamV3): ApiResponse<ShareAppInviteCodeBeanV3>

    /**
     * getInviteCode and unbindChild take the same param type, InviteCodeParamV3.
     */
    @POST("api/child/invite_code")
    suspend fun getInviteCode(@Body param: InviteCodeParamV3): ApiResponse<InviteCodeBeanV3>

    @POST("api/child/create")
    suspend fun createChild(@Body param: CreateChildParamV3): ApiResponse<ChildProfileBeanV3>

    /**
     * getChildProfile and resetBind share ChildProfileParamV3, and createChild replies with the
     * same ChildProfileBeanV3 as this call.
     */
    @POST("api/child/profile")
    suspend fun getChildProfile(@Body param: ChildProfileParamV3): ApiResponse<ChildProfileBeanV3>

    @POST("api/child/update")
    suspend fun updateChild(@Body param: ChildUpdateParamV3): ApiResponse<ChildUpdateBeanV3>

    @POST("api/child/bind/reset")
    suspend fun resetBind(@Body param: ChildProfileParamV3): ApiResponse<Any>

    @POST("api/child/unbind")
    suspend fun unbindChild(@Body param: InviteCodeParamV3): ApiResponse<Any>

    @POST("api/child/unbind/feedback")
    suspend fun feedbackSuggest(@Body param: FeedbackSuggestV3): ApiResponse<Any>

    /**
     * Each key of the map becomes a part name, and each RequestBody carries its own media type.
     */
    @Multipart
    @POST("api/upload")
    suspend fun uploadImage(@PartMap parts: HashMap<String, RequestBody>): ApiResponse<UploadFileBeanV3>

    /**
     * Returns the address from serverUrl for whoever builds the Retrofit instance; the relative
     * paths above resolve against it.
     */
    companion object {
        fun getBaseUrl(): String = serverUrl()
    }
}
