/*
 * Fills one member-center feature tile from its bean: the icon resource goes into ivIcon, the
 * title into tv1 and the description into tv2.
 */
package app.member.binder

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.common.base.adapter.BaseVBBinder
import com.sydevo.parent.activitys.member.MemberItem31BinderBean
import com.sydevo.parent.databinding.ItemMember31BinderLayoutBinding

/** One feature tile of the member center: icon, name and what it does. */
class MemberItem31Binder : BaseVBBinder<MemberItem31BinderBean, ItemMember31BinderLayoutBinding>() {
    /**
     * This runs on every bind, recycled views included, so all three views are set again each
     * time.
     */
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMember31BinderLayoutBinding>,
        data: MemberItem31BinderBean
    ) {
        with(holder.viewBinding) {
            ivIcon.setImageResource(data.icon)
            tv1.text = data.title
            tv2.text = data.desc
        }
    }
}
