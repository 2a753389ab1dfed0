package com.sydevo.parent.api

import com.coder.framework.base.BaseData
import com.sydevo.parent.activitys.invite.InviteVipBean
import com.sydevo.parent.activitys.login.vm.LoginParam
import com.sydevo.parent.activitys.login.vm.LoginWeChatParam
import com.sydevo.parent.activitys.login.vm.LogoutBean
import com.sydevo.parent.activitys.login.vm.PhoneLoginParam
import com.sydevo.parent.activitys.login.vm.VerifySmsBean
import com.sydevo.parent.activitys.login.vm.VerifySmsParam
import com.sydevo.parent.activitys.member.MemberNumberBean
import com.sydevo.parent.activitys.member.MemberStatusBean
import com.sydevo.parent.activitys.member.OrderListBean
import com.sydevo.parent.activitys.member.WeChatPayParams
import com.sydevo.parent.activitys.member.WeChatSDKParams
import com.sydevo.parent.bean.ChildProfileBeanV3
import com.sydevo.parent.bean.ChildProfileParamV3
import com.sydevo.parent.bean.ChildUpdateBeanV3
import com.sydevo.parent.bean.ChildUpdateParamV3
import com.sydevo.parent.bean.CreateChildParamV3
import com.sydevo.parent.bean.FeedbackSuggestV3
import com.sydevo.parent.bean.PublishMessageParam
import com.sydevo.parent.repo.AntiPackageParam
import com.sydevo.parent.repo.AntiPackageUpdateParam
import com.sydevo.parent.repo.AppInfoBean
import com.sydevo.parent.repo.AppInstalledParam
import com.sydevo.parent.repo.AppUseTimeDayBean
import com.sydevo.parent.repo.AppUseTimeDayParam
import com.sydevo.parent.repo.AppVersionLastBean
import com.sydevo.parent.repo.AppVersionLastParam
import com.sydevo.parent.repo.ChildConfigBean
import com.sydevo.parent.repo.ChildConfigParam
import com.sydevo.parent.repo.ChildConfigUpdateBean
import com.sydevo.parent.repo.ChildConfigUpdateParam
import com.sydevo.parent.repo.ChildInfo
import com.sydevo.parent.repo.ChildNowStatusBean
import com.sydevo.parent.repo.ChildProfileBean
import com.sydevo.parent.repo.ChildProfileParam
import com.sydevo.parent.repo.ChildUpdateBean
import com.sydevo.parent.repo.ChildUpdateParam
import com.sydevo.parent.repo.InviteCodeBean
import com.sydevo.parent.repo.InviteCodeParam
import com.sydevo.parent.repo.ParentConfigBean
import com.sydevo.parent.repo.ParentInformationBean
import com.sydevo.parent.repo.ParentInformationBeanParams
import com.sydevo.parent.repo.ParentOnlineParam
import com.sydevo.parent.repo.PhoneLoginBean
import com.sydevo.parent.repo.SafeSquareBean
import com.sydevo.parent.repo.SafeSquareParam
import com.sydevo.parent.repo.ShareAppInviteCodeBean
import com.sydevo.parent.repo.ShareAppInviteCodeParam
import com.sydevo.parent.repo.UploadFileBean
import com.sydevo.parent.repo.UploadFileBeanV3
import com.sydevo.parent.repo.UseTimeWeekBean
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

/** The app's business API, handed out by [apiService] and its other accessors. */
interface ApiService {
    @POST("api/sms/send")
    suspend fun verifySms(@Body param: VerifySmsParam): BaseData<VerifySmsBean>

    @POST("api/login/phone")
    suspend fun phoneLogin(@Body param: PhoneLoginParam): BaseData<PhoneLoginBean>

    @POST("api/login/flash")
    suspend fun userFlashLogin(@Body param: LoginParam): BaseData<PhoneLoginBean>

    @POST("api/login/wechat")
    suspend fun userWeChatLogin(@Body param: LoginWeChatParam): BaseData<PhoneLoginBean>

    @POST("api/account/cancel")
    suspend fun accountCancel(@Body param: LogoutBean): BaseData<Any>

    @POST("api/logout")
    suspend fun logout(): BaseData<OkBean>

    @GET("api/parent/config")
    suspend fun parentConfig(): BaseData<ParentConfigBean>

    @POST("api/parent/profile")
    suspend fun getParentLoadData(@Body param: ParentInformationBeanParams): BaseData<ParentInformationBean>

    @POST("api/parent/profile/update")
    suspend fun postParentUserInfo(@Body param: ParentInformationBeanParams): BaseData<ParentInformationBean>

    @POST("api/parent/online")
    suspend fun parentOnline(@Body param: ParentOnlineParam): BaseData<OkBean>

    @GET("api/parent/share/info")
    suspend fun userShareShowInfo(): BaseData<InviteVipBean>

    @POST("api/parent/share_code")
    suspend fun getShareAppInviteCode(@Body param: ShareAppInviteCodeParam): BaseData<ShareAppInviteCodeBean>

    @POST("api/child/create")
    suspend fun createChild(@Body param: CreateChildParamV3): BaseData<ChildProfileBeanV3>

    @POST("api/child/profile")
    suspend fun loadChildProfile(@Body param: ChildProfileParamV3): BaseData<ChildProfileBeanV3>

    @POST("api/child/profile")
    suspend fun childProfile(@Body param: ChildProfileParamV3): BaseData<ChildProfileBeanV3>

    @POST("api/child/profile")
    suspend fun getChildProfile(@Body param: ChildProfileParam): Response<BaseData<ChildProfileBean>>

    @POST("api/child/update")
    suspend fun childUpdate(@Body param: ChildUpdateParamV3): BaseData<ChildUpdateBeanV3>

    @POST("api/child/update")
    suspend fun updateChildInfo(@Body param: ChildUpdateParam): Response<BaseData<ChildUpdateBean>>

    @POST("api/child/bind/reset")
    suspend fun resetBind(@Body param: ChildProfileParamV3): BaseData<Any>

    @POST("api/child/unbind")
    suspend fun unbindChild(@Body param: InviteCodeParam): BaseData<Any>

    @POST("api/child/unbind/feedback")
    suspend fun unbindChildSuggest(@Body param: FeedbackSuggestV3): BaseData<Any>

    @POST("api/child/invite_code")
    suspend fun inviteCode(@Body param: InviteCodeParam): BaseData<InviteCodeBean>

    @POST("api/child/status")
    suspend fun getChildNowStatus(@Body param: ChildInfo): BaseData<ChildNowStatusBean>

    @POST("api/child/status")
    suspend fun childNowStatus(@Body param: ChildInfo): BaseData<ChildNowStatusBean>

    @POST("api/child/config")
    suspend fun getChildConfig(@Body param: ChildConfigParam): BaseData<ChildConfigBean>

    @POST("api/child/config/update")
    suspend fun updateChildConfig(@Body param: ChildConfigUpdateParam): BaseData<ChildConfigUpdateBean>

    @POST("api/child/config/update")
    suspend fun childConfigUpdate(@Body param: ChildConfigUpdateParam): BaseData<ChildConfigUpdateBean>

    /** The packages the child may not use freely (anti-addiction) nor uninstall. */
    @POST("api/child/anti_packages")
    suspend fun antiPackage(@Body param: AntiPackageParam): BaseData<List<String>>

    @POST("api/child/anti_packages")
    suspend fun antiPackageList(@Body param: AntiPackageParam): BaseData<List<String>>

    @POST("api/child/anti_packages/update")
    suspend fun antiPackageUpdate(@Body param: AntiPackageUpdateParam): BaseData<OkBean>

    /** The icons of the installed apps that are on the anti-addiction list. */
    @POST("api/child/anti_packages/icons")
    suspend fun antiAppIcon(@Body param: AppInstalledParam): BaseData<List<String>>

    @POST("api/child/apps")
    suspend fun appInstalled(@Body param: AppInstalledParam): BaseData<List<AppInfoBean>>

    @POST("api/child/usage/day")
    suspend fun fetchAppUseTimeDay(@Body param: AppUseTimeDayParam): BaseData<AppUseTimeDayBean>

    @POST("api/child/usage/week")
    suspend fun fetchUseTimeWeek(@Body param: ChildInfo): BaseData<UseTimeWeekBean>

    @POST("api/child/safe_squares")
    suspend fun safeSquares(@Body param: ChildInfo): BaseData<List<SafeSquareBean>>

    @POST("api/child/safe_squares/update")
    suspend fun updateSafeSquares(@Body param: SafeSquareParam): BaseData<OkBean>

    @POST("api/message/publish")
    suspend fun publishMessage(@Body param: PublishMessageParam): BaseData<OkBean>

    @POST("api/message/publish")
    suspend fun publish(@Body param: PublishMessageParam): BaseData<OkBean>

    @Multipart
    @POST("api/upload")
    suspend fun uploadFile(@PartMap parts: HashMap<String, RequestBody>): BaseData<UploadFileBeanV3>

    @Multipart
    @POST("api/upload")
    suspend fun uploadChildFile(@PartMap parts: HashMap<String, RequestBody>): Response<BaseData<UploadFileBean>>

    @GET("api/member/plans")
    suspend fun getOrderList(): BaseData<OrderListBean>

    @POST("api/member/pay/wechat")
    suspend fun requestWeChatPayParams(@Body param: WeChatPayParams): BaseData<WeChatSDKParams>

    @GET("api/member/count")
    suspend fun getMemberNumber(): BaseData<MemberNumberBean>

    @GET("api/member/status")
    suspend fun getMemberStatus(): BaseData<MemberStatusBean>

    @POST("api/app/version/last")
    suspend fun appVersionLast(@Body param: AppVersionLastParam): Response<BaseData<AppVersionLastBean>>
}

/** The reply of a command: whether the server took it. */
data class OkBean(val ok: Boolean?)
