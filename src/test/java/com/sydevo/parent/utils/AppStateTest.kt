package com.sydevo.parent.utils

import app.base.core.config.AppConfig
import app.util.AppContextHolder
import com.coder.framework.util.SharedPrefsManager
import com.sydevo.parent.mvvm.CGmmkv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What one store saves (SplashActivity's prefs, LoginVM's CGmmkv) the others read back after a reload. */
@RunWith(RobolectricTestRunner::class)
class AppStateTest {

    @Test
    fun storesAgreeOnTokenChildAndBinding() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)

        putToken(prefs(), "token-1")
        CGmmkv.setChildId(7)
        CGmmkv.setChildActivated(true)

        val reloaded = SharedPrefsManager(app)
        assertEquals("token-1", reloaded.getToken())
        assertEquals("token-1", CGmmkv.getToken())
        assertEquals(7, AppConfig.getChildId())
        assertEquals(7, prefs().getChildId())
        assertTrue(isBindChild(sp) && AppConfig.isFlagEnabled() && AppConfig.isLoggedIn())
    }
}
