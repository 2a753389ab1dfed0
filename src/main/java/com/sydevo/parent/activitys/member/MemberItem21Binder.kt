/*
 * Binds one membership pay option row. It picks a selected or unselected background from the
 * option's check flag, fills the title, gift duration and price, and shows the original price
 * struck through. A tap on the row is forwarded to the hosting MemberCenterActivity together with
 * the row's current position.
 */
package com.sydevo.parent.activitys.member

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.sydevo.parent.R
import com.sydevo.parent.databinding.ItemMember21BinderLayoutBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.member.binder.formatGiftDuration
import app.common.base.adapter.BaseVBBinder
import app.ui.text.setTitleBold
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.findActivity
import app.extension.ViewClickUtils

class MemberItem21Binder: BaseVBBinder<PayConfig, ItemMember21BinderLayoutBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMember21BinderLayoutBinding>, data: PayConfig) {

        // Both branches set a background so that a recycled row never keeps the previous option's
        // selection look.
        if (data.isCheck) {
            holder.viewBinding.viewBg.setBackgroundResource(R.drawable.shape_member_2)
        } else {
            holder.viewBinding.viewBg.setBackgroundResource(R.drawable.shape_member_1)
        }

        // Every cast here is a safe cast, so the tap does nothing if the adapter is not an
        // ActivityHost or its activity is not a MemberCenterActivity. The layoutPosition value is
        // read when the tap happens, not at bind time.
        ViewClickUtils.onClick(holder.viewBinding.root) {
            // the selection is handled by the member center page hosting this adapter
            ((binderAdapter() as? ActivityHost)?.findActivity() as? MemberCenterActivity)
                ?.onPayConfigClick(data, holder.layoutPosition)
        }

        holder.viewBinding.tvTitle.apply {
            text = data.desc
            setTitleBold()
        }

        // The tag is hidden first because rows are reused, and only position 0 turns it back on.
        holder.viewBinding.ivTag.isVisible = false
        when (holder.layoutPosition) {
            0 -> {
                holder.viewBinding.tvTime.text = "赠送3个月"
                holder.viewBinding.ivTag.isVisible = true
            }
            1 -> {
                holder.viewBinding.tvTime.text = "赠送15天"
            }
            2 -> {
                holder.viewBinding.tvTime.text = "赠送3天"
            }
        }

        holder.viewBinding.tvTime.text = data.add_ts.formatGiftDuration()

        holder.viewBinding.tvPrice.apply {
            // A trailing ".0" is dropped so that whole amounts print without decimals: "68.0"
            // becomes "68", while "68.5" stays as it is.
            var tempV = data.amount.toString()
            if (tempV.endsWith(".0")) {
                tempV = tempV.substring(0, tempV.length - 2)
            }
            text = tempV
            setTitleBold()
        }

        holder.viewBinding.tvPriceLine.apply {
            text = "¥" + data.origin_amount
            // Assigning flags replaces all of the paint's existing flags with only strike-through
            // and anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMember21BinderLayoutBinding =
        ItemMember21BinderLayoutBinding.inflate(layoutInflater, parent, false)

}
