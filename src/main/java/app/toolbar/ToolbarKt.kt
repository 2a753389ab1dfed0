/*
 * Inflates a ViewBinding by reflection, lets the caller configure it, and returns its root view.
 */
package app.toolbar

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> ToolbarHost.inflateToolbar(decoration: T.() -> Unit): View {
    // Calls the binding class's static inflate(LayoutInflater); the receiver must be an Activity
    // or the cast throws.
    val bind: T = T::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
        .invoke(null, (this as Activity).layoutInflater) as T
    decoration.invoke(bind)
    return bind.root
}
