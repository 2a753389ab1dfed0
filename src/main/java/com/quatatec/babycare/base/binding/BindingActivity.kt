/*
 * Base activity whose content view comes from a ViewBinding rather than a layout id:
 * inflateContentView builds the binding via inflateBinding, stores it in binding and returns its
 * root.
 */
package com.quatatec.babycare.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ViewBindingHelper
import com.quatatec.babycare.base.base.BaseActivity

abstract class BindingActivity<B : ViewBinding> : BaseActivity() {

    // 存放 ViewBinding 的成员变量
    protected lateinit var binding: B

    // 将视图绑定关联到Activity的实例中, 并返回其根视图
    override fun inflateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        // Both parameters are ignored, because inflateBinding uses the activity's own
        // layoutInflater.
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
