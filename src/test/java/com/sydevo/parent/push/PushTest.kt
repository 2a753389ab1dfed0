package com.sydevo.parent.push

import com.sydevo.parent.waitFor
import android.os.Looper
import com.quatatec.galroren.GalroRen
import com.sydevo.parent.activitys.location.signIn
import com.sydevo.parent.backend.BackendStandIn
import com.sydevo.parent.backend.PushStandIn
import com.sydevo.parent.db.guardDb
import com.sydevo.parent.repo.LocationRepo
import com.sydevo.parent.repo.LockScreenRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The device registers with the push service at sign-in and takes the parent as alias; what the child's phone pushes reaches the code that waits for it. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        /** Before the App's start, which gives GalroRen the hosts of `parent.server`. */
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendStandIn.start()
        }
    }

    private fun device() = PushStandIn.devices.single { it.id == GalroRen.getRegisteredId() }


    /** Runs [block] off the main thread while the main looper delivers the pushes. */
    private fun <T> offMain(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        waitFor("the push") { job.isCompleted }
        return runBlocking { job.await() }
    }

    @Test
    fun theDeviceRegistersAndTakesTheParentAsAlias() {
        signIn("13800000011", bound = false)
        val id = BackendStandIn.accounts.single { it.phone == "13800000011" }.id
        assertEquals(listOf("$id"), device().aliases)
        waitFor("the push") { device().socket != null }
    }

    @Test
    fun thePhonesAnswersReachTheWaitingCode() {
        val child = signIn("13800000012")!!
        waitFor("the push") { device().socket != null }

        assertTrue(offMain { LockScreenRepo.remoteLock() })

        child.reportLocation(30.5, 114.3)
        assertTrue(offMain { LocationRepo.startRealTimeLocation() })
        waitFor("the push") { LocationRepo.location.value?.latitude == 30.5 }

        PushStandIn.install(child, BackendStandIn.App("番茄免费小说", "com.dragon.read", "http://cdn.example/read.png"))
        waitFor("the push") { offMain { guardDb.installMsgDao().getAll() }.any { it.appPackage == "com.dragon.read" } }
    }
}
