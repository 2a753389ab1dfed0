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
 * u0/f0/t0 take the loading and error signals of the view model's requests.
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
        mViewModel.loadingChange().showDialog().observeIn(viewLifecycleOwner, Observer { u0(it) })
        mViewModel.loadingChange().dismissDialog().observeIn(viewLifecycleOwner, Observer { f0() })
        mViewModel.loadingChange().requestError().observeIn(viewLifecycleOwner, Observer { t0(it) })
        initView(savedInstanceState)
        observeData()
        initListener()
        initData()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun observeData() {}

    open fun initListener() {}

    open fun initData() {}

    abstract fun f0()

    abstract fun u0(message: String)

    open fun t0(appException: AppException) {}
}
