/*
 * Base row holder: subclasses implement onBindData and may override lifecycle hooks. Setting
 * baseView runs onViewBound, and setting data runs onBindData. The adapter's attach call sets the
 * first, and its bind call from convert sets the second. After attach, a holder can build a nested
 * BaseAdapter with createAdapter.
 */
package com.coder.framework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coder.framework.base.BaseApplication
import com.coder.framework.base.BaseInterface

import kotlinx.android.extensions.LayoutContainer

/**
 * 基础的holder
 */
abstract class BaseHolder<T : HolderData>(override val containerView: View) :
    BaseViewHolder(containerView), LayoutContainer {

    /**
     * Any non-null assignment runs onViewBound again, while null runs nothing.
     */
    var baseView: BaseInterface? = null
        set(v) {
            field = v
            baseView?.let {
                onViewBound()
            }
        }
    /**
     * Set by attach only after baseView, so onViewBound still sees null here.
     */
    var typeFactory: BaseAdapter? = null
    /**
     * Assigning null clears the item without calling onBindData.
     */
    var data: T? = null
        set(it) {
            field = it
            it?.let {
                onBindData(it)
            }
        }

    /**
     * Item count of the owning adapter at the last bind.
     */
    var adapterCount = 0

    //region ----生命周期相关回调-----

    /**
     * 需要在BaseHolder初始化完成后进行监听的回调
     */
    open fun onViewBound() {}

    open fun onAttached() {}

    open fun onDetached() {}

    open fun onRecycled() {}
    //endregion

    /**
     * 优先使用页面的Activity，否则使用Application
     */
    val context: Context?
        get() = (baseView?.activity ?: BaseApplication.requireInstance())

     /**
      * 刷新数据
      */
    fun refresh() {
        // Re-runs binding on the current item; does nothing before the first bind.
        data?.let {
            onBindData(it)
        }
    }

    /**
     * 绑定必要的属性
     */
    fun bind(itemCount: Int, itemData: T?) {
        // A null item is ignored, keeping the previous data. The count is set before data so that
        // onBindData sees the new count.
        itemData?.let {
            adapterCount = itemCount
            data = it
        }
    }

    abstract fun onBindData(item: T)

    fun attach(baseView: BaseInterface, baseAdapter: BaseAdapter?) {
        this.baseView = baseView
        this.typeFactory = baseAdapter
    }

    /**
     * 创建适配器
     */
    fun createAdapter(block: BaseAdapter.() -> Unit): BaseAdapter {
        // Throws if called before attach, since baseView is still null.
        return BaseAdapter(baseView!!).apply(block)
    }

    /**
     * Lets subclasses pass a layout id instead of an inflated view.
     */
    constructor(parent: ViewGroup?, layoutId: Int) : this(
        inflateView(
            parent,
            layoutId
        )
    )

    companion object {
        private fun inflateView(parent: ViewGroup? = null, layoutId: Int): View {
            val context: Context = parent?.context ?: BaseApplication.requireInstance()
            // attachToRoot is false so the list adds the row itself. With no parent, the
            // application context is used.
            return LayoutInflater.from(context).inflate(layoutId, parent, false)
        }
    }

}
