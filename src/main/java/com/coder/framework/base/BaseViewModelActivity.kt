/*
 * Base activity that inflates getLayoutId() as its content view when binding is first accessed.
 */
package com.coder.framework.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity基类
 */
abstract class BaseViewModelActivity<VDB : ViewDataBinding> : BaseActivity() {
    protected val binding: VDB by lazy {
        DataBindingUtil.setContentView<VDB>(this, getLayoutId())
    }
}
