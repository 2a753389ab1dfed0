/*
 * Generic activity base that creates its view model from the type argument, routes that view
 * model's loading, error and finish events to abstract hooks, and shows a toast when network state
 * changes. onCreate fixes the order: create mViewModel, observe it (which also builds the loading
 * dialog), run initView, subscribe to network state, then apply portrait orientation and status
 * bar styling. Subclasses supply the loading and error handling, and can attach more view models
 * through observeViewModels.
 */
package com.fennovo.mvvm.base.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.fennovo.mvvm.dialog.NiceDialog
import com.fennovo.mvvm.dialog.loadingDialog
import com.fennovo.mvvm.network.AppException
import com.fennovo.mvvm.network.manager.NetworkStateManager
import com.fennovo.mvvm.network.manager.NetState
import com.quatatec.plus.statistic.toast.ToastUtils as Notices
import com.quatatec.plus.statistic.reflect.VmClassUtil
import com.quatatec.plus.statistic.statusbar.StatusBarStyler

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    // ViewModel，在 onCreate() 中通过 createViewModel() 按泛型的实际类型创建
    lateinit var mViewModel: VM

    var loading: NiceDialog? = null

    /**
     * Gets the concrete view model class from VmClassUtil, casts it to Class<VM>, and obtains the
     * instance from a ViewModelProvider scoped to this activity, so the same instance comes back
     * after a configuration change.
     */
    private fun createViewModel(): VM {
        return VmClassUtil.getVmClass(this).run {
            ViewModelProvider(this@BaseVmActivity).get(this as Class<VM>)
        }
    }
    /**  初始化控件 **/
    abstract fun initView()
    abstract fun onRequestFinished()
    abstract fun onRequestError(appException: AppException)

    private fun observeViewModel() {
        // Each of the four loading-change events is observed with this activity passed as the
        // owner.
        mViewModel.loadingChange().showDialog().observeIn(this, Observer { msg -> showLoading(msg) })
        mViewModel.loadingChange().dismissDialog().observeIn(this, Observer { dismissLoading() })
        mViewModel.loadingChange().requestError().observeIn(this, Observer { error ->
                onRequestError(error)
        })
        mViewModel.loadingChange().requestFinished().observeIn(this, Observer { onRequestFinished() })
        // The dialog is built after the observers are registered and before initView runs, so
        // initView can already use loading.
        loading = loadingDialog(this)
    }

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /**
     * Wires the same four events to the same hooks for additional view models, but it does not
     * create the loading dialog.
     */
    fun observeViewModels(vararg viewModels: BaseViewModel) {
        viewModels.forEach { vm ->
            vm.loadingChange().showDialog().observeIn(this, Observer { showLoading(it) })
            vm.loadingChange().dismissDialog().observeIn(this, Observer {
                dismissLoading()
            })
            vm.loadingChange().requestError().observeIn(this, Observer { onRequestError(it) })
            vm.loadingChange().requestFinished().observeIn(this, Observer { onRequestFinished() })
        }
    }
    /** 强制竖屏 **/
    open fun setPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Every call resets the configuration to defaults (fontScale 1.0, for example) and updates the
     * returned Resources in place, so system font scaling is ignored.
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }



    open fun initImmersionBar() {
        StatusBarStyler.of(this).run {
            darkFont(true)
            barColor(Color.TRANSPARENT)
            fitWindows(false)
            commit()
        }
    }

    open fun onAfterInit() {

    }

    open fun onNetworkStateChanged(netState: NetState) {
        if (netState.isConnected()) {
            Notices.showSuccess("网络重新连接")
        } else {
            Notices.showError( "网络断开")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before observeViewModel, because reading the lateinit mViewModel before
        // it is assigned throws.
        mViewModel = createViewModel()
        observeViewModel()
        initView()
        // Network changes reach onNetworkStateChanged only after initView has run.
        NetworkStateManager.instance.mNetworkStateCallback.observeIn(this, Observer {
            onNetworkStateChanged(it)
        })
        setPortrait()
        initImmersionBar()
    }
}
