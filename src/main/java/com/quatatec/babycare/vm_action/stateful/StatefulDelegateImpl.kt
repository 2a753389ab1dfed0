/*
 * Wraps a host StatefulView's content in a frame that stacks a refreshable content area, an error
 * view and a loading view, and passes state changes to a lazily built StatefulImpl. attachView
 * must run first: it asks the host for the loading view, the error view and the refresh
 * controller, and fills the lateinit fields that every other method reads. Retry and refresh both
 * go back to the host as load requests, so the host must also implement ILoadable.
 */
package com.quatatec.babycare.vm_action.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.quatatec.babycare.vm_action.center_view.CenterDataLoadingView
import com.quatatec.babycare.vm_action.center_view.InCenter
import com.quatatec.babycare.vm_action.databinding.VmErrorViewBinding
import com.quatatec.babycare.vm_action.loadable.StatefulRequest
import com.coder.framework.base.StatefulImpl

import app.ui.vm.action.loadable.ILoadable
import app.ui.layout.LayoutConfig
import app.ui.layout.LayoutContainer
import app.ui.vm.action.stateful.StatefulView

import app.ui.vm.action.refresh.RefreshController
import app.ui.vm.action.refresh.SwipeRefreshController

/**
 * <p>Stateful 状态代理
 */
class StatefulDelegateImpl(private val statefulView: StatefulView) : LayoutContainer {
    private lateinit var loadingView: View
    private lateinit var errorView: View
    /**
     * Built on first use from the refresh view, loadingView and errorView; reading it before
     * attachView throws, because those lateinit fields are still unset.
     */
    private val statefulImpl: LayoutConfig by lazy { getLayoutConfig() }
    private fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    private lateinit var iRefresh: RefreshController
    /**
     * Supplies a loading indicator centered within scrolling content, starting GONE so it is
     * hidden at first.
     */
    override fun createContentView(context: Context): View {
        val dataLoadView = CenterDataLoadingView(context)
        dataLoadView.setInCenter(InCenter.CENTER_IN_SCROLL)
        dataLoadView.visibility = View.GONE
        return dataLoadView
    }
    override fun createPresenter(context: Context): RefreshController {
        val swipeRefreshLayout = SwipeRefreshLayout(context)
        return SwipeRefreshController(swipeRefreshLayout)
    }
    override fun createHeaderView(): View {
        return loadingView
    }
    override fun createFooterView(): View {
        return errorView
    }
    /**
     * Supplies the error view: a tap anywhere on it asks the host to retry, and it starts GONE.
     */
    override fun createEmptyView(context: Context): View {
        val binding = VmErrorViewBinding.inflate(LayoutInflater.from(context))
        val rootView = binding.root
        rootView.setOnClickListener { statefulView.retry() }
        rootView.visibility = View.GONE
        return rootView
    }
    override fun attachView(context: Context, child: View): View {
        loadingView = statefulView.createContentView(context)
        errorView = statefulView.createEmptyView(context)
        iRefresh = statefulView.createPresenter(context)
        // Children are added as refresh view, then error view, then loading view, so the loading
        // view draws above the others and the error view above the content.
        val rootLayout = FrameLayout(context)
        val refreshView = iRefresh.getView()
        refreshView.addView(child)
        rootLayout.addView(refreshView, createLayoutParams())
        rootLayout.addView(errorView, createLayoutParams())
        rootLayout.addView(loadingView, createLayoutParams())
        // Pull-to-refresh follows the host's isEnabled, and each pull calls the host's refresh.
        iRefresh.setEnabled(statefulView.isEnabled())
        iRefresh.setOnRefreshListener { statefulView.refresh() }
        return rootLayout
    }
    override fun createLoadingView(): View {
        return iRefresh.getView()
    }
    override fun getLayoutConfig(): LayoutConfig {
        // Passes the refresh view, the loading view and the error view to StatefulImpl as its
        // three views, in that order.
        return StatefulImpl(createLoadingView(), createHeaderView(), createFooterView())
    }

    /**
     * 显示数据加载状态
     */
    override fun showDataLoading() {
        statefulImpl.showDataLoading()
    }

    /**
     * 显示错误
     */
    override fun showError(errorMsg: String?) {
        statefulImpl.showError(errorMsg)
    }

    /**
     * 显示内容
     */
    override fun showContent() {
        statefulImpl.showContent()
    }

    /**
     * 重试
     */
    override fun retry() {
        (statefulView as ILoadable<*>).load(StatefulRequest.retryRequest())
    }

    /**
     * 刷新
     */
    override fun refresh() {
        (statefulView as ILoadable<*>).load(StatefulRequest.refreshRequest())
    }

    /**
     * 设置刷新状态
     */
    override fun setRefreshing(refreshing: Boolean) {
        iRefresh.setRefreshing(refreshing)
    }

    /**
     * 停止刷新
     */
    override fun stopRefreshing() {
        iRefresh.stopRefreshing()
    }

    /**
     * 返回刷新控件
     */
    override fun createRecycler(): RefreshController {
        return iRefresh
    }

    /**
     * 刷新控件是否可用
     */
    override fun isEnabled(): Boolean {
        // Always true here, but attachView reads the host's isEnabled, not this one.
        return true
    }
}
