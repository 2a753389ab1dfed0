/*
 * Binds a watch child row: the avatar URL is loaded twice, once as a blurred background through
 * BlurBackgroundTarget and once into the avatar view, alongside nickname and status text.
 */
package app.watch.binder

import com.sydevo.parent.bean.WatchChildData
import com.sydevo.parent.databinding.ItemWatchChildBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.tracking.AvatarLoader
import app.ui.text.setTitleBold
import app.common.base.adapter.BaseVBBinder
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.getActivity

internal class WatchChildBinder : BaseVBBinder<WatchChildData, ItemWatchChildBinding>() {

    private fun loadBlurredAvatar(avatarURL: String, binding: ItemWatchChildBinding) {
        // When owner is not an ActivityHost or yields no activity, the blurred load is skipped and
        // the row keeps whatever ivBg already shows.
        val activity = (owner as? ActivityHost)?.getActivity()
        activity?.apply {
            Glide.with(this).asBitmap().load(avatarURL).into(BlurBackgroundTarget(this, binding))
        }
    }


    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWatchChildBinding>, data: WatchChildData
    ) {
        loadBlurredAvatar(data.avatar, holder.viewBinding)
        holder.viewBinding.apply {
            AvatarLoader.loadChildAvatar(ivAvatar,
                data.avatar)
            tvNickname.text = data.nickName
            tvNickname.setTitleBold()
            tvStatus.text = data.statusDesc()
        }
    }

}
