/*
 * Binds one app-install notice row in the list: it loads the icon and description and wires the
 * add and delete buttons. The add button opens a confirm dialog for the row's stored message.
 * Confirming that dialog deletes the message, and the delete button removes it directly. Both
 * paths go through deleteInstallMsg, which refreshes the hosting page after the delete finishes.
 */
package com.sydevo.parent.holder

import com.sydevo.parent.bean.WatchAppInstallItemData
import com.sydevo.parent.databinding.ItemWatchAppInstallItemBinding
import com.sydevo.parent.db.InstallMsg
import com.sydevo.parent.dialogFragments.AddGuardDialogFragment
import com.sydevo.parent.repo.GuardMsgRepo
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.common.base.adapter.BaseVBBinder as BaseBindingBinder
import app.extension.onClick
import com.quatatec.plus.statistic.dialog.DialogHost
import com.quatatec.plus.statistic.dialog.dialogManager
import app.parent.common.track.EventTracker as WatchTracker
import app.ui.text.load as loadImage
import com.quatatec.plus.statistic.watch.WatchPage

class WatchAppInstallItemBinder : BaseBindingBinder<WatchAppInstallItemData, ItemWatchAppInstallItemBinding>() {

    // 删除安装消息，完成后刷新页面
    private fun deleteInstallMsg(db: InstallMsg) {
        // The refresh runs inside the delete callback, so the page reloads only after removal; a
        // host that is not a WatchPage makes the cast null and nothing refreshes.
        GuardMsgRepo.delete(db) {
            (host() as? WatchPage)?.refresh()
        }
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchAppInstallItemBinding>,
        data: WatchAppInstallItemData
    ) {
        holder.viewBinding.ivAppIcon.loadImage(data.appIcon)
        holder.viewBinding.tvInstallDesc.text = data.desc()
        holder.viewBinding.ivAddApp.onClick {
            WatchTracker.onAddAppClick()
            val db = data.db
            // A row with no stored message only records the click and opens no dialog.
            if (db != null) {
                // 添加弹窗
                AddGuardDialogFragment.newInstance(db)
                    .setOnConfirmListener { deleteInstallMsg(db) }
                    .showDialog((host() as? DialogHost)?.let {
                        dialogManager(it)
                    })
            }
        }
        holder.viewBinding.ivDelApp.onClick {
            WatchTracker.onDeleteAppClick()
            // A null db means the click is tracked but nothing is deleted or refreshed.
            data.db?.let { deleteInstallMsg(it) }
        }
    }
}
