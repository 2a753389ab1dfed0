/*
 * Shows a collapsible guide card in a list, with a QR code, an error state or a default state
 * chosen by the item's status string. Tapping the header shows or hides the expandable section and
 * reports an event when it opens. Tapping either error view resets the activity's QR loader and
 * asks the activity to load the code again. The expanded flag is a field of the binder, so every
 * holder it binds shares it.
 */
package com.sydevo.parent.activitys.child.bind

import android.view.View
import com.sydevo.parent.R
import app.common.base.adapter.BaseVBBinder
import app.extension.onClick
import app.guide.GuideItem
import app.guide.bindGuideView
import app.guide.reportEvent
import com.quatatec.plus.statistic.logger.Logger as LogUtils
import com.sydevo.parent.databinding.ItemBindChildScanAQrcodeBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.scan.QrScanner

class BinderScanAQRCode(
    val activity: BindChildFlowOneBV2Activity
) : BaseVBBinder<GuideItem, ItemBindChildScanAQrcodeBinding>() {

    /**
     * True while the section is shown. Each header tap reads it to pick a direction, then flips
     * it.
     */
    var isSpread: Boolean = false

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemBindChildScanAQrcodeBinding>,
        data: GuideItem
    ) {


        bindGuideView(
            0,
            holder.viewBinding.includeLayout.ivIcon,
            holder.viewBinding.includeLayout.tv1,
            holder.viewBinding.includeLayout.tv2
        )
        holder.viewBinding.includeLayout.includeRoot.onClick {
            if (isSpread) {
                holder.viewBinding.clSpreadLayout.visibility = View.GONE
                holder.viewBinding.includeLayout.ivDown.setImageResource(R.mipmap.arrow_down)
                holder.viewBinding.includeLayout.includeRoot.setBackgroundResource(R.drawable.shape_f_4dp)
            } else {
                holder.viewBinding.clSpreadLayout.visibility = View.VISIBLE
                holder.viewBinding.includeLayout.ivDown.setImageResource(R.mipmap.arrow_up)
                holder.viewBinding.includeLayout.includeRoot.setBackgroundResource(R.drawable.shape_f_4400dp)
                reportEvent("scan_download_click", "扫码方式点击")
            }
            isSpread = !isSpread
        }

        holder.viewBinding.tvErrorBG.onClick {
            reloadScan()
        }
        holder.viewBinding.tvError.onClick {
            reloadScan()
        }

        // The "error" and "default" statuses return early and leave the QR image as it was. Any
        // other status is treated as a link to encode.
        when (data.status) {
            "error" -> {
                holder.viewBinding.groupError.visibility = View.VISIBLE
                return
            }

            "default" -> {
                holder.viewBinding.groupError.visibility = View.GONE
                return
            }

            else -> {
                // For example, "x/landing/abc" splits into two parts, so subUrl becomes
                // "landing/abc". A status without "landing/" gives one part and an empty subUrl,
                // so only the base URL is encoded. Text after a second "landing/" is dropped.
                val filter = data.status.split("landing/")
                val baseUrl = "http://h5.download.example/app/download_choose_scan?qr_code="
                val subUrl = if (filter.size > 1) "landing/${filter[1]}" else ""
                //保证活动页的跳转地址 qr_code 参数值 不为null
                val url = baseUrl + subUrl
                LogUtils.i("分享地址 $url")
                holder.viewBinding.ivQRCode.setImageBitmap(
                    QrScanner.encode(url)
                )
                holder.viewBinding.groupError.visibility = View.GONE
            }
        }


    }

    /**
     * 点击错误提示后重新加载
     */
    private fun reloadScan() {
        activity.getViewModel().getQrCodeLoader().reset()
        activity.loadQrCode()
    }
}
