/*
 * Binds one guarded app's row: the icon is loaded from its URL, the label is set, and the delete
 * button hands the item to the host page's view model.
 */
package com.sydevo.parent.holder

import app.common.base.adapter.BaseVBBinder
import app.extension.onClick
import app.parent.core.page.AddAntiAddictionPage
import app.ui.text.load
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.sydevo.parent.databinding.ItemInAntiAddictionBinding
import com.sydevo.parent.repo.AntiAddictionAppData

/** A guarded app; its delete button moves it back to the others. */
class InAntiAddictionBinder : BaseVBBinder<AntiAddictionAppData, ItemInAntiAddictionBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemInAntiAddictionBinding>, data: AntiAddictionAppData) {
        holder.viewBinding.ivIcon.load(data.iconUrl)
        holder.viewBinding.tvLabel.text = data.label
        // The host is cast with as?, so in any host other than AddAntiAddictionPage the tap does
        // nothing.
        holder.viewBinding.ivDel.onClick {
            (getContextHost() as? AddAntiAddictionPage)?.viewModel?.moveAppToOut(data)
        }
    }
}
