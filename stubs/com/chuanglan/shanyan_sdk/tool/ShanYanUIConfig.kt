// Stands in for the one-key (carrier) login SDK (Shanyan): the look of its sign-in page. The plain page
// draws the background, title, number, button, agreement line and the added views; the other settings are
// taken and not drawn.
package com.chuanglan.shanyan_sdk.tool

import android.graphics.drawable.Drawable
import android.view.View
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface

class ShanYanUIConfig private constructor(b: Builder) {
    class CustomView(val view: View, val finishPage: Boolean, val listener: ShanYanCustomInterface?)

    val background = b.background
    val navText = b.navText
    val buttonBackground = b.buttonBackground
    val privacyText = b.privacyText
    val privacyName = b.privacyName
    val privacyUrl = b.privacyUrl
    val privacyChecked = b.privacyChecked
    val customViews = b.customViews.toList()

    class Builder {
        internal var background: Drawable? = null
        internal var navText = ""
        internal var buttonBackground: Drawable? = null
        internal var privacyText = listOf("", "", "", "", "")
        internal var privacyName = ""
        internal var privacyUrl = ""
        internal var privacyChecked = false
        internal val customViews = mutableListOf<CustomView>()

        fun setAuthBGImgPath(drawable: Drawable?) = apply { background = drawable }
        fun setNavText(text: String) = apply { navText = text }
        fun setLogBtnImgPath(drawable: Drawable?) = apply { buttonBackground = drawable }
        fun setPrivacyText(first: String, second: String, third: String, fourth: String, fifth: String) =
            apply { privacyText = listOf(first, second, third, fourth, fifth) }
        fun setAppPrivacyOne(name: String, url: String) = apply { privacyName = name; privacyUrl = url }
        fun setPrivacyState(checked: Boolean) = apply { privacyChecked = checked }
        fun addCustomView(view: View, finishPage: Boolean, type: Boolean, listener: ShanYanCustomInterface?) =
            apply { customViews += CustomView(view, finishPage, listener) }

        fun setNavColor(color: Int) = this
        fun setNavTextSize(size: Int) = this
        fun setNavTextColor(color: Int) = this
        fun setNavReturnBtnWidth(width: Int) = this
        fun setNavReturnBtnHeight(height: Int) = this
        fun setNavReturnImgHidden(hidden: Boolean) = this
        fun setNavReturnImgPath(drawable: Drawable?) = this
        fun setAuthNavHidden(hidden: Boolean) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setNumFieldOffsetY(offset: Int) = this
        fun setNumberColor(color: Int) = this
        fun setNumberSize(size: Int) = this
        fun setNumFieldHeight(height: Int) = this
        fun setVirtualKeyTransparent(transparent: Boolean) = this
        fun setLogBtnOffsetY(offset: Int) = this
        fun setCheckBoxHidden(hidden: Boolean) = this
        fun setPrivacyTextSize(size: Int) = this
        fun setCheckBoxMargin(left: Int, top: Int, right: Int, bottom: Int) = this
        fun setAppPrivacyColor(baseColor: Int, color: Int) = this
        fun setPrivacyOffsetBottomY(offset: Int) = this

        fun build() = ShanYanUIConfig(this)
    }
}
