/*
 * Builds one holder per Tab as an equal-width child of this horizontal layout. It keeps one
 * fragment per tag in the container, hiding the old tab's fragment and then showing or adding the
 * new one. setup must run before setTabs or selectTab, because those read the lateinit fragment
 * manager and factories. Each holder gets the shared TabAdapter, whose onTabClick leads back to
 * selectTab.
 */
package com.quatatec.babycare.tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quatatec.babycare.tabmodel.Tab

/** The bottom tab bar: one holder per tab, and one fragment per tab shown in the container. */
class TabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0
    private lateinit var holderFactory: (ViewGroup) -> TabHolder
    private lateinit var fragmentFactory: (String) -> Fragment?
    private var onTabChange: ((String) -> Unit)? = null
    private var tabs: List<Tab> = emptyList()
    private val holders = mutableListOf<TabHolder>()
    private var current = ""
    private val adapter = TabAdapter()

    init {
        orientation = HORIZONTAL
    }

    fun setup(fm: FragmentManager, containerId: Int, holderFactory: (ViewGroup) -> TabHolder, fragmentFactory: (String) -> Fragment?) {
        this.fragmentManager = fm
        this.containerId = containerId
        this.holderFactory = holderFactory
        this.fragmentFactory = fragmentFactory
    }

    fun setOnTabChangeListener(listener: (String) -> Unit) {
        onTabChange = listener
    }

    /** Shows [tabs]; the default tab is selected when [reselect] is set or the current tab is gone. */
    fun setTabs(tabs: List<Tab>, reselect: Boolean, defaultTag: String) {
        this.tabs = tabs
        // Holders are rebuilt from scratch so that holders[i] stays paired with tabs[i], which
        // render relies on.
        removeAllViews()
        holders.clear()
        tabs.forEach { tab ->
            val holder = holderFactory(this)
            holder.tagAdapter = adapter
            holders += holder
            addView(holder.itemView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // When the current tag survives and no reselect is asked, the fragments are left alone and
        // only the holders are redrawn. If current was "home" and the new list lacks it,
        // defaultTag is selected instead.
        if (reselect || !adapter.containsTag(current)) selectTab(defaultTag) else render()
    }

    fun currentTag(): String = current

    fun selectTab(tag: String) {
        // An unknown tag, the default one included, changes neither the fragments nor the
        // selection.
        if (!adapter.containsTag(tag)) return
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag(current)?.let { transaction.hide(it) }
        val shown = fragmentManager.findFragmentByTag(tag)
        // A fragment already under the tag is shown again rather than rebuilt; if the factory
        // returns null, nothing is added.
        if (shown != null) {
            transaction.show(shown)
        } else {
            fragmentFactory(tag)?.let { transaction.add(containerId, it, tag) }
        }
        transaction.commitNowAllowingStateLoss()
        val changed = current != tag
        current = tag
        render()
        // Picking the current tag again still redraws but does not notify the listener.
        if (changed) onTabChange?.invoke(tag)
    }

    private fun render() {
        tabs.forEachIndexed { i, tab ->
            holders[i].itemView.isSelected = tab.tag == current
            holders[i].bindTab(tab)
        }
    }

    inner class TabAdapter {
        fun containsTag(key: String): Boolean = tabs.any { it.tag == key }

        fun onTabClick(tab: Tab) = selectTab(tab.tag)
    }
}
