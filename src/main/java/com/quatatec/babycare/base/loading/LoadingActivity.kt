/*
 * Base activity that shows and hides a loading indicator through its own fragment manager, linked
 * to its LoadingViewModel during view setup.
 */
package com.quatatec.babycare.base.loading

import androidx.viewbinding.ViewBinding
import app.base.ui.loading.view.ILoadingView
import com.quatatec.babycare.base.vm.VMActivity
import com.quatatec.babycare.vm_action.loading.FragmentActionLoading

abstract class LoadingActivity<VM : LoadingViewModel, B : ViewBinding> : VMActivity<VM, B>(), ILoadingView {
    override fun dismissLoading() {
        FragmentActionLoading.dismiss(supportFragmentManager)
    }

    override fun showLoading() {
        // android.R.id.content is the window's root content container.
        FragmentActionLoading.show(supportFragmentManager, android.R.id.content)
    }

    override fun initView() {
        viewModel.bindLoading(this, this)
    }
}
