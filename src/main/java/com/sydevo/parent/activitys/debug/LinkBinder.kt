package com.sydevo.parent.activitys.debug

import com.sydevo.parent.databinding.ItemLinkBinding
import com.sydevo.parent.db.Link
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import common.ui.base.adapter.BaseVBBinder
import common.ui.base.host.activity.ActivityHost
import common.ui.base.host.activity.unwrapActivity
import app.extension.onClick
import common.web.nav.util.url.openUrl

/**
 * Lists stored links by their full URL; tapping a row opens that URL.
 */
class LinkBinder : BaseVBBinder<Link, ItemLinkBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLinkBinding>, data: Link) {
        holder.viewBinding.apply {
            tvLink.text = data.url
        }
        holder.itemView.onClick {
            // Taps are ignored when the host is not an ActivityHost with an activity.
            val activity = (contextHost() as? ActivityHost)?.unwrapActivity ?: return@onClick
            activity.openUrl(data.url)
        }
    }
}
