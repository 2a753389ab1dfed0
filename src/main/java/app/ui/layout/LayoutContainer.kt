package app.ui.layout

import android.content.Context
import android.view.View
import app.ui.vm.action.refresh.RefreshController
import app.ui.refresh.StatefulErrorView

interface LayoutContainer : LayoutConfig, StatefulErrorView, LayoutView {

    fun createRecycler(): RefreshController

    fun getLayoutConfig(): LayoutConfig

    /**
     * 自定义内容View
     *
     * @return 返回内容view
     */
    fun createContentView(context: Context): View

    /**
     * 自定义recyclerview
     *
     * @return 返回配置的presenter
     */
    fun createPresenter(context: Context): RefreshController

    /**
     * 创建其他header view
     *
     * @return header view
     */
    fun createHeaderView(): View

    /**
     * 创建其他footer view
     *
     * @return footer view
     */
    fun createFooterView(): View

    /**
     * Loading时展示的View
     *
     * @return 定制loading view
     */
    fun createLoadingView(): View

    /**
     * 空列表(无数据)View
     *
     * @return 数据为空时展示的View
     */
    fun createEmptyView(context: Context): View

    /**
     * attach操作
     *
     * @param child 要挂载的子View
     * @return parentView
     */
    fun attachView(context: Context, child: View): View
}
