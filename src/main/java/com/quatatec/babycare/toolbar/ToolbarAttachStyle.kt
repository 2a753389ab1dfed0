/*
 * Places a toolbar view into an Activity's content root. OVERLAY stacks it over existing content
 * at the top, LINEAR re-parents content beneath it in a vertical LinearLayout, and NONE does
 * nothing. A null view is ignored, and topMargin applies in both placing styles.
 */
package com.quatatec.babycare.toolbar

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * 标题栏附加方式
 */
enum class ToolbarAttachStyle {
    /** 不附加到 Activity 布局中（需要放在 xml 布局文件指定位置） */
    NONE,
    /** 将标题栏覆盖到 Activity 布局中 */
    OVERLAY,
    /** 将标题栏加入到 Activity 线性布局中 */
    LINEAR;

    fun attachToActivity(activity: Activity, view: View?, topMargin: Int) {
        if (view == null) {
            return
        }
        when (this) {
            OVERLAY -> {
                // 标题栏覆盖到布局中去
                (activity.findViewById<ViewGroup>(android.R.id.content) as? FrameLayout)?.let {
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
                    params.topMargin = topMargin
                    it.addView(view, params)
                }
            }

            LINEAR -> {
                // 放到现有布局的第一个子view的上面
                val contentViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)
                // 当前的布局的根节点
                val contentView = contentViewGroup.getChildAt(0)
                contentViewGroup?.let {
                    // 移除根节点的所有子 view
                    it.removeAllViews()

                    // 创建父 layout
                    val parentLayout = LinearLayout(activity)
                    parentLayout.orientation = LinearLayout.VERTICAL

                    // 将titlebar 和 contentView包装到 parentLayout 中
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.topMargin = topMargin
                    parentLayout.addView(view, params)
                    parentLayout.addView(contentView)

                    it.addView(parentLayout)
                }
            }

            else -> {
            }
        }
    }
}
