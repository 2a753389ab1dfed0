package com.sydevo.parent.activitys.mine

import android.content.Context
import android.content.Intent
import android.view.View
import app.common.base.adapter.BaseVBBinder
import app.extension.onClick
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.plus.statistic.bean.SettingItem
import com.sydevo.parent.databinding.ItemAdapterSettingV2LayoutBinding

/** A row of the settings lists (SettingV2Bean.kt); a tap runs [onItemClick], by default [openSetting]. */
class SettingItemBinder(
    private val onItemClick: (Context, SettingItem) -> Unit = ::openSetting,
) : BaseVBBinder<SettingItem, ItemAdapterSettingV2LayoutBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemAdapterSettingV2LayoutBinding>, data: SettingItem) {
        with(holder.viewBinding) {
            tvSettingTitle.text = data.title
            ivSettingIcon.visibility = if (data.resId == 0) View.GONE else View.VISIBLE
            if (data.resId != 0) ivSettingIcon.setImageResource(data.resId)
            tvRight.visibility = View.GONE
            vLine.visibility = if (data.isLine) View.VISIBLE else View.GONE
            itemRootLayout.onClick { onItemClick(it.context, data) }
        }
    }
}

/** Starts the activity that [item] names by its simple name (in this package), with its params as extras. */
fun openSetting(context: Context, item: SettingItem) {
    val intent = Intent().setClassName(context, "${SettingItemBinder::class.java.`package`!!.name}.${item.target}")
    item.params.forEach { (key, value) -> intent.putExtra(key, value) }
    context.startActivity(intent)
}
