/*
 * Binds the guard tab's message sections. Each row holds a RecyclerView that showMessages fills
 * with a new adapter, a title header and an empty-state view. The two binders differ only in their
 * title, empty text, item type and item binder.
 */
package app.watch.binder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.base.adapter.BaseVBBinder
import app.common.core.adapter.ContextHost
import app.ui.empty.EmptyViewFactory
import app.ui.empty.HeaderViewFactory
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.adapter.AppAdapter
import com.sydevo.parent.activitys.watch.WatchAppInstallItemBinder
import com.sydevo.parent.bean.WatchAppInstallData
import com.sydevo.parent.bean.WatchAppInstallItemData
import com.sydevo.parent.bean.WatchAppInterceptData
import com.sydevo.parent.bean.WatchAppInterceptItemData
import com.sydevo.parent.databinding.ItemWatchAppInstallBinding
import com.sydevo.parent.databinding.ItemWatchAppInterceptBinding

/** A list of messages under its [title]; an empty one shows [empty]. */
private fun RecyclerView.showMessages(owner: ContextHost, title: String, empty: String, list: List<Any>, binders: AppAdapter.() -> Unit) {
    // Copied to a local so the adapter's apply block uses the RecyclerView's context, not a member
    // of the adapter with that name.
    val context = context
    layoutManager = LinearLayoutManager(context)
    adapter = AppAdapter(owner).apply {
        // The caller's item binders go in before setList, so each item type has its binder when
        // rows are built.
        binders()
        setHeaderView(HeaderViewFactory.createHeaderView(context, title, true))
        setEmptyView(EmptyViewFactory.createRvEmptyView(context, empty))
        // Keeps the title header visible above the empty view when the list is empty.
        headerWithEmptyEnable = true
        setList(list)
    }
}

/**
 * Binds the newly installed apps section; WatchAppInstallItemBinder draws each entry.
 */
internal class WatchAppInstallListBinder : BaseVBBinder<WatchAppInstallData, ItemWatchAppInstallBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchAppInstallBinding>, data: WatchAppInstallData) {
        holder.viewBinding.rvAppInstall.showMessages(owner, "新安装的应用", "暂无新安装的应用", data.list) {
            addItemBinder(WatchAppInstallItemData::class.java, WatchAppInstallItemBinder(), null)
        }
    }
}

internal class WatchAppInterceptListBinder : BaseVBBinder<WatchAppInterceptData, ItemWatchAppInterceptBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchAppInterceptBinding>, data: WatchAppInterceptData) {
        holder.viewBinding.rvAppIntercept.showMessages(owner, "应用拦截记录", "暂无拦截记录", data.list) {
            addItemBinder(WatchAppInterceptItemData::class.java, WatchAppInterceptBinder(), null)
        }
    }
}
