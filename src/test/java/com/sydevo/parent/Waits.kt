package com.sydevo.parent

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [done] holds: the backend stand-in answers on its own threads. At most 10 s. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "no $what" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}
