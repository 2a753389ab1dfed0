/*
 * Base activity that provides a typed view model on first access, plus helpers that observe
 * LiveData with the activity as lifecycle owner. The view model class is looked up once, during
 * construction. Its store and factory are read only when viewModel is first used. Load results are
 * split into data and error callbacks by VMActivityResultObserver.
 */
package com.quatatec.babycare.base.vm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHelper
import app.load.result.LoadResult
import com.quatatec.babycare.base.binding.BindingActivity
import kotlin.reflect.KClass

abstract class VMActivity<VM : BaseViewModel, B : ViewBinding> : BindingActivity<B>() {

    /**
     * This is initialized during construction, so getVmClass runs before subclass fields are set.
     * An override must not read subclass state.
     */
    private val viewModelLazy: Lazy<VM> = createViewModelLazy()

    // Resolves the view model from this activity's store and its default factory.
    private fun createViewModelLazy(): Lazy<VM> {
        return ViewModelLazy(
            getVmClass(),
            { this.viewModelStore },
            { this.defaultViewModelProviderFactory }
        )
    }

    open fun getVmClass(): KClass<VM> {
        return ViewBindingHelper.instance.getViewModelClass(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    abstract fun initView()

    fun <T> MutableLiveData<T>.observeLiveData(consumer: ((T) -> Unit)) {
        observe(this@VMActivity, Observer { consumer(it) })
    }

    fun <T> observeLiveData(liveData: LiveData<T>, consumer: (T) -> Unit) {
        liveData.observe(this, Observer { consumer(it) })
    }

    fun <T> MutableLiveData<LoadResult<T>>.observeResult(
        consumer: ((T?) -> Unit),
        onError: ((e: Throwable) -> Unit)
    ) {
        observe(this@VMActivity, VMActivityResultObserver(consumer, onError))
    }

    val viewModel: VM get() = viewModelLazy.value
}
