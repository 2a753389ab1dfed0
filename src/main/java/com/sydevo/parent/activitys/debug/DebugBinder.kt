/*
 * Binds one debug-menu entry to a list row: the row's button shows the entry's label, and a tap on
 * the row either starts the entry's activity class or runs its action. The activity is looked up
 * from the binder's context host only when the tap happens, and the tap does nothing if that host
 * is not an ActivityHost.
 */
package com.sydevo.parent.activitys.debug

import android.app.Activity
import android.content.Intent
import com.sydevo.parent.databinding.ItemDebugBinding
import com.sydevo.parent.vm.DebugViewModel
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.base.base.BaseActivity
import app.common.base.adapter.BaseVBBinder
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.unwrapActivity
import app.extension.onClick

class DebugBinder : BaseVBBinder<DebugViewModel.DebugData, ItemDebugBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDebugBinding>, data: DebugViewModel.DebugData) {
        val binding = holder.viewBinding
        binding.btnDebug.text = data.label
        // Runs the entry's action on the hosting activity, or opens the entry's screen when it has none
        holder.itemView.onClick {
            val activity: Activity = (contextHost() as? ActivityHost)?.unwrapActivity ?: return@onClick
            // When an action is set, the entry's clazz is not used.
            if (data.action == null) {
                activity.startActivity(Intent(activity, data.clazz))
            } else {
                data.action?.invoke(activity as BaseActivity)
            }
        }
    }

}
