package app.member.binder

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.common.base.adapter.BaseVBBinder
import com.quatatec.babycare.adapter.AppAdapter
import com.sydevo.parent.activitys.member.MemberItem21Binder
import com.sydevo.parent.activitys.member.OrderListBean
import com.sydevo.parent.activitys.member.PayConfig
import com.sydevo.parent.databinding.ItemMember2BinderLayoutBinding

/** The member center's packages, side by side; the inner adapter carries the page, which takes the clicks. */
class MemberItem2Binder : BaseVBBinder<OrderListBean, ItemMember2BinderLayoutBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMember2BinderLayoutBinding>,
        data: OrderListBean
    ) {
        val payAdapter = AppAdapter(getPageInterface()).apply {
            addItemBinder(PayConfig::class.java, MemberItem21Binder())
        }
        with(holder.viewBinding.itemRv) {
            // Three columns put the packages side by side.
            layoutManager = GridLayoutManager(context, 3)
            adapter = payAdapter
        }
        payAdapter.setList(data.pay_config)
    }
}
