package com.quatatec.babycare.base.databinding

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Error view of the stateful base pages (built in code): a message and a reload button. */
class BaseErrorViewBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val tvReload: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BaseErrorViewBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                isClickable = true
            }
            root.addView(TextView(context).apply {
                setTextColor(Color.parseColor("#BABABA"))
                text = "网络异常，请稍后再试"
            })
            val reload = TextView(context).apply {
                setTextColor(Color.parseColor("#FFBD43"))
                setPadding(40, 24, 40, 24)
                text = "重新加载"
            }
            root.addView(reload, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return BaseErrorViewBinding(root, reload)
        }
    }
}
