/*
 * Shows a device-sharing invite made of a QR code and two WeChat share buttons. The QR code
 * encodes the base URL, the member's share URL and the device id. Each button first checks for
 * WeChat, showing a toast and stopping when that check returns true. It then captures the llShare
 * view as a bitmap and shares it. The two buttons differ only in the flag passed to shareImage, 0
 * or 1.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import app.extension.onClick
import core.common.base.util.WebUrls as AppUrls
import common.util.image.BitmapUtil as ScreenCapture
import com.sydevo.parent.databinding.DialogFragmentShareInviteBinding
import com.fennovo.share.checkWeChat
import com.fennovo.share.shareImage
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.quatatec.babycare.scan.QrScanner
import parent.config.app.DeviceInfo as DeviceManager
import lib.base.common.account.MemberManager
import com.quatatec.plus.statistic.toast.ToastUtils

/**
 * 设备分享
 */
class ShareInviteDialogFragment : BindingDialogFragment<DialogFragmentShareInviteBinding>() {

    /**
     * Returning false keeps the dialog from taking the whole screen.
     */
    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The device id is appended with '&', so it joins the share URL's query as
        // invite_device_id.
        binding.ivQrCode.setImageBitmap(QrScanner.generateQrCode(AppUrls.instance.getBaseUrl() + MemberManager.instance.getShareUrl() + "&invite_device_id=" + DeviceManager.instance.getDeviceId()))

        binding.llWechat.onClick {

            val context = requireContext()
            // The lambda supplies the not-installed toast, and a true result ends this click
            // before any capture.
            if (checkWeChat(context) { ToastUtils.show("手机未安装微信") }) return@onClick

            val bitmap = ScreenCapture.instance.capture(binding.llShare)
            // When the capture gives null, the click does nothing more and shows no message.
            if (bitmap != null) {
                shareImage(requireContext(), bitmap, 0)
            }
        }

        binding.llWechatFriends.onClick {
            val context = requireContext()
            if (checkWeChat(context) { ToastUtils.show("手机未安装微信") }) return@onClick

            val bitmap = ScreenCapture.instance.capture(binding.llShare)
            if (bitmap != null) {
                shareImage(requireContext(), bitmap, 1)
            }
        }
    }

}
