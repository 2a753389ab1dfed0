/*
 * Asks for runtime permissions through a headless fragment: request adds RequestFragment, whose
 * launcher asks the system, reports whether every permission was granted, then removes the
 * fragment.
 */
package lib.app.kit.util.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Runtime permissions: [callback] gets true once all of them are granted (PermissionUtils, PermissionRequester). */
object PermissionHelper {
    val instance get() = this

    fun request(activity: FragmentActivity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        // When everything is already granted, or the array is empty, the callback gets true at
        // once and no fragment is added.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = permissions
        fragment.callback = callback
        // Allowing state loss means a call made after the activity saved its state does not throw.
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss()
    }

    fun requestPermission(activity: FragmentActivity, permissions: Array<String>, callback: (Boolean) -> Unit) =
        request(activity, permissions, callback)

    class RequestFragment : Fragment() {
        var permissions = emptyArray<String>()
        var callback: ((Boolean) -> Unit)? = null
        // Registered as a field initializer because AndroidX requires registration before the
        // fragment starts; an empty result counts as denied.
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            callback?.invoke(result.isNotEmpty() && result.values.all { it })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Launches only on first creation, not when the fragment is restored.
            if (savedInstanceState == null) launcher.launch(permissions)
        }
    }
}
