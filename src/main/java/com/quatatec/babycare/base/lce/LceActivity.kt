/*
 * Activity base for paged list screens. A lazily created page view delegate handles each load
 * result and load error against the recycler from the layout container. This class supplies the
 * recycler adapter, a fixed-size page helper and a load-more handler that wraps the delegate's
 * adapter. The view model is bound to this screen in initView. List data is set directly on the
 * delegate's adapter, so showData throws if called.
 */
package com.quatatec.babycare.base.lce

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import app.load.result.LoadResult
import app.loadmore.LoadMoreDelegate
import app.lce.paging.FixedSizePage
import app.lce.paging.Page
import app.vm.paging.LceView2
import app.vm.paging.PageView
import app.vm.paging.LoadMoreHandler
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.stateful.StatefulActivity
import com.quatatec.babycare.vm_action.loadable.LoadRequest

abstract class LceActivity<VM : LceViewModel, B : ViewBinding> : StatefulActivity<VM, B, List<Any>>(),
    LceView2<Any> {

    /**
     * Built on the first getStateView() call and reused afterwards, so every caller shares one
     * delegate.
     */
    private val mLceDelegate by lazy { createPageView() }

    override fun createRecyclerAdapter(): RecyclerView.Adapter<*> {
        return buildAppAdapter {
            setupAdapter(this)
        }
    }

    override fun onLoadResult(loadResult: LoadResult<List<Any>>) {
        getStateView().handleLoadResult(loadResult, getLayoutContainer().createRecycler())
    }

    /**
     * The cast assumes the state view's adapter is a BaseBinderAdapter, and any other type throws
     * ClassCastException.
     */
    override fun setListData(data: List<Any>) {
        (getStateView().createAdapter() as BaseBinderAdapter).setList(data)
    }

    override fun onLoadError(throwable: Throwable, loadRequest: LoadRequest) {
        getStateView().handleLoadError(throwable, loadRequest, getLayoutContainer().createRecycler())
    }

    // 配置列表适配器
    abstract fun setupAdapter(adapter: AppAdapter)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getStateView().initialize(this)
    }

    override fun showData(data: List<Any>?) {
        throw IllegalArgumentException("do not call this method in ${javaClass.simpleName}")
    }

    override fun initView() {
        super.initView()
        // 开启页面视图初始化 列表视图绑定列表数据
        viewModel.bindLceView(this, this)
    }

    override fun createPageHelper(): Page<Any> {
        return FixedSizePage<Any>(this, pageSize(), pageStart())
    }

    override fun createAdapter(): LoadMoreHandler {
        val dataAdapter =
            getStateView().createAdapter() as BaseBinderAdapter

        return LoadMoreDelegate(dataAdapter)
    }

    override fun getStateView(): PageView<Any> = mLceDelegate
}
