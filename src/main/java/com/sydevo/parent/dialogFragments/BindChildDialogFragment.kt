/*
 * Shows a full-screen dialog that asks the parent to bind, and logs analytics about it.
 * newInstance stores the "result" string in the arguments, and onViewCreated reads it back to log
 * which source opened the dialog. onResume and onPause open and close a page-view event around
 * each visible stretch. The bind button opens the bind flow through BindNavigator and then closes
 * the dialog, while the close icon and the outer layout only close it.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.extension.onClick as click
import app.ui.text.setTitleBold
import com.sydevo.parent.databinding.DialogToBindBinding
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.quatatec.babycare.event.EventUtils
import core.bind.BindNavigator

class BindChildDialogFragment : BindingDialogFragment<DialogToBindBinding>() {
    companion object {
        /**
         * The string goes into the fragment arguments rather than a field, so it is still there
         * when the system rebuilds the fragment.
         */
        fun newInstance(result: String): BindChildDialogFragment {
            return BindChildDialogFragment().apply {
                arguments = bundleOf("result" to result)
            }
        }

        /**
         * Returns the companion object itself, and create and getFactory lead to newInstance just
         * as calling it directly does.
         */
        val factory get() = this

        fun create(result: String) = newInstance(result)

        fun getFactory(result: String) = newInstance(result)
    }
    private fun trackResultType(resultType: String) {
        // The same result_type value is sent each time the view is created, so a rebuilt dialog
        // logs its source again.
        trackEvent("binding_windows_source","用户绑定点击来源",mapOf(
            "current_page_id" to "binding_windows_page",
            "result_type" to resultType
        ))
    }

    override fun onPause() {
        super.onPause()
        EventUtils.onPageEnd("binding_windows_page","统一绑定弹窗页面显示",mapOf(
            "current_page_id" to "binding_windows_page"
        ))
    }

    /**
     * Paired with onPause, so each time the dialog is shown and hidden counts as one page view.
     */
    override fun onResume() {
        super.onResume()
        EventUtils.onPageStart("binding_windows_page","统一绑定弹窗页面显示",mapOf(
            "current_page_id" to "binding_windows_page"
        ))

    }
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument, the source is logged as an empty string instead of failing.
        val result = arguments?.getString("result") ?:""
        trackResultType(result)

        binding.tvBind.click {
            BindNavigator.toBind(requireContext())
            // Closes after navigating, and dismissAllowingStateLoss avoids the exception dismiss
            // would throw if state was already saved.
            dismissAllowingStateLoss()
        }
        binding.ivClose.click {
            dismissAllowingStateLoss()
        }
        // Tapping the outer layout closes the dialog just as the close icon does.
        binding.llParent.click {
            dismissAllowingStateLoss()
        }
        binding.tvTitle.setTitleBold()
        binding.tvGameTop.setTitleBold()
        binding.tvLockTop.setTitleBold()
        binding.tvScreenShotsTop.setTitleBold()
        binding.tvTimeManageTop.setTitleBold()
    }

}
