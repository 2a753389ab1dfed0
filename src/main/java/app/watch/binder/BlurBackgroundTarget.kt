/*
 * Glide target that blurs a loaded bitmap into a child row's background and shows the two mask
 * views, or shows a stock background with the masks hidden when loading fails.
 */
package app.watch.binder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.sydevo.parent.R
import com.sydevo.parent.databinding.ItemWatchChildBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.blurry.Blurry

/**
 * 模糊图自定义动态目标
 */
internal class BlurBackgroundTarget(
    private val activity: FragmentActivity, private val binding: ItemWatchChildBinding
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Blurry draws the bitmap into ivBg with radius 12; the masks become visible only on this
        // success path.
        Blurry.with(activity).radius(12).from(resource).into(binding.ivBg)
        binding.apply {
            ivMask.visibility = View.VISIBLE
            ivWatchMask.visibility = View.VISIBLE
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        binding.apply {
            ivBg.setImageResource(R.drawable.bg_watch)
            ivMask.visibility = View.GONE
            ivWatchMask.visibility = View.GONE
        }
    }


    /**
     * Nothing is reset here, so ivBg keeps its last blurred or fallback image.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}


}
