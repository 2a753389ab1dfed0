/*
 * Base activity that routes a stateful view model's load results to subclasses and places its
 * inflated content inside a layout container. initView binds the view model's loading and data
 * state to this activity, then observes loadResultLive. Successful results pass their data to
 * showData, and failures reach onLoadError, which only prints the stack trace.
 */
package com.quatatec.babycare.base.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.load.result.LoadResult
import app.base.ui.state.result.LoadResultHost
import app.ui.layout.LayoutContainer
import app.base.ui.state.layout.StatefulDelegate
import com.quatatec.babycare.base.databinding.BaseErrorViewBinding
import com.quatatec.babycare.base.loading.LoadingActivity
import com.quatatec.babycare.vm_action.loadable.LoadRequest
import com.quatatec.babycare.vm_action.loadable.StatefulRequest
import com.quatatec.babycare.vm_action.loadable.loadStateful

abstract class StatefulActivity<VM, B, M : Any?> :
    LoadingActivity<VM, B>(), LayoutContainer, LoadResultHost<M>
    where VM : StatefulViewModel<M>, B : ViewBinding {

    /**
     * Built on first access, so createLayoutContainer runs once, at the first getLayoutContainer
     * call.
     */
    private val statefulDelegate: Lazy<StatefulDelegate> = lazy {
        createLayoutContainer()
    }

    override fun inflateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        val contentView = super.inflateContentView(layoutInflater, container)
        // The view returned by attachView becomes the content, not the raw inflated view.
        return attachView(this, contentView)
    }

    override fun onLoadResult(loadResult: LoadResult<M>) {
        showData(loadResult.data)
    }

    override fun performLoad(loadRequest: LoadRequest) {
        // A request that is not a StatefulRequest throws ClassCastException here.
        loadStateful(loadRequest as StatefulRequest, this.viewModel)
    }

    override fun onLoadError(throwable: Throwable, loadRequest: LoadRequest) {
        throwable.printStackTrace()
    }

    abstract fun showData(data: M?)

    override fun createEmptyView(context: Context): View {
        // Inflated with the activity's own inflater, so the context parameter is unused; the view
        // starts hidden and its reload text calls reload().
        val baseErrorRoot =  BaseErrorViewBinding.inflate(this.layoutInflater)
        baseErrorRoot.tvReload.setOnClickListener { reload() }
        baseErrorRoot.root.visibility = View.GONE
        return baseErrorRoot.root
    }

    override fun initView() {
        super.initView()
        // 监听 loading state
        this.viewModel.bindDataLoading(this, this)
        this.viewModel.bindDataState(this, this)
        // 监听 Data
        this.observeLiveData(viewModel.loadResultLive) {
            if (it.isSuccess) {
                onLoadResult(it)
            } else {
                // A failed result must carry both throwable and loadRequest, or !! throws
                // NullPointerException.
                onLoadError(it.throwable!!, it.loadRequest!!)
            }
        }
    }

    override fun getLayoutContainer(): StatefulDelegate {
        return getStatefulDelegate()
    }

    private fun getStatefulDelegate(): StatefulDelegate {
        return this.statefulDelegate.value
    }

}
