package com.fennovo.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHelper
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.fennovo.mvvm.network.AppException
import com.quatatec.plus.statistic.reflect.VmClassUtil

/**
 * The fragment of BaseVmDbActivity: its view binding (DB) is inflated from its type argument, its view
 * model (VM) is the fragment's own; once the view exists the hooks below run in the order declared.
 * showLoadingDialog, hideLoadingDialog and handleRequestError take the loading and error signals of
 * the view model's requests.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewBinding> : Fragment() {

    lateinit var mDataBind: DB

    lateinit var mViewModel: VM

    val viewModel: VM get() = mViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBind = ViewBindingHelper.inflate(this, inflater, container, false)
        return mDataBind.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(VmClassUtil.getVmClass(this) as Class<VM>)
        mViewModel.loadingChange().showDialog().observeIn(viewLifecycleOwner, Observer { showLoadingDialog(it) })
        mViewModel.loadingChange().dismissDialog().observeIn(viewLifecycleOwner, Observer { hideLoadingDialog() })
        mViewModel.loadingChange().requestError().observeIn(viewLifecycleOwner, Observer { handleRequestError(it) })
        initView(savedInstanceState)
        observeData()
        initListener()
        initData()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun observeData() {}

    open fun initListener() {}

    open fun initData() {}

    abstract fun hideLoadingDialog()

    abstract fun showLoadingDialog(message: String)

    open fun handleRequestError(appException: AppException) {}
}
