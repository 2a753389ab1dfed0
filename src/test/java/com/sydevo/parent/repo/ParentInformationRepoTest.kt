package com.sydevo.parent.repo

import app.common.base.net.HeaderManager
import com.sydevo.parent.activitys.login.vm.PhoneLoginParam
import com.sydevo.parent.activitys.login.vm.VerifySmsParam
import com.sydevo.parent.api.apiClient
import com.sydevo.parent.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parent's profile and share code: the repo's calls reach the server and come back as its beans. */
@RunWith(RobolectricTestRunner::class)
class ParentInformationRepoTest {

    @Test
    fun profileAndShareCodeComeFromTheServer() = runBlocking {
        BackendStandIn.start()
        val phone = "13800000001"
        apiClient().verifySms(VerifySmsParam(phone, 1))
        val login = apiClient().phoneLogin(PhoneLoginParam(phone, BackendStandIn.smsCode(phone)!!, 1, "", "device", "")).data()!!
        HeaderManager.setHeader("Authorization", login.auth_token!!)

        val repo = ParentInformationRepo()
        assertEquals("妈妈", repo.upDatePInformation("妈妈", "http://img.example/a.png")?.name)
        assertEquals("http://img.example/a.png", repo.loadParentData()?.avatar_url)
        val account = BackendStandIn.accounts.single { it.phone == phone }
        assertEquals(account.shareCode, repo.getShareAppQRCode()?.share_code)
    }
}
