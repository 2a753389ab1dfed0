package com.sydevo.parent.activitys.child.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quatatec.plus.statistic.bindchild.BindStepItem
import com.sydevo.parent.repo.QRCodeRepo
import kotlinx.coroutines.launch

/** The bind flow's download steps: the link sent by SMS, and the QR code that carries the invite code. */
class BindFlowVM(private val state: SavedStateHandle) : ViewModel() {
    companion object {
        /** The screen's extra: the SMS with the link went to the child's phone. */
        const val SMS_SENT = "sms_sent"
    }

    private val qrCodeData = mutableListOf<BindStepItem>()
    val dataQrCode = MutableLiveData<List<BindStepItem>>()

    fun hasSentSms() = state.get<Boolean>(SMS_SENT) == true

    /** The QR code rows loaded so far; cleared, the next load asks the server again. */
    fun getQrCodeData() = qrCodeData

    fun loadQrCode() {
        viewModelScope.launch {
            if (qrCodeData.isEmpty()) {
                val code = QRCodeRepo().fetchInviteCode()?.invite_code
                qrCodeData += BindStepItem(code?.let { "landing/$it" } ?: "error")
            }
            dataQrCode.value = qrCodeData.toList()
        }
    }
}
