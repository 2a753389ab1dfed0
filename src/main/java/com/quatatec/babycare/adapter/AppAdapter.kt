/*
 * Extends BaseBinderAdapter with load-more support, keeps the ContextHost passed in, and looks up
 * view types from item classes through findViewType.
 */
package com.quatatec.babycare.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import app.common.core.adapter.ContextHost

open class AppAdapter(val pageInterface: ContextHost) : BaseBinderAdapter(), LoadMoreModule {

    /**
     * The reified T lets callers write resolveViewType<Item>() instead of passing a Class.
     */
    inline fun <reified T> resolveViewType(): Int = viewTypeOf(T::class.java)

    fun viewTypeOf(clazz: Class<*>) = findViewType(clazz)

}
