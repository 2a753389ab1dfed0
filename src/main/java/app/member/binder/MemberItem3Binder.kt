/*
 * List-item binder for the member benefits section. Each bind builds a nested AppAdapter,
 * registers MemberItem31Binder for its entries, attaches the adapter to the item's RecyclerView
 * with a two-column grid, and fills it with four fixed feature cards.
 */
package app.member.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.sydevo.parent.R
import com.sydevo.parent.activitys.member.MemberItem31BinderBean
import com.sydevo.parent.activitys.member.MemberItem3BinderBean
import com.sydevo.parent.databinding.ItemMember3BinderLayoutBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.adapter.AppAdapter
import app.ui.text.setTitleBold
import app.common.base.adapter.BaseVBBinder

class MemberItem3Binder : BaseVBBinder<MemberItem3BinderBean, ItemMember3BinderLayoutBinding>() {
    /**
     * This runs on every bind, so a recycled holder gets a new layout manager and adapter each
     * time.
     */
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMember3BinderLayoutBinding>,
        data: MemberItem3BinderBean
    ) {
        val infoAdapter = AppAdapter(getPageInterface()).apply {
            addItemBinder(MemberItem31BinderBean::class.java, MemberItem31Binder())
        }
        with(holder.viewBinding.itemRv) {
            // With two spans, the four cards fall into two rows of two.
            layoutManager = GridLayoutManager(context, 2)
            adapter = infoAdapter
        }
        // Each entry holds an icon resource, a title and a subtitle, in that order.
        infoAdapter.setList(
            listOf<MemberItem31BinderBean>(
                MemberItem31BinderBean(R.mipmap.member_item_1, "游戏防沉迷", "限制孩子玩手机游戏"),
                MemberItem31BinderBean(R.mipmap.member_item_2, "手机锁屏", "一键锁定孩子手机"),
                MemberItem31BinderBean(R.mipmap.member_item_3, "睡眠管理", "合理制定手机可用时间"),
                MemberItem31BinderBean(R.mipmap.member_item_4, "远程截屏", "随时截取手机屏幕"),
            )
        )
        holder.viewBinding.tvTitle.setTitleBold()
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemMember3BinderLayoutBinding {
        return ItemMember3BinderLayoutBinding.inflate(layoutInflater, parent, false)
    }
}
