/*
 * List row for one debug entry: its label is shown on the button, and a tap on the row runs the
 * entry's action with the host activity or opens the entry's class.
 */
package com.sydevo.parent.activitys

import android.content.Intent
import android.view.ViewGroup
import com.sydevo.parent.R
import com.sydevo.parent.vm.DebugViewModel
import com.coder.framework.adapter.BaseHolder
import com.coder.framework.base.BaseActivity
import app.extension.onClick as click
import kotlinx.android.synthetic.main.item_debug.*

class DebugHolder(parent: ViewGroup) : BaseHolder<DebugViewModel.DebugData>(parent, R.layout.item_debug) {

    init {
        itemView.click {
            // Taps are ignored while no data is bound or the holder has no activity.
            data?.run {
                baseView?.activity?.run {
                    // When action is null, the elvis falls through to starting clazz.
                    action?.invoke(this as BaseActivity) ?: startActivity(Intent(this, clazz))
                }
            }
        }
    }

    override fun onBindData(data: DebugViewModel.DebugData) {
        btnDebug.text = data.label
    }
}
