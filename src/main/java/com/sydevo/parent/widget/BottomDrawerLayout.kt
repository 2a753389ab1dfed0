package com.sydevo.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A panel that sits at the bottom of its parent. */
class BottomDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
