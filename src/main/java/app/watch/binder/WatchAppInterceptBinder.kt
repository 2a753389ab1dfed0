/*
 * Fills a list row for an app-intercept record with the formatted date and description text taken
 * from the item data.
 */
package app.watch.binder

import com.sydevo.parent.bean.WatchAppInterceptItemData
import com.sydevo.parent.databinding.ItemWatchAppInterceptItemBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.common.base.adapter.BaseVBBinder

internal class WatchAppInterceptBinder :
    BaseVBBinder<WatchAppInterceptItemData, ItemWatchAppInterceptItemBinding>() {
    /**
     * Runs for each bound row and overwrites both text views, so recycled rows show no stale
     * values.
     */
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchAppInterceptItemBinding>,
        data: WatchAppInterceptItemData
    ) {
        holder.viewBinding.apply {
            tvAppInterceptDate.text = data.dateFormat()
            tvAppInterceptDesc.text = data.desc()
        }
    }


}
