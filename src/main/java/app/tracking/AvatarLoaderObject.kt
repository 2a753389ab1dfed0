/*
 * Object form of ImageView.loadChildAvatar, for callers that pass the view in.
 */
package app.tracking

import android.widget.ImageView

object AvatarLoader {
    fun loadChildAvatar(view: ImageView, url: String?) = view.loadChildAvatar(url)
}
