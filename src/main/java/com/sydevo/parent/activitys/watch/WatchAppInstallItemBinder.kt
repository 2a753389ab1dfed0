/*
 * Binds one pending app-install entry of the watch list to its row by showing the icon and
 * description, with two buttons that act on the stored install message. Adding opens a guard
 * dialog, and on success it deletes the message the same way the delete button does. Each deletion
 * ends by asking the hosting screen to refresh.
 */
package com.sydevo.parent.activitys.watch

import app.common.base.adapter.BaseVBBinder
import app.extension.onClick as setClick
import app.ui.text.load as loadImage
import app.common.core.page.host.ActivityHost as BaseView
import app.common.core.page.host.dialogOwner
import app.parent.common.track.EventTracker
import app.parent.common.ui.watch.WatchBinderHost
import com.sydevo.parent.bean.WatchAppInstallItemData
import com.sydevo.parent.databinding.ItemWatchAppInstallItemBinding
import com.sydevo.parent.db.InstallMsg
import com.sydevo.parent.dialogFragments.AddGuardDialogFragment
import com.sydevo.parent.repo.GuardMsgRepo
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class WatchAppInstallItemBinder : BaseVBBinder<WatchAppInstallItemData, ItemWatchAppInstallItemBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchAppInstallItemBinding>,
        data: WatchAppInstallItemData
    ) {
        holder.viewBinding.apply {
            ivAppIcon.loadImage(data.appIcon)
            tvInstallDesc.text = data.desc()

            ivAddApp.setClick(callback = {
                EventTracker.trackAddApp()
                data.db?.let { db ->
                    // Once the app has been added, the install message is removed
                    AddGuardDialogFragment.newInstance(db).withOnSuccess {
                        deleteInstall(db)
                    }.showIn((host() as? BaseView)?.dialogOwner())
                }
            })

            // Both clicks are tracked even when data.db is null, but only a non-null message can
            // be added or deleted.
            ivDelApp.setClick(callback = {
                EventTracker.trackDeleteApp()
                data.db?.let { db ->
                    deleteInstall(db)
                }
            })
        }
    }

    /**
     * The refresh is passed to removeMsg as its callback rather than called here, and it is
     * skipped when the host is not a WatchBinderHost.
     */
    private fun deleteInstall(db: InstallMsg) {
        GuardMsgRepo.removeMsg(db) {
            (host() as? WatchBinderHost)?.refresh()
        }
    }
}
