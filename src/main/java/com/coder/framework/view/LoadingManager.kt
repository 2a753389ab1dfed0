/*
 * Process-wide singleton that caches one LoadingView. A call with the same context only changes
 * the title; a new context replaces the cached view.
 */
package com.coder.framework.view

import android.content.Context
import lib.base.core.widget.LoadingView

class LoadingManager private constructor() {
    private var mContext: Context? = null
    private var loadingView: LoadingView? = null

    companion object {
        val instance: LoadingManager by lazy { LoadingManager() }
    }

    fun obtainLoadingView(context: Context, title: String) : LoadingView {
        if (this@LoadingManager.mContext != context || loadingView == null) {
            loadingView = null

            this@LoadingManager.mContext = context
            loadingView = LoadingView(this@LoadingManager.mContext!!, title)
        } else {
            loadingView?.setTitle(title)
        }
        return loadingView!!
    }
}
