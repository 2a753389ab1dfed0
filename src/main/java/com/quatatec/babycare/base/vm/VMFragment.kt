/*
 * Base fragment that lazily gets its ViewModel from its own store and default factory, and
 * observes LiveData tied to the view lifecycle. After each view creation, onViewReady calls
 * bindLoading and then initViewModel; subclasses override these to bind loading UI and load data.
 * viewModel is resolved on first access, so it must be read only after attach.
 */
package com.quatatec.babycare.base.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHelper
import app.load.result.LoadResult
import com.quatatec.babycare.base.binding.BindingFragment
import kotlin.reflect.KClass

abstract class VMFragment<VM : BaseViewModel, B : ViewBinding> : BindingFragment<B>() {

    /**
     * Only the lambdas are kept here; the store and factory are read on the first viewModel
     * call, which must come after the fragment is attached.
     */
    private val viewModelLazy: Lazy<VM> = createViewModelLazy()

    private fun createViewModelLazy(): Lazy<VM> {
        return ViewModelLazy(
            getViewModelClass(),
            { getFragmentViewModelStore() },
            { this.defaultViewModelProviderFactory }
        )
    }

    open fun getFragmentViewModelStore(): ViewModelStore {
        return this.viewModelStore
    }

    open fun getViewModelClass(): KClass<VM> {
        return ViewBindingHelper.getViewModelClass(this)
    }

    fun <T> MutableLiveData<T>.observeLiveData(consumer: (T) -> Unit) {
        // viewLifecycleOwner drops these observers when the view is destroyed, so call this only
        // while a view exists, such as from onViewReady.
        observe(viewLifecycleOwner, Observer { consumer(it) })
    }

    fun <T> MutableLiveData<LoadResult<T>>.observeResult(
        consumer: (T) -> Unit, onError: (error: Throwable) -> Unit
    ) {
        observe(viewLifecycleOwner, ResultObserver(consumer, onError))
    }

    /**
     * 绑定结束，ViewModel初始化后，可以进行初始化数据或者获取数据
     */
    open fun onViewReady() {
        bindLoading()
        initViewModel()
    }

    open fun bindLoading() {}

    open fun initViewModel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the hooks run again when the view is recreated, for
        // example when the fragment returns from the back stack.
        onViewReady()
    }

    val mBinding: B get() = binding

    val viewModel: VM get() {
        return viewModelLazy.value
    }

}
