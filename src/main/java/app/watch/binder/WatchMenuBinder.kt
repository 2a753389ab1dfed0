/*
 * Binds a menu row by building a nested grid of menu items: each bind creates a fresh AppAdapter
 * with WatchMenuItemBinder and lays all entries out in a single row.
 */
package app.watch.binder

import androidx.recyclerview.widget.GridLayoutManager
import com.sydevo.parent.activitys.watch.WatchMenuItemBinder
import com.sydevo.parent.bean.WatchMenuData
import com.sydevo.parent.bean.WatchMenuItemData
import com.sydevo.parent.databinding.ItemWatchMenuBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.adapter.AppAdapter
import app.common.base.adapter.BaseVBBinder
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.getActivity

internal class WatchMenuBinder : BaseVBBinder<WatchMenuData, ItemWatchMenuBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchMenuBinding>, data: WatchMenuData) {

        val binder = WatchMenuItemBinder()
        val adapter = AppAdapter(owner).apply {
            addItemBinder(WatchMenuItemData::class.java, binder, null)
        }
        holder.viewBinding.rvMenu.apply {
            // Span count equals the number of entries, e.g. four items give four columns; an empty
            // menuList would give span 0, which GridLayoutManager rejects.
            layoutManager = GridLayoutManager((owner as? ActivityHost)?.getActivity(), data.menuList.size)
            this.adapter = adapter
        }
        adapter.setList(data.menuList)
    }
}
