/*
 * Binds the invite banner row so that a tap opens InviteVipActivity from the host's activity. When
 * the stored user id is 0, a login toast is shown first, but the activity is still launched.
 */
package com.sydevo.parent.activitys.watch

import android.content.Intent
import app.common.base.adapter.BaseVBBinder
import app.extension.onClick as setClick
import app.common.core.page.host.ActivityHost as BaseView
import app.common.core.page.host.hostActivity
import com.quatatec.plus.statistic.toast.showToast
import lib.base.common.account.MemberManager
import com.sydevo.parent.activitys.invite.InviteVipActivity
import com.sydevo.parent.bean.WatchBannerData
import com.sydevo.parent.databinding.ItemWatchBannerBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class WatchBannerBinder : BaseVBBinder<WatchBannerData, ItemWatchBannerBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchBannerBinding>,
        data: WatchBannerData
    ) {
        holder.viewBinding.apply {
            // The host must be an ActivityHost whose hostActivity() is non-null, because the
            // unchecked cast and the !! throw otherwise.
            ivInviteBanner.setClick(callback = {
                // A user id of 0 means nobody is logged in
                MemberManager.userId().takeIf { it == 0 }?.let {
                    "您还未登录，分享将无权益奖励，请先登录".showToast()
                }
                val activity = (host() as BaseView).hostActivity()!!
                activity.startActivity(
                    Intent(
                        activity,
                        InviteVipActivity::class.java
                    )
                )
            })
        }
    }

}
