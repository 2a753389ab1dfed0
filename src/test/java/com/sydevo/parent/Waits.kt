package com.sydevo.parent

import android.view.View
import android.widget.ImageView
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Runs the main looper until [done] holds: the backend stand-in answers on its own threads. At most 10 s. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "no $what" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/**
 * Taps [view] as a user can: it is shown, has a size, and an image draws something. [pauseMs] pass
 * first, so the app's double-tap guards let the tap through.
 */
fun tap(view: View, pauseMs: Long = 1000) = tap(pauseMs) { view }

/** Taps the view that [find] gives after [pauseMs], as [tap] does: a list may have drawn its rows again meanwhile. */
fun tap(pauseMs: Long = 1000, find: () -> View) {
    ShadowLooper.idleMainLooper(pauseMs, TimeUnit.MILLISECONDS)
    val view = find()
    val name = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)
    check(view.isShown && view.width > 0 && view.height > 0) { "$name is not seen: ${view.width}x${view.height}" }
    check(view !is ImageView || view.drawable != null || view.background != null) { "$name draws nothing" }
    view.performClick()
    ShadowLooper.idleMainLooper()
}
