package com.fennovo.mvvm.base.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHelper
import app.common.core.page.host.ActivityHost
import com.fennovo.mvvm.base.loadsir.LoadService
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.fennovo.mvvm.network.AppException

/**
 * An mvvm page over a view binding (DB, inflated from its type argument): after the view model
 * and its observers are set up, the page's hooks run in the order of the declarations below.
 * hideLoadingDialog, showLoadingDialog and handleRequestError take the loading and error signals of
 * the view model's requests.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewBinding> : BaseVmActivity<VM>(), ActivityHost {

    /** Inflated and made the content view on first use (at the latest in onCreate). */
    val mDataBind: DB by lazy {
        ViewBindingHelper.inflate<DB>(this, layoutInflater, null, false).also { setContentView(it.root) }
    }

    val viewModel: VM get() = mViewModel

    val loadService: LoadService by lazy { LoadService(mDataBind.root) { onRetry() } }

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBind
        initParams(savedInstanceState)
        initViewModel()
        initView(savedInstanceState)
        initViews(savedInstanceState)
        initStatusBar()
        observeData()
        observeInviteCode()
        initListener()
        initListeners()
        initData()
        loadInviteData()
    }

    override fun initView() {}

    open fun initParams(savedInstanceState: Bundle?) {}

    open fun initViewModel() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initStatusBar() {}

    open fun observeData() {}

    open fun observeInviteCode() {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun loadInviteData() {}

    open fun onRetry() {}

    open fun onError(appException: AppException) {}

    override fun onStart() {
        super.onStart()
        onStartHook()
    }

    override fun onStop() {
        super.onStop()
        onStopHook()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyHook()
    }

    open fun onStartHook() {}

    open fun onStopHook() {}

    open fun onDestroyHook() {}

    abstract fun hideLoadingDialog()

    abstract fun showLoadingDialog(message: String)

    open fun handleRequestError(appException: AppException) {
        onError(appException)
    }

    override fun showLoading(message: String) = showLoadingDialog(message)

    override fun dismissLoading() = hideLoadingDialog()

    override fun onRequestError(appException: AppException) = handleRequestError(appException)

    override fun onRequestFinished() = dismissLoading()
}
