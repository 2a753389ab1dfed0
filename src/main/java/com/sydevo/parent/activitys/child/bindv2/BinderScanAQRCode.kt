/*
 * Renders the QR-code step of the bind-child flow as a list item: a step header that expands or
 * collapses a detail panel, plus either an error group or a QR image built from the item's
 * content. The item's content string picks the state, with "default" and "error" as fixed values
 * and anything else treated as a link. Tapping either error view resets the activity's QR data and
 * calls the activity's loadQrCode.
 */
package com.sydevo.parent.activitys.child.bindv2

import android.view.View

import com.sydevo.parent.R
import com.sydevo.parent.databinding.ItemBindChildScanAQrcodeBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.scan.QrScanner
import app.common.base.adapter.BaseVBBinder as BaseViewBindingBinder
import com.quatatec.plus.statistic.bindchild.BindChildHelper
import com.quatatec.plus.statistic.bindchild.BindStepItem
import app.extension.onClick
import com.quatatec.plus.statistic.logger.Logger as LogUtils

class BinderScanAQRCode(val activity: BindChildFlowOneBV2Activity) :
    BaseViewBindingBinder<BindStepItem, ItemBindChildScanAQrcodeBinding>() {

    /**
     * Held on the binder rather than per holder, so every item this binder instance binds shares
     * one expanded flag.
     */
    var isSpread = false

    // Clears the current QR code state and asks the activity to load it again
    private fun refreshScan() {
        activity.getViewModel().getQrCodeData().clear()
        activity.loadQrCode()
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemBindChildScanAQrcodeBinding>, data: BindStepItem
    ) {
        BindChildHelper.setStepHeader(
            0, holder.viewBinding.includeLayout.ivIcon, holder.viewBinding.includeLayout.tv1, holder.viewBinding.includeLayout.tv2
        )

        holder.viewBinding.includeLayout.includeRoot.onClick {

            if (isSpread) {
                holder.viewBinding.clSpreadLayout.visibility = View.GONE
                holder.viewBinding.includeLayout.ivDown.setImageResource(R.mipmap.arrow_down)
                holder.viewBinding.includeLayout.includeRoot.setBackgroundResource(R.drawable.shape_f_4dp)
            } else {
                if (!isSpread) {
                    holder.viewBinding.clSpreadLayout.visibility = View.VISIBLE
                    holder.viewBinding.includeLayout.ivDown.setImageResource(R.mipmap.arrow_up)
                    holder.viewBinding.includeLayout.includeRoot.setBackgroundResource(R.drawable.shape_f_4400dp)
                    BindChildHelper.trackClick("scan_download_click", "扫码方式点击")
                }
            }
            // Flipped after the views change, so the branch above reads the state from before the
            // tap.
            isSpread = !isSpread
        }
        holder.viewBinding.tvErrorBG.onClick { refreshScan() }
        holder.viewBinding.tvError.onClick { refreshScan() }

        // Both fixed values return before a QR bitmap is made, leaving whatever image the view
        // already held.
        when (data.content) {
            "default" -> {
                holder.viewBinding.groupError.visibility = View.GONE
                return
            }
            "error" -> {
                holder.viewBinding.groupError.visibility = View.VISIBLE
                return
            }
        }

        val s = data.content.split("landing/")
        val url =
            "http://share.example/app/download_choose_scan?qr_code=${if (s.size > 1) "landing/" + s[1] else ""}"
        LogUtils.i("分享地址 $url")
        holder.viewBinding.ivQRCode.setImageBitmap(QrScanner.createQrCode(url))
        holder.viewBinding.groupError.visibility = View.GONE
    }

}
