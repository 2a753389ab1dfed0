package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import app.extension.onClick as click
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.sydevo.parent.databinding.DialogFragmentPaySuccessBinding

/** WeChat reported the membership paid; the member center shows this over its page. */
class PaySuccessDialogFragment : BindingDialogFragment<DialogFragmentPaySuccessBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tv1.text = "支付成功"
        binding.btn.click { dismissAllowingStateLoss() }
    }
}
