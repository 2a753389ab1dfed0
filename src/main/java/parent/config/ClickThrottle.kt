package parent.config

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.quatatec.plus.statistic.activity.ActivityStack

/** One app-wide guard against double taps, and the two screens such taps lead to. */
object ClickThrottle {
    val instance get() = this
    private var lastClick = 0L

    /** True when the previous tap came less than 500 ms ago (a clock that restarted, as in tests, doesn't count); each call counts as a tap. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = lastClick != 0L && now - lastClick in 0 until 500
        lastClick = now
        return fast
    }

    fun isThrottled() = isFastClick()

    @get:JvmName("throttled")
    val isThrottled: Boolean get() = isFastClick()

    /** Closes every screen and starts again from the splash screen. */
    fun navigateToSplash(context: Context) {
        ActivityStack.finishAll()
        context.startActivity(screen(context, "com.sydevo.parent.activitys.SplashActivity"))
    }

    fun startBindChild(context: Context) = context.startActivity(screen(context, "com.sydevo.parent.activitys.child.bindv2.BindChildFlowOneAV3Activity"))

    private fun screen(context: Context, name: String) =
        Intent().setClassName(context, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
