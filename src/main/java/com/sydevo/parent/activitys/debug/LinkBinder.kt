/*
 * Binds a stored Link to a list row that shows its URL and opens that URL when the row is tapped.
 */
package com.sydevo.parent.activitys.debug

import com.sydevo.parent.databinding.ItemLinkBinding
import com.sydevo.parent.db.Link
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.common.base.adapter.BaseVBBinder
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.unwrapActivity
import app.extension.onClick
import app.pelmeto.openUrl

class LinkBinder : BaseVBBinder<Link, ItemLinkBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLinkBinding>, data: Link) {
        holder.viewBinding.apply {
            tvLink.text = data.url
        }
        holder.itemView.onClick {
            // The activity is looked up at tap time, and the tap is ignored if no activity is
            // found.
            val activity = (contextHost() as? ActivityHost)?.unwrapActivity ?: return@onClick
            openUrl(activity, data.url)
        }
    }
}
