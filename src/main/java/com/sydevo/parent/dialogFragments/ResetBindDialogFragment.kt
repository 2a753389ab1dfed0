/*
 * Shows a two-button confirmation dialog on the shared dialog_common layout. The left button only
 * closes it. The right button opens the child binding activity with a boolean "reset" extra set to
 * true and then closes the dialog.
 */
package com.sydevo.parent.dialogFragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.sydevo.parent.R
import com.sydevo.parent.activitys.child.bindv2.BindChildFlowOneAV3Activity as BindChildActivity
import com.coder.framework.base.BaseDialogFragment
import app.extension.onClick as click
import kotlinx.android.synthetic.main.dialog_common.*
import org.jetbrains.anko.startActivity

class ResetBindDialogFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_common
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle.text = "重新绑定"
        tvContent.text = "点击重新绑定后，孩子端需要重新扫码进行操作，是否要重新绑定"

        tvLeft.text = "取消"
        tvRight.text = "确定"

        // dismissAllowingStateLoss is used instead of dismiss so that a tap after the host has
        // saved its state does not throw IllegalStateException.
        tvLeft.click {
            dismissAllowingStateLoss()
        }

        tvRight.click {
            // The activity is started before dismissal so that requireActivity() still finds an
            // attached host; detached, it would throw.
            requireActivity().startActivity<BindChildActivity>("reset" to true)
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
