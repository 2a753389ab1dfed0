/*
 * Loads avatar URLs into an ImageView through ImageLoader, passing the same drawable in both
 * resource slots: AppConfig's child avatar for children, img_header for parents.
 */
package app.tracking

import android.widget.ImageView
import app.base.core.config.AppConfig
import com.sydevo.parent.R
import app.ui.text.ImageLoader

fun ImageView.loadChildAvatar(url: String?, centerCrop: Boolean = false) {
    ImageLoader.load(this, url, AppConfig.childAvatarRes(), AppConfig.childAvatarRes(), centerCrop)
}

fun ImageView.loadParentAvatar(url: String?, centerCrop: Boolean = false) {
    ImageLoader.load(this, url, R.drawable.img_header, R.drawable.img_header, centerCrop)
}
