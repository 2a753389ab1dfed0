/*
 * Fragment base that builds its view from a ViewBinding instead of a layout id, keeping the
 * inflated binding in binding for subclasses once inflateContentView has run.
 */
package com.quatatec.babycare.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHelper
import com.quatatec.babycare.base.base.BaseFragment

abstract class BindingFragment<B : ViewBinding> : BaseFragment() {

    // 存放 ViewBinding 的成员变量
    protected lateinit var binding: B

    // 将视图绑定关联到Fragment的实例中, 并返回其根视图
    override fun inflateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        return inflateBinding().also { binding = it }.root
    }

    // 子类不需要实现 getLayoutId() 方法
    override fun getLayoutId(): Int {
        // Any caller that still asks for a layout id gets this exception, so content must come
        // through inflateContentView.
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
