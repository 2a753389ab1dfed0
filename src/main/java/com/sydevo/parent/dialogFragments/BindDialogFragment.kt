/*
 * Shows a cancelable dialog inviting the user to bind, with analytics around it. A caller builds
 * it through newInstance with a result string, which is kept in the arguments and reported as the
 * click source once the view exists. Page start and end events bracket each resumed period. Every
 * tap handler closes the dialog, and the bind button first launches the binding flow.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.sydevo.parent.databinding.DialogToBindBinding
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.quatatec.babycare.event.EventUtils
import core.bind.BindNavigator
import app.extension.ViewClickUtils as ClickUtils
import app.ui.text.TextStyleUtils

class BindDialogFragment : BindingDialogFragment<DialogToBindBinding>() {
    companion object{
        /**
         * Stores result under the "result" key that onViewCreated reads back.
         */
        fun newInstance(result:String): BindDialogFragment {
            return BindDialogFragment().apply {
                arguments = bundleOf("result" to result)
            }
        }
    }
    private fun reportBindSource(result: String)
    {
        trackCustomEvent("binding_windows_source","用户绑定点击来源", mapOf("current_page_id" to "binding_windows_page","result_type" to result))
    }

    override fun onPause() {
        super.onPause()
        EventUtils.onPageEnd("binding_windows_page","统一绑定弹窗页面显示", mapOf("current_page_id" to "binding_windows_page"))
    }

    /**
     * Paired with onPause so each visible stretch is logged as one page session.
     */
    override fun onResume() {
        super.onResume()
        EventUtils.onPageStart("binding_windows_page","统一绑定弹窗页面显示", mapOf("current_page_id" to "binding_windows_page"))
    }

    override fun isDialogCancelable(): Boolean {
        return true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to an empty string instead of failing.
        val result =   requireArguments().getString("result") ?: ""
        reportBindSource(result)
        binding.run {
            ClickUtils.setOnClick(tvBind){
                BindNavigator.startBind(requireContext())
               // Dismissing while allowing state loss avoids an exception if the fragment state
               // was already saved.
               dismissAllowingStateLoss()
            }
            ClickUtils.setOnClick(ivClose){
                dismissAllowingStateLoss()
            }
            ClickUtils.setOnClick(llParent){
               dismissAllowingStateLoss()
            }

            TextStyleUtils.setMediumBold(tvTitle)
            TextStyleUtils.setMediumBold(tvGameTop)
            TextStyleUtils.setMediumBold(tvLockTop)
            TextStyleUtils.setMediumBold(tvScreenShotsTop)
            TextStyleUtils.setMediumBold(tvTimeManageTop)
        }
    }
}
