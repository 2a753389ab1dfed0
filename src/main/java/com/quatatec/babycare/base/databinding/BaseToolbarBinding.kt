package com.quatatec.babycare.base.databinding

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Title bar of the base pages (built in code): a back button and a centred title. */
class BaseToolbarBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val back: ImageView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BaseToolbarBinding {
            val context = inflater.context
            val dp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.resources.displayMetrics).toInt() }
            val root = FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44f))
            }
            val back = ImageView(context).apply {
                setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                setPadding(dp(12f), dp(10f), dp(12f), dp(10f))
            }
            root.addView(back, FrameLayout.LayoutParams(dp(48f), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
            val title = TextView(context).apply {
                setTextColor(Color.parseColor("#161616"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            }
            root.addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            return BaseToolbarBinding(root, back, title)
        }
    }
}
