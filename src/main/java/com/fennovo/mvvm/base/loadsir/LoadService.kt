package com.fennovo.mvvm.base.loadsir

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The error state of a page's content: a cover over it that retries when tapped, and goes away
 * then.
 */
class LoadService(private val content: View, private val onRetry: () -> Unit) {
    private var errorView: View? = null

    internal fun showErrorCover() {
        if (errorView != null) return
        val parent = content.parent as? FrameLayout ?: return
        errorView = TextView(content.context).apply {
            gravity = Gravity.CENTER
            isClickable = true
            setBackgroundColor(Color.WHITE)
            setTextColor(Color.parseColor("#BABABA"))
            text = "加载失败，点击重试"
            setOnClickListener { showSuccess(); onRetry() }
        }.also { parent.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
    }

    fun showSuccess() {
        errorView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        errorView = null
    }
}

fun LoadService.showError() = showErrorCover()
