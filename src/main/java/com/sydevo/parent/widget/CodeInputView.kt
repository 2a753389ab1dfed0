/*
 * A numeric EditText for the SMS code. A length filter caps it at six characters, and it gets a
 * default hint when the layout sets none.
 */
package com.sydevo.parent.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The SMS-code field: digits only, complete at [CODE_LENGTH] digits. */
class CodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        if (hint.isNullOrEmpty()) hint = "请输入验证码"
    }

    fun getCode(): String = text?.toString() ?: ""

    /**
     * This is true only at exactly six characters. The filter keeps the text from growing longer.
     */
    fun isComplete(): Boolean = getCode().length == CODE_LENGTH

    companion object {
        const val CODE_LENGTH = 6
    }
}
