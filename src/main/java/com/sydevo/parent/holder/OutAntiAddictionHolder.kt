/*
 * A list row showing an AntiAddictionAppData icon and label. Its add button passes the bound item
 * to the AddAntiAddictionViewModel of the host screen.
 */
package com.sydevo.parent.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sydevo.parent.R
import com.sydevo.parent.repo.AntiAddictionAppData
import com.sydevo.parent.vm.AddAntiAddictionViewModel
import com.coder.framework.adapter.BaseHolder
import com.makeramen.roundedimageview.RoundedImageView
import app.ui.text.load
import app.extension.onClick
import common.parent.addiction.host.AddAntiAddictionHost

class OutAntiAddictionHolder(parent: ViewGroup) :
    BaseHolder<AntiAddictionAppData>(parent, R.layout.item_out_anti_addiction) {
    init {
        // The listener is set once in init but reads data at click time, so it follows rebinding.
        // Nothing happens if no item is bound or baseView is not an AddAntiAddictionHost.
        itemView.findViewById<ImageView>(R.id.ivAdd).onClick {
            data?.apply {
                val p: AddAntiAddictionViewModel? = (baseView as? AddAntiAddictionHost)?.viewModel
                p?.add(this)
            }
        }
    }

    /**
     * Overrides bindData, not onBindData as the other holders do.
     */
    override fun bindData(data: AntiAddictionAppData) {
        itemView.findViewById<RoundedImageView>(R.id.ivIconOut).load(data.iconUrl)
        itemView.findViewById<TextView>(R.id.tvLabelOut).text = data.label
    }
}
