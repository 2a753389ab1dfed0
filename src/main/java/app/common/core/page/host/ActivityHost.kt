package app.common.core.page.host

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * A page (activity or fragment) that binders and dialogs reach through their host; the accessors
 * below hand out what stands behind it.
 */
interface ActivityHost

/** The FragmentActivity of the page: itself, or the activity its fragment is attached to. */
fun ActivityHost.activity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is Fragment -> this.activity
    else -> null
}

fun ActivityHost.getActivity(): FragmentActivity? = activity()

fun ActivityHost.findActivity(): FragmentActivity? = activity()

fun ActivityHost.asActivity(): FragmentActivity? = activity()

fun ActivityHost.hostActivity(): Activity? = activity()

val ActivityHost.unwrapActivity: Activity? get() = activity()

/** The manager a page shows its dialogs in: a fragment's own child manager, else the activity's. */
fun ActivityHost.asFragmentManager(): FragmentManager? = when (this) {
    is Fragment -> if (isAdded) childFragmentManager else null
    else -> activity()?.supportFragmentManager
}

fun ActivityHost.dialogOwner(): FragmentManager? = asFragmentManager()
