/*
 * Binds a section title row by copying the data's title into its text view.
 */
package app.watch.binder

import com.sydevo.parent.bean.WatchTitleData
import com.sydevo.parent.databinding.ItemWatchTitleBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.common.base.adapter.BaseVBBinder

internal class WatchTitleBinder : BaseVBBinder<WatchTitleData, ItemWatchTitleBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchTitleBinding>, data: WatchTitleData) {
        // Set on every bind, so recycled holders always get the current title.
        holder.viewBinding.tvTitle.text = data.title
    }
}
