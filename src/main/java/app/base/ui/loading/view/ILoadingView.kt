package app.base.ui.loading.view

/**
 * A page that can cover itself while an action runs. A cancelable one stays usable, so it gets no
 * cover.
 */
interface ILoadingView {
    fun showLoading()

    fun dismissLoading()

    fun isLoadingCancelable(): Boolean = false
}
