package app.common.core.adapter

import com.quatatec.babycare.adapter.AppAdapter

/**
 * A page that owns list adapters; each AppAdapter it makes carries the page, so its binders can
 * reach it.
 */
interface ContextHost {
    fun createAdapter(decoration: AppAdapter.() -> Unit): AppAdapter = AppAdapter(this).apply(decoration)

    fun buildAppAdapter(decoration: AppAdapter.() -> Unit): AppAdapter = createAdapter(decoration)

    fun createAdapterWith(decoration: AppAdapter.() -> Unit): AppAdapter = createAdapter(decoration)
}
