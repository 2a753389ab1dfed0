/*
 * Signs in a parent without a bound child and checks that ParentInformationRepo's update, load and
 * share-code calls return beans carrying what BackendStandIn holds for that account.
 */
package com.sydevo.parent.repo

import com.sydevo.parent.activitys.location.signIn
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
        // Started inside the test rather than in @BeforeClass, and before signIn.
        BackendStandIn.start()
        val phone = "13800000001"
        signIn(phone, bound = false)

        val repo = ParentInformationRepo()
        assertEquals("妈妈", repo.upDatePInformation("妈妈", "http://img.example/a.png")?.name)
        assertEquals("http://img.example/a.png", repo.loadParentData()?.avatar_url)
        val account = BackendStandIn.accounts.single { it.phone == phone }
        // The share code must equal the one stored on the account in BackendStandIn.
        assertEquals(account.shareCode, repo.getShareAppQRCode()?.share_code)
    }
}
