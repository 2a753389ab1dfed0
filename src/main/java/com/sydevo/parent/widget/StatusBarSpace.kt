package com.sydevo.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A blank view as tall as the status bar, so content laid out below it starts under the bar. */
class StatusBarSpace @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }
}
