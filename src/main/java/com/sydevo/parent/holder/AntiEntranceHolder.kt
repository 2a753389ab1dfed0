/*
 * A list row for AntiEntranceData that opens PreventIndulgeActivity when tapped; onBindData leaves
 * the row unchanged, so every item looks alike.
 */
package com.sydevo.parent.holder

import android.view.ViewGroup
import com.sydevo.parent.R
import com.sydevo.parent.activitys.PreventIndulgeActivity
import com.sydevo.parent.repo.AntiEntranceData
import com.coder.framework.adapter.BaseHolder
import app.extension.onClick
import org.jetbrains.anko.startActivity

class AntiEntranceHolder(parent: ViewGroup) :
    BaseHolder<AntiEntranceData>(parent, R.layout.item_anti_entrance) {
    init {
        itemView.onClick {
            // The tap does nothing if the holder has no baseView or that view has no activity.
            baseView?.activity?.apply {
                startActivity<PreventIndulgeActivity>()
            }
        }
    }

    override fun onBindData(data: AntiEntranceData) {

    }
}
