package com.quatatec.babycare.vm_action.center_view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/** Where the indicator sits: in the middle of the page's scrolling area. */
enum class InCenter { CENTER_IN_SCROLL }

/** The data-loading view of a stateful page: an indicator over the content, taking its touches. */
class CenterDataLoadingView(context: Context) : FrameLayout(context) {
    private val progress = ProgressBar(context)

    init {
        isClickable = true
        addView(progress, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setInCenter(inCenter: InCenter) {
        (progress.layoutParams as LayoutParams).gravity = when (inCenter) {
            InCenter.CENTER_IN_SCROLL -> Gravity.CENTER
        }
        progress.requestLayout()
    }
}
