/*
 * Pulses a view by scaling it about its centre between 100% and 115%, 600 ms each way, until
 * stopAnimation clears it; a view already running an animation is left alone.
 */
package app.common.ui.util.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** A slow pulse that draws the eye to a button. */
object IconAnimator {
    fun startAnimation(view: View) {
        if (view.animation != null) return
        view.startAnimation(ScaleAnimation(1f, 1.15f, 1f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 600
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    fun stopAnimation(view: View) = view.clearAnimation()
}
