/*
 * Dialog fragment version of the activity base: it resolves the view model lazily and offers
 * LiveData helpers bound to viewLifecycleOwner. Those helpers may only be called while the view
 * exists, for example from initView, which runs in onViewCreated.
 */
package com.quatatec.babycare.base.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHelper
import app.load.result.LoadResult
import com.quatatec.babycare.base.binding.BindingDialogFragment
import kotlin.reflect.KClass

abstract class VMDialogFragment<VM : BaseViewModel, B : ViewBinding> : BindingDialogFragment<B>() {
    private val viewModelLazy: Lazy<VM> = createViewModelLazy()

    // Resolves the view model from the overridable store and the default factory.
    private fun createViewModelLazy(): Lazy<VM> {
        return ViewModelLazy(
            getVmClass(),
            { getFragmentViewModelStore() },
            { this.defaultViewModelProviderFactory }
        )
    }

    /**
     * Open so that a subclass can return a different store, for example to share a view model. It
     * is read only on the first access to viewModel.
     */
    open fun getFragmentViewModelStore(): ViewModelStore = this.viewModelStore

    open fun getVmClass(): KClass<VM> {
        return ViewBindingHelper.instance.getViewModelClass(this)
    }

    fun <T> MutableLiveData<T>.observeLiveData(consumer: ((T) -> Unit)) {
        observe(viewLifecycleOwner, Observer { consumer(it) })
    }

    fun <T> observeLiveData(liveData: LiveData<T>, consumer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, Observer { consumer(it) })
    }

    /** Observes the values set from now on; the one it holds already is not passed on. */
    fun <T> LiveData<T>.observeFromNow(consumer: (T) -> Unit) {
        // Example: when A is held, LiveData replays A to the new observer, and that first call is
        // dropped. A later set of A is passed on, and so is a B set before the first delivery. A
        // null held value skips nothing.
        val held = value
        var skip = held != null
        observe(viewLifecycleOwner, Observer {
            val drop = skip && it === held
            skip = false
            if (!drop) consumer(it)
        })
    }

    fun <T> MutableLiveData<LoadResult<T>>.observeResult(
        consumer: ((T?) -> Unit),
        onError: ((e: Throwable) -> Unit)
    ) {
        observe(viewLifecycleOwner, VMDialogFragmentResultObserver(consumer, onError))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    val viewModel: VM get() = viewModelLazy.value
}
