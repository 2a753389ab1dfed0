/*
 * Picks the first screen at app start. It logs the launch time, and unless auto login is on it
 * empties the stored token and sets the user status to 0. It then routes by the stored status and
 * session and closes itself.
 */
package com.sydevo.parent.activitys

import android.util.Log
import com.sydevo.parent.R
import com.sydevo.parent.UserFlow
import com.sydevo.parent.activitys.home.MainActivity
import com.sydevo.parent.utils.getUserStatus
import com.sydevo.parent.utils.isAutoLogin
import com.sydevo.parent.utils.prefs
import com.sydevo.parent.utils.putToken
import com.sydevo.parent.utils.putUserStatus
import com.coder.framework.base.BaseActivity
import com.coder.framework.util.Clock as LaunchTimer
import common.client.base.session.UserSession as AccountHelper
import com.coder.framework.util.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

class SplashActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initData() {
    }

    override fun initView() {
        Log.d("__debug_start_time", "diff = ${Clock.now() - LaunchTimer.startTime()}")

        // This runs before the status check below. A user without auto login whose stored status
        // was -1 is reset to 0, so they no longer go straight to MainActivity.
        if (isAutoLogin(prefs()).not()) {
            putToken(prefs(), "")
            putUserStatus(prefs(), 0)
        }

        CoroutineScope(Dispatchers.Main).launch {
            if (getUserStatus(prefs()) == -1) {
                startActivity<MainActivity>()
            } else {
                if (AccountHelper.isLoggedIn(this@SplashActivity)) {
                    UserFlow.navigateByStatus(this@SplashActivity, false)
                } else {
                    startActivity<WelcomeActivity>()
                }
            }
            // Called after whichever screen was started, so Back does not return to the splash.
            finish()
        }

    }

}
