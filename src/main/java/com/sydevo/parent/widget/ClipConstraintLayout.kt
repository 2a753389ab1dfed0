/*
 * Clips the layout and its children to a rounded rectangle of 8 dp corners that covers the whole
 * view.
 */
package com.sydevo.parent.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

/** A ConstraintLayout that clips its children to rounded corners. */
class ClipConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CustomConstraintLayout(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The radius is worked out at each outline query: at density 3, 8 dp becomes 24
                // px.
                outline.setRoundRect(0, 0, view.width, view.height, 8 * resources.displayMetrics.density)
            }
        }
        clipToOutline = true
    }
}
