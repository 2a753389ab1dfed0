/*
 * Implements LoadingCallback by switching among three caller-supplied views: data, loading and
 * error. Each callback optionally logs its calling thread, then hands the matching
 * StateViewSwitcher call, with all three views, to BaseApplication.postDelayed3 instead of
 * switching inside the callback. The views are public vars read when the posted block runs, so
 * reassigning one before then changes which view gets switched.
 */
package com.coder.framework.base

import android.util.Log
import android.view.View

import shared.ui.core.state.LoadingCallback
import shared.ui.core.state.StateViewSwitcher

class StatefulImpl(
    var dataView: View,
    var loadingView: View,
    var errorView: View) : LoadingCallback {
    private var debugOn = false


    /**
     * Logs under a fixed tag only when enable is true; every callback passes debugOn.
     */
    private fun logIfEnabled(enable: Boolean, msg: String) {
        if (enable) {
            Log.d("StatefulViewAnimator", msg)
        }
    }

    override fun showDataView() {
        logIfEnabled(debugOn,
            "showDataView, thread = " + Thread.currentThread().name
        )
        BaseApplication.postDelayed3 {
            StateViewSwitcher.showDataView(loadingView, dataView, errorView)
        }
    }

    override fun showDataLoading() {
        logIfEnabled(debugOn, "showDataLoading, thread = " + Thread.currentThread().name)
        BaseApplication.postDelayed3 {
            StateViewSwitcher.showLoadingView(loadingView, dataView, errorView)
        }
    }

    override fun showErrorView(errorMsg: String?) {
        logIfEnabled(debugOn, "showErrorView, thread = " + Thread.currentThread().name)
        BaseApplication.postDelayed3 {
            StateViewSwitcher.showErrorView(loadingView, dataView, errorView)
        }
    }

}
