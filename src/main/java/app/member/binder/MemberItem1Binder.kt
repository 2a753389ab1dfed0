/*
 * List-item binder for the membership header card. onCreateViewBinding inflates the card's view
 * binding for each holder. On each bind, the card's text and icon are chosen from the membership
 * status and expiry time held by MemberManager.
 */
package app.member.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.tracking.TimeFormatter
import app.ui.text.setTitleBold
import com.sydevo.parent.activitys.member.MemberItem1BinderBean
import com.sydevo.parent.databinding.ItemMember1BinderLayoutBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.sydevo.parent.R
import lib.base.common.account.MemberManager
import app.common.base.adapter.BaseVBBinder

class MemberItem1Binder : BaseVBBinder<MemberItem1BinderBean, ItemMember1BinderLayoutBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMember1BinderLayoutBinding>,
        data: MemberItem1BinderBean
    ) {
        with(holder.viewBinding) {
            // Status 1 shows the formatted expiry date with the member_17 icon, and any other
            // status shows the promotional line with member_19.
            if (MemberManager.memberStatus() == 1) {
                tvInfo.text = "会员到期时间：${TimeFormatter.formatSecondsToDate(MemberManager.memberExpireTime().toString())}"
                ivMemberState.setImageResource(R.mipmap.member_17)
            } else {
                tvInfo.text = "解锁全部功能  提供全面守护"
                ivMemberState.setImageResource(R.mipmap.member_19)
            }
            // The bold title style is applied again on every bind.
            tvTitle.setTitleBold()
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemMember1BinderLayoutBinding {
        return ItemMember1BinderLayoutBinding.inflate(layoutInflater, parent, false)
    }
}
