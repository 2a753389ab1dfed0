/*
 * Binds one menu row: its icon, a bold label and a countdown view. The countdown shows only for
 * the temporary lock-screen action while lockScreenStatus is 1. When it ends, it logs and asks the
 * hosting WatchPage to refresh so the menu picks up the new lock state. A click on the whole row
 * goes through bindClick with the action's own style, which forwards it to the page's onMenuAction
 * and tracks it.
 */
package com.sydevo.parent.holder

import android.graphics.Typeface
import android.view.View
import com.sydevo.parent.bean.WatchMenuAction
import com.sydevo.parent.bean.WatchMenuItemData
import com.sydevo.parent.databinding.ItemWatchMenuItemBinding
import com.sydevo.parent.utils.delayClickNeedBind as bindClick
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.common.base.adapter.BaseVBBinder as BaseBindingBinder
import com.quatatec.plus.statistic.logger.Logger
import app.parent.common.track.EventTracker as WatchTracker
import app.ui.text.setTitleBold as applyTextStyle
import com.quatatec.plus.statistic.watch.WatchPage

class WatchMenuItemBinder: BaseBindingBinder<WatchMenuItemData, ItemWatchMenuItemBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchMenuItemBinding>,
        data: WatchMenuItemData
    ) {
        holder.viewBinding.run {
            // The font is read from assets on every bind, even for rows where lockTime stays
            // hidden.
            lockTime.typeface = Typeface.createFromAsset(context.assets, "fonts/UnidreamLED.ttf")
            ivMenuIcon.setImageResource(data.iconRes)
            tvMenuLabel.text = data.label
            tvMenuLabel.applyTextStyle()
            if (data.action == WatchMenuAction.TEMP_LOCK_SCREEN && data.extra.lockScreenStatus == 1) {
                lockTime.visibility = View.VISIBLE
                lockTime.onEndListener = {
                    Logger.log("tag_lock_screen", "lock_time, onEnd, call refresh()")
                    (host() as? WatchPage)?.refresh()
                }
            } else {
                // Rows are reused, so hiding alone is not enough; stopping keeps a countdown from
                // an earlier lock-screen binding from running on in this row.
                lockTime.visibility = View.GONE
                lockTime.stopCountdown()
            }
        }

        // onMenuAction is reached only when the host is a WatchPage; the trailing lambda sends the
        // action and extra to the tracker.
        holder.itemView.bindClick(data.action.bindStyle(), { (host() as? WatchPage)?.onMenuAction(data.action) }) {
            WatchTracker.onMenuClick(data.action, data.extra)
        }
    }
}
