package app.common.core.page.immersion

import com.gyf.immersionbar.ImmersionBar

/**
 * Status-bar styling of a page through ImmersionBar.
 */
interface ImmersionHost {
    fun applyImmersion(immersionBar: ImmersionBar?)

    fun getImmersionBar(): ImmersionBar?
}
