package com.coder.framework.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.common.core.page.host.ActivityHost
import com.gyf.immersionbar.ImmersionBar

/**
 * Base screen of the old pages: the layout of getLayoutId(), then the status bar, initView(),
 * initData() and startObserve(), in that order.
 */
abstract class BaseActivity : AppCompatActivity(), BaseInterface, ActivityHost {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    /** Dark status-bar text over the page by default. */
    open fun initImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(true)?.statusBarColorInt(0)?.fitsSystemWindows(false)?.init()
    }

    open fun startObserve() {}

    override val activity: FragmentActivity get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initImmersionBar(ImmersionBar.with(this))
        initView()
        initData()
        startObserve()
    }

    fun setPageTitle(title: String) {
        setTitle(title)
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun toast(msg: String) {
        showToast(msg)
    }

    fun showMessage(msg: String) {
        showToast(msg)
    }

    fun showError(msg: String?) {
        showToast(msg ?: "网络错误，请稍后再试!")
    }
}
