/*
 * Base fragment that wraps its content view in a layout container and renders a view model's load
 * results. initViewModel binds the view model's layout and error states to this fragment, then
 * observes data: successful results go to showData, and failures go to onLoadError. The error
 * view's reload button calls onReload, and load requests are run against the view model.
 */
package com.quatatec.babycare.base.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.core.ui.state.load.LoadCallback
import app.load.result.LoadResult
import app.ui.layout.LayoutContainer
import app.core.ui.state.layout.LayoutDelegate
import com.quatatec.babycare.base.databinding.BaseErrorViewBinding
import com.quatatec.babycare.base.loading.LoadingFragment
import com.quatatec.babycare.vm_action.loadable.LoadRequest
import com.quatatec.babycare.vm_action.loadable.StatefulRequest
import com.quatatec.babycare.vm_action.loadable.load

/**
 * 典型的Stateful样板类型，内聚了LayoutContainer,
 * 包含数据获取能力
 */
abstract class StatefulFragment<VM : StatefulViewModel<M>, B : ViewBinding, M>
    : LoadingFragment<VM, B>(), LayoutDelegate, LoadCallback<M> {

    /**
     * Built on first use, so every getLayoutContainer call returns the same container.
     */
    private val statefulDelegate : LayoutContainer by lazy {
        createLayoutContainer()
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.bindLayout(this, this)
        viewModel.bindError(this, this)
        // A failed result must carry both a throwable and its request, or the non-null assertions
        // throw.
        viewModel.data.observeLiveData {
            if (it.isSuccess)
                onLoadResult(it)
            else
                onLoadError(it.throwable!!, it.loadRequest!!)
        }
    }

    override fun onLoadResult(loadResult: LoadResult<M>) { showData(loadResult.data) }

    /**
     * Only StatefulRequest is supported; any other LoadRequest type throws ClassCastException.
     */
    override fun onLoadRequest(loadRequest: LoadRequest) {
        (loadRequest as StatefulRequest).load(viewModel)
    }

    override fun onLoadError(throwable: Throwable, loadRequest: LoadRequest) { throwable.printStackTrace() }

    override fun inflateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.inflateContentView(layoutInflater, container)
        // The wrapped view, not the one inflated by the superclass, becomes the fragment's
        // content.
        return attachView(requireContext(), view) //扩展特性
    }

    override fun createEmptyView(context : Context) : View {
        val binding = BaseErrorViewBinding.inflate(layoutInflater)
        binding.tvReload.setOnClickListener {
            onReload()
        }
        binding.root.apply {
            visibility = View.GONE
        }
        return binding.root
    }

    override fun getLayoutContainer(): LayoutContainer {
        return statefulDelegate
    }

    abstract fun showData(data: M?)

}
