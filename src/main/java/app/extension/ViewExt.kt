/*
 * Small Kotlin extensions: a click listener that drops repeated clicks per view, a tappable
 * highlighted phrase, dp-to-pixel conversion from the system display density, null-to-default
 * helpers, and Fragment and Activity shortcuts.
 */
package app.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.WeakHashMap
import kotlin.math.roundToInt

/**
 * Weak keys, so stored timestamps do not keep detached views alive.
 */
private val lastClicks = WeakHashMap<View, Long>()

/**
 * The app's click listener (click, clicks, setOnClick, clickNoRepeat... point here): a second click on
 * the same view within 500 ms is dropped.
 */
fun View.onClick(callback: (View) -> Unit) = setOnClickListener {
    // elapsedRealtime does not jump when the wall clock is changed.
    val now = SystemClock.elapsedRealtime()
    val last = lastClicks[it]
    // Only accepted clicks update the timestamp: with taps every 300 ms, the clicks at 0, 600 and
    // 1200 fire, and the ones at 300 and 900 are dropped.
    if (last == null || now - last >= 500) {
        lastClicks[it] = now
        callback(it)
    }
}

/** The listeners set here already drop repeated clicks. */
fun View.clickWithLimit() = Unit

object ViewClickUtils {
    fun onClick(view: View, callback: (View) -> Unit) = view.onClick(callback)
    fun setOnClick(view: View, callback: (View) -> Unit) = view.onClick(callback)
}

/** Colours [highlight] inside [text] and runs [onClick] when it is tapped. */
fun TextView.setHighLightClick(text: String, highlight: String, color: Int, onClick: () -> Unit) {
    // Only the first occurrence is styled; if highlight is absent, the text is shown plain.
    val start = text.indexOf(highlight)
    this.text = SpannableString(text).apply {
        if (start >= 0) setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
fun Int.dpToPx() = dpToPx(this)
val Number.dp: Int get() = (toFloat() * Resources.getSystem().displayMetrics.density).roundToInt()
/**
 * Unlike the others, this returns an unrounded Float: dp(3) at density 2.75 is 8.25f.
 */
fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density
fun dp(value: Double): Int = value.dp

object SizeUtil {
    fun dp(value: Int) = dpToPx(value)
}

fun Int?.orZero() = this ?: 0
fun Long?.orZero() = this ?: 0L
fun Boolean?.orFalse() = this ?: false
fun Boolean?.orDefault(default: Boolean = false) = this ?: default
fun <T> T?.orDefault(default: T): T = this ?: default
fun String?.safeString() = this ?: ""
@JvmName("safeStringOf")
fun safeString(value: String?) = value ?: ""
fun Number?.safeLong() = this?.toLong() ?: 0L
fun safeLong(value: Long?) = value ?: 0L

object NullSafe {
    fun text(value: String?) = value ?: ""
    fun number(value: Int?) = value ?: 0
    fun toNonNullString(value: String?) = text(value)
    fun toNonNullInt(value: Int?) = number(value)
    /**
     * Surrounding spaces are trimmed, so " 42 " gives 42; null, "4.2" or any other non-integer
     * gives 0.
     */
    fun toNumber(value: String?) = value?.trim()?.toLongOrNull() ?: 0L
}

fun Fragment.putArgs(vararg args: Pair<String, Any?>) {
    // Existing arguments are kept; the given keys are added or overwritten.
    arguments = (arguments ?: Bundle()).apply { putAll(bundleOf(*args)) }
}
/**
 * requireContext throws when the fragment is not attached.
 */
val Fragment.contextOf: Context get() = requireContext()
fun Fragment.launchActivity(intent: Intent, options: Bundle?) = startActivity(intent, options)
fun Activity.activityRootView(): View = findViewById<View>(android.R.id.content)
