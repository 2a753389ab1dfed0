/*
 * Builds the error view in code, a centred grey TextView with a fixed message, and wraps it as a
 * ViewBinding whose root is that TextView.
 */
package com.quatatec.babycare.vm_action.databinding

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Error view of a stateful page (built in code): a tap on it retries. */
class VmErrorViewBinding private constructor(private val rootView: TextView) : ViewBinding {
    override fun getRoot(): TextView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): VmErrorViewBinding {
            // The inflater is used only for its context; nothing is inflated from XML.
            val text = TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#BABABA"))
                text = "加载失败，点击重试"
            }
            return VmErrorViewBinding(text)
        }
    }
}
