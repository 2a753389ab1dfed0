package com.sydevo.parent.repo

import app.tracking.TimeUtils
import com.sydevo.parent.activitys.location.signIn
import com.sydevo.parent.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the location history that the location screens show. */
@RunWith(RobolectricTestRunner::class)
class LocationMsgRepoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendStandIn.start()
        }
    }

    /** A safe zone's message is kept when the child crosses its edge, once per crossing, on the day it happened. */
    @Test
    fun safeZoneMessagesOnlyForCrossings() = runBlocking {
        signIn("13900000007")
        LocationMsgRepo.saveSafeSquares(listOf(SafeSquareBean("家", 39.90, 116.40, 200)))
        val t = TimeUtils.todayStartTime
        listOf(40.0 to t + 1, 39.9005 to t + 2, 39.9010 to t + 3, 40.0 to t + 4, 39.9 to t + 5)
            .forEach { (lat, time) -> LocationMsgRepo.saveLocation(lat, 116.40, time) }
        assertEquals(listOf(true to 2L, false to 4L, true to 5L), LocationMsgRepo.recentSafeSquareMsg(0).map { it.isEnter to it.time - t })
    }
}
