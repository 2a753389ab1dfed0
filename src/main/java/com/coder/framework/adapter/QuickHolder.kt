package com.coder.framework.adapter

import android.view.View

/** The holder BaseAdapter falls back to for a view it was handed; it binds nothing. */
class QuickHolder(view: View) : BaseHolder<HolderData>(view) {
    override fun onBindData(item: HolderData) = Unit
}
