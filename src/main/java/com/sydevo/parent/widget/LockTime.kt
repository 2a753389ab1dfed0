/*
 * Shows the lock time LockScreenRepo has left, refreshed each second while the view is shown.
 * Attaching and visibility changes restart the tick, and detaching stops it.
 */
package com.sydevo.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.sydevo.parent.repo.LockScreenRepo

/** Counts down the child's temporary lock while it is shown, and tells its listener when the lock ends. */
class LockTime @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var onEndListener: (() -> Unit)? = null
        @JvmName("assignOnEndListener") set

    /**
     * Each tick asks the repo for the time left instead of counting down itself. When that reaches
     * zero, the text clears, the listener runs, and no further tick is posted.
     */
    private val tick = object : Runnable {
        override fun run() {
            val left = LockScreenRepo.getRemainingLockTime()
            if (left > 0) {
                text = LockScreenRepo.formatDuration(left)
                postDelayed(this, 1000)
            } else {
                text = ""
                onEndListener?.invoke()
            }
        }
    }

    fun setOnEndListener(listener: () -> Unit) {
        onEndListener = listener
    }

    fun stopCountdown() {
        removeCallbacks(tick)
    }

    fun reset() {
        stopCountdown()
        text = ""
        onEndListener = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        stopCountdown()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        restart()
    }

    /**
     * The pending tick is removed first so that only one chain of delayed posts runs. If it were
     * not, every restart would add another loop.
     */
    private fun restart() {
        stopCountdown()
        if (isShown) tick.run()
    }
}
