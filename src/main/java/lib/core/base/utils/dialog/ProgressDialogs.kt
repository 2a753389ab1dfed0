package lib.core.base.utils.dialog

import android.app.Dialog

/** The one progress dialog shown while a request runs. */
object ProgressDialogs {
    private var dialog: Dialog? = null

    fun hide() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
