/*
 * Fills a message row from MessageData with its label, detail and formatted date, showing the same
 * install icon for every item.
 */
package com.sydevo.parent.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sydevo.parent.R
import com.coder.framework.adapter.BaseHolder

class MessageHolder(parent: ViewGroup) : BaseHolder<MessageData>(parent, R.layout.item_message) {
    override fun onBindData(data: MessageData) {
        itemView.findViewById<ImageView>(R.id.ivMessageIcon).setImageResource(R.drawable.img_install_icon)
        itemView.findViewById<TextView>(R.id.tvMessageType).text = data.label
        itemView.findViewById<TextView>(R.id.tvMessageDetail).text = data.detail
        // The date text comes from MessageData.formatDate, so its format is set there.
        itemView.findViewById<TextView>(R.id.tvMessageDate).text = data.formatDate()
    }
}
