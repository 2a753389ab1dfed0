package com.coder.framework.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.coder.framework.base.BaseInterface

/** Shows the rows of a BaseHolder in a binder list (AppAdapter); the page is the holder's baseView. */
class HolderBinder<T : HolderData>(private val create: (ViewGroup) -> BaseHolder<T>) : BaseItemBinder<T, BaseHolder<T>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        create(parent).apply { baseView = parent.context as? BaseInterface }

    override fun convert(holder: BaseHolder<T>, data: T) = holder.bind(adapter.itemCount, data)
}
