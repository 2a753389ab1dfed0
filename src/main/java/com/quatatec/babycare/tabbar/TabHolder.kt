/*
 * A RecyclerView view holder base for tabs: subclasses draw in renderTab, and bindTab first routes
 * clicks on the whole item to the shared tagAdapter and then renders. tagAdapter must be assigned
 * before bindTab or containsTag runs.
 */
package com.quatatec.babycare.tabbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.babycare.tabmodel.Tab

/**
 * 定义一个绘制Tab的抽象类，可以像Adapter的ViewHolder一样自定义Tab的视图
 */
abstract class TabHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set from outside after construction; reading it earlier throws.
     */
    lateinit var tagAdapter: TabBar.TabAdapter

    /**
     * 绘制Tab
     */
    abstract fun renderTab(tab: Tab)

    /**
     * 判断当前的控件是否包含某个Tab
     */
    fun containsTag(key: String): Boolean {
        return tagAdapter.containsTag(key)
    }
    /**
     * 绑定Tab
     */
    fun bindTab(tab: Tab) {
        itemView.setOnClickListener {
            tagAdapter.onTabClick(tab)
        }
        renderTab(tab)
    }

    /**
     * 根据布局 ID 实例化一个View对象
     */
    constructor(parent: ViewGroup?, layoutId: Int) : this(inflateView(parent, layoutId))

    companion object {
        /**
         * 从 parent 的 Context 加载布局，不附加到 parent 上
         */
        private fun inflateView(parent: ViewGroup? = null, layoutId: Int): View {
            // With attachToRoot false, the RecyclerView adds the view itself, while parent still
            // supplies layout params.
            return LayoutInflater.from(parent?.context!!).inflate(layoutId, parent, false)
        }
    }
}
