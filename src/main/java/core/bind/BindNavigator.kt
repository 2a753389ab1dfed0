/*
 * Starts BindChildFlowOneAV3Activity from any kind of context.
 */
package core.bind

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowOneAV3Activity

/** Opens the bind flow's first screen. */
object BindNavigator {
    fun toBind(context: Context) {
        val intent = Intent(context, BindChildFlowOneAV3Activity::class.java)
        // A context that is not an Activity has no task to join, so Android requires NEW_TASK
        // here.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Alias of toBind.
     */
    fun startBind(context: Context) = toBind(context)
}
