package com.sydevo.parent.activitys.location

import app.base.core.config.AppConfig
import app.common.base.net.HeaderManager
import com.sydevo.parent.activitys.login.vm.LoginRepo
import com.sydevo.parent.api.apiService
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.bean.CreateChildParamV3
import com.sydevo.parent.push.PushUtils
import com.sydevo.parent.repo.LocationMsgRepo
import com.sydevo.parent.utils.prefs
import com.sydevo.parent.utils.setToken
import kotlinx.coroutines.runBlocking

/**
 * Signs [phone] in through LoginRepo (with the push alias) and, when [bound], creates a child named 小明 whose
 * phone binds, as the login and bind flows leave it; the location data of earlier runs is cleared first.
 */
internal fun signIn(phone: String, bound: Boolean = true): BackendStandIn.Child? = runBlocking {
    LocationMsgRepo.clearCache()
    val repo = LoginRepo()
    repo.verifySms(phone)
    val login = repo.phoneLogin(phone, BackendStandIn.smsCode(phone)!!)!!
    HeaderManager.setHeader("Authorization", login.auth_token!!)
    setToken(prefs(), login.auth_token!!)
    PushUtils.setAliasAndTags(login.id)
    if (!bound) return@runBlocking null
    val id = apiService().createChild(CreateChildParamV3("小明", 0, 0)).data()!!.id!!
    AppConfig.setChildId(id)
    AppConfig.setHasChild(true)
    BackendStandIn.bindChild(BackendStandIn.children.single { it.id == id }.inviteCode)
}
