package app.core.net.api

import com.coder.framework.base.BaseData
import com.sydevo.parent.repo.ChildProfileBean
import com.sydevo.parent.repo.CreateChildParam
import com.sydevo.parent.repo.FeedbackSuggest
import com.sydevo.parent.repo.InviteCodeBean
import com.sydevo.parent.repo.InviteCodeParam
import com.sydevo.parent.repo.LogoutBean
import com.sydevo.parent.repo.PhoneLoginBean
import com.sydevo.parent.repo.PhoneLoginParam
import com.sydevo.parent.repo.VerifySmsBean
import com.sydevo.parent.repo.VerifySmsParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The business API of the Koin repos (through BaseRepository.safeApiCall). */
interface ApiService {
    @POST("api/sms/send")
    suspend fun verifySms(@Body param: VerifySmsParam): Response<BaseData<VerifySmsBean>>

    @POST("api/login/phone")
    suspend fun phoneLogin(@Body param: PhoneLoginParam): Response<BaseData<PhoneLoginBean>>

    /** Signs in again while signed in: binds the phone to the account of the current token (a WeChat one). */
    @POST("api/login/phone/bind")
    suspend fun phoneLoginAuthed(@Body param: PhoneLoginParam): Response<BaseData<PhoneLoginBean>>

    /** Cancels the account; [LogoutBean.code] is an SMS code sent to its phone. */
    @POST("api/account/cancel")
    suspend fun logout(@Body param: LogoutBean): Response<BaseData<Any>>

    @POST("api/child/invite_code")
    suspend fun inviteCode(@Body param: InviteCodeParam): Response<BaseData<InviteCodeBean>>

    @POST("api/child/bind/reset")
    suspend fun resetBind(@Body param: InviteCodeParam): Response<BaseData<Any>>

    @POST("api/child/unbind")
    suspend fun unbindChild(@Body param: InviteCodeParam): Response<BaseData<Any>>

    @POST("api/child/unbind/feedback")
    suspend fun unbindChildSuggest(@Body param: FeedbackSuggest): Response<BaseData<Any>>

    @POST("api/child/create")
    suspend fun createChild(@Body param: CreateChildParam): Response<BaseData<ChildProfileBean>>
}
