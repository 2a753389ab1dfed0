package lib.thirdparty.sdk

import android.content.Context
import app.net.serverUrl
import app.util.AppContextHolder
import cn.jpush.android.api.JPushInterface
import com.quatatec.babycare.event.EventUtils
import com.sydevo.parent.utils.isAgreeProtocol
import com.sydevo.parent.utils.prefs
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk

/**
 * The SDKs that start only after the user has agreed to the terms: analytics, crash reports and the
 * X5 web view. Runs once per process.
 */
object SdkInit {
    const val APP_ID = "parent"
    const val CHANNEL = "official"
    private var started = false

    fun isAgreed(): Boolean = isAgreeProtocol(prefs())

    fun init(context: Context?) {
        if (started) return
        started = true
        val app = AppContextHolder.getApplication()
        EventUtils.init2(app, CHANNEL, APP_ID, serverUrl() + "statistic", serverUrl() + "statistic/business", false, emptyMap())
        EventUtils.initXNPlus()
        // Crash reports go to Bugly only where its app id is configured.
        System.getProperty("parent.bugly.appId")?.let { CrashReport.initCrashReport(app, it, false) }
        QbSdk.initX5Environment(context ?: app, null)
        JPushInterface.init(app)
    }
}
