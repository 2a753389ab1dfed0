/*
 * Puts a tab's title into item_tab and styles it by the item view's selected state: dark and
 * fake-bold when selected, grey otherwise.
 */
package com.sydevo.parent.activitys.home

import android.view.ViewGroup
import app.tabs.TabItem
import com.quatatec.babycare.tabbar.TabHolder
import com.quatatec.babycare.tabmodel.Tab
import com.sydevo.parent.R
import com.sydevo.parent.databinding.ItemTabBinding

/** One tab of the main screen's bar: its title, dark and bold while selected. */
class BabycareTabHolder(parent: ViewGroup) : TabHolder(parent, R.layout.item_tab) {
    private val binding = ItemTabBinding.bind(itemView)

    override fun renderTab(tab: Tab) {
        // Selection is read from the view, not from the Tab, so isSelected must be set before
        // renderTab runs for the style to match.
        val selected = itemView.isSelected
        binding.tabLabel.text = (tab as TabItem).title
        // 0xFF333333 is a Long literal above Int's range; toInt() keeps its ARGB bits, giving an
        // opaque colour.
        binding.tabLabel.setTextColor(if (selected) 0xFF333333.toInt() else 0xFF999999.toInt())
        binding.tabLabel.paint.isFakeBoldText = selected
    }
}
