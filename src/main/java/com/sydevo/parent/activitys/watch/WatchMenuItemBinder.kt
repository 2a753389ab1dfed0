/*
 * Binds one watch menu entry with its icon and label, plus two status widgets that only some
 * actions use. The lock countdown appears only for TEMP_LOCK_SCREEN with lockScreenStatus 1, and
 * the screenshot spinner only for REMOTE_SCREENSHOT with screenshotStatus 1. Clicks are routed
 * through delayClickNeedBind with the action's bindStyle, the host's action handler and a tracking
 * call.
 */
package com.sydevo.parent.activitys.watch

import android.view.View
import app.common.base.adapter.BaseVBBinder
import app.parent.common.track.EventTracker
import app.parent.common.ui.watch.WatchBinderHost
import com.quatatec.plus.statistic.logger.Logger as LogUtil
import com.sydevo.parent.bean.WatchMenuAction
import com.sydevo.parent.bean.WatchMenuItemData
import com.sydevo.parent.databinding.ItemWatchMenuItemBinding
import com.sydevo.parent.utils.delayClickNeedBind
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class WatchMenuItemBinder : BaseVBBinder<WatchMenuItemData, ItemWatchMenuItemBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchMenuItemBinding>,
        data: WatchMenuItemData
    ) {
        holder.viewBinding.apply {
            ivMenuIcon.setImageResource(data.iconRes)
            tvMenuLabel.text = data.label
            // For example, TEMP_LOCK_SCREEN with lockScreenStatus 0 takes the else branch, so the
            // timer is hidden and reset.
            if (data.action == WatchMenuAction.TEMP_LOCK_SCREEN && data.extra.lockScreenStatus == 1) {
                lockTime.visibility = View.VISIBLE
                // Refresh the menu when the lock countdown ends
                lockTime.setOnEndListener {
                    LogUtil.d(
                        "tag_lock_screen",
                        "lock_time, onEnd, call refresh()"
                    )
                    (host() as? WatchBinderHost)?.refresh()
                }
            } else {
                // Holders are reused, so resetting here clears any countdown left by a row that
                // showed the lock earlier.
                lockTime.visibility = View.GONE
                lockTime.reset()
            }

            if (data.action == WatchMenuAction.REMOTE_SCREENSHOT
                && data.extra.screenshotStatus == 1
            ) {
                screenshotLoading.visibility = View.VISIBLE
            } else {
                // Visibility is set in both branches so that a reused holder never keeps a spinner
                // from another action.
                screenshotLoading.visibility = View.GONE
            }

            holder.itemView.delayClickNeedBind(
                data.action.bindStyle(),
                { (host() as? WatchBinderHost)?.onActionClick(data.action) },
                { EventTracker.trackMenuClick(data.action, data.extra) }
            )
        }
    }
}
