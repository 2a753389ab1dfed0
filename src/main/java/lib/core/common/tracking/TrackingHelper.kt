/*
 * Reports each opened screen under the single activity_open code, named by the activity's simple
 * class name.
 */
package lib.core.common.tracking

import android.app.Activity
import com.quatatec.babycare.event.EventUtils

/** Reports that a screen was opened. */
class TrackingHelper {
    companion object {
        val instance by lazy { TrackingHelper() }
    }

    fun trackActivity(activity: Activity) = EventUtils.trackEvent("activity_open", activity.javaClass.simpleName)
}
