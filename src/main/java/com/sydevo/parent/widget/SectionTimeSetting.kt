package com.sydevo.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Holds the time sections of one day's allowed-time setting, one row each. */
class SectionTimeSetting @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
