package com.sydevo.parent.activitys.child

import android.os.Bundle
import android.view.View
import app.extension.onClick
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.sydevo.parent.databinding.DialogToBindChildv2Binding
import core.bind.BindNavigator

/** "Bind your child's phone first": a feature that needs the child's phone was tapped before any was bound. */
class ToBindDialogFragment : BindingDialogFragment<DialogToBindChildv2Binding>() {
    override fun isFullScreen() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = "请先绑定孩子手机"
        binding.tvFlowBind.text = "去绑定"
        binding.tvFlowBind.onClick {
            BindNavigator.toBind(requireContext())
            dismissAllowingStateLoss()
        }
        binding.ivBack.onClick { dismissAllowingStateLoss() }
        binding.ivClose.onClick { dismissAllowingStateLoss() }
    }
}
