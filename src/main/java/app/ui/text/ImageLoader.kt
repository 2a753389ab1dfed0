package app.ui.text

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.sydevo.parent.utils.getToken

/** Glide loads of remote pictures and local files (load, loadImage... point here). */
object ImageLoader {
    fun load(view: ImageView, url: Any?, placeholder: Int = 0, error: Int = 0, centerCrop: Boolean = false) {
        var request = Glide.with(view).load(url)
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)
        if (centerCrop) request = request.centerCrop()
        request.into(view)
    }
}

fun ImageView.load(url: String?) = ImageLoader.load(this, url)

/** For pictures the server only hands out to the signed-in parent. */
fun ImageView.loadImageWithToken(url: String?) =
    ImageLoader.load(this, url?.let { GlideUrl(it, LazyHeaders.Builder().addHeader("Authorization", getToken()).build()) })
