package app.ui.text

import android.widget.TextView

/** The called-as-function form of setTitleBold, and the lighter bold of TextStyleUtils. */
fun setTitleBold(view: TextView) = view.setTitleBold()

object TextStyleUtils {
    fun setMediumBold(view: TextView) = view.setTitleBold(0.5f)
}
