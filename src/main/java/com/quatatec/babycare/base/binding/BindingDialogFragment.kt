/*
 * Dialog fragment base that takes its view from a ViewBinding: inflateContentView inflates through
 * inflateBinding, saves the result in binding and returns the root, so no layout id is needed.
 */
package com.quatatec.babycare.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHelper
import com.quatatec.babycare.base.base.BaseDialogFragment

abstract class BindingDialogFragment<B : ViewBinding> :
    BaseDialogFragment() {

    // 存放 ViewBinding 的成员变量
    protected lateinit var binding: B

    /**
     * The passed inflater and container go unused, and binding is assigned before its root is
     * returned.
     */
    override fun inflateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        return inflateBinding().also { binding = it }.root
    }

    // 子类不需要实现 getLayoutId() 方法
    override fun getLayoutId(): Int {
        throw IllegalArgumentException("do not call this method in ${javaClass.simpleName}")
    }

    // ViewBinding 解析器
    open fun inflateBinding(): B {
        return ViewBindingHelper.inflate(
            this,
            layoutInflater,
            null,
            false
        )
    }
}
