package com.sydevo.parent.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The phone-number field of the sign-in screen: digits only, valid at 11 digits starting with 1. */
class InputPhoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_PHONE
        if (hint.isNullOrEmpty()) hint = "请输入手机号"
    }

    fun getPhone(): String = text?.filter { it.isDigit() }?.toString() ?: ""

    fun isInputValid(): Boolean = getPhone().let { it.length == 11 && it.startsWith("1") }
}
