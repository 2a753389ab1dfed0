/*
 * Binds one row for an app not yet in the anti-addiction list. The row shows the app's icon and
 * label, and its add button reports the label and asks the hosting page's view model to move that
 * app into the list.
 */
package com.sydevo.parent.holder

import app.common.base.adapter.BaseVBBinder
import app.extension.onClick
import app.ui.text.load
import app.event.LimitAppPage
import app.parent.core.page.AddAntiAddictionPage
import com.sydevo.parent.databinding.ItemOutAntiAddictionBinding
import com.sydevo.parent.repo.AntiAddictionAppData
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class OutAntiAddictionBinder :
    BaseVBBinder<AntiAddictionAppData, ItemOutAntiAddictionBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemOutAntiAddictionBinding>,
        data: AntiAddictionAppData
    ) {
        holder.viewBinding.ivIconOut.load(data.iconUrl)
        holder.viewBinding.tvLabelOut.setText(data.label)
        // If the host is not an AddAntiAddictionPage, the report still fires but nothing is moved.
        holder.viewBinding.ivAdd.onClick {
            LimitAppPage.reportAddChildApp(data.label)
            (getContextHost() as? AddAntiAddictionPage)
                ?.viewModel
                ?.moveAppToIn(data)
        }
    }
}
