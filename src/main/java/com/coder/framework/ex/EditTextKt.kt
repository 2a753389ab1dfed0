/*
 * Extension functions that attach TextWatcherAdapter listeners to an EditText. Three of them
 * forward one TextWatcher phase to a lambda, and onStringChanged forwards onTextChanged as a
 * non-null String. decimalLimit and limitLength trim the text in place with setText and then put
 * the cursor at its end. Each call adds another listener, so calling one twice makes both copies
 * run.
 */
package com.coder.framework.ex

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText

import androidx.annotation.IntRange

import shared.ui.core.listener.TextWatcherAdapter

/**
 * 添加文字改变后置回调
 *
 */
fun EditText.afterTextChanged(afterTextChanged: (text: Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            afterTextChanged.invoke(s)
        }
    })
}

/**
 * 添加文字改变前置回调
 * @param beforeTextChanged Function4<text,
 * startIndex,
 * deleteCount,
 * onlyAddedCount>
 */
fun EditText.beforeTextChanged(beforeTextChanged: (
    text: CharSequence?,
    startIndex: Int,
    deleteCount: Int,
    onlyAddedCount: Int) -> Unit) {
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int) {
            super.beforeTextChanged(s, start, count, after)
            beforeTextChanged.invoke(s, start, count, after)
        }
    })
}

/**
 * 添加文字改变监听回调
 * @param onTextChanged Function4<text,
 * startIndex,
 * deleteCount,
 * onlyAddedCount>
 */
fun EditText.onTextChanged(onTextChanged: (
    text: CharSequence?,
    startIndex: Int,
    deleteCount: Int,
    onlyAddedCount: Int) -> Unit) {
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int) {
            super.onTextChanged(s, start, before, count)
            onTextChanged.invoke(s, start, before, count)
        }
    })
}


/**
 * 限制输入小数点位数
 */
fun EditText.decimalLimit(@IntRange(from = 0) decimalDigits: Int) {
    // Replaces any inputType set earlier on this field.
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    // With decimalDigits = 2, typing "3.1415" gives substring "1415" and disCount 2, so the text
    // becomes "3.14". setText fires this listener again, but the shortened text gives disCount 0
    // and nothing more changes.
    onTextChanged { text, _, _, _ ->
        if (!TextUtils.isEmpty(text)) {
            if (text!!.contains(".")) {
                val substring = text.split(".")[1]
                val disCount = substring.length - decimalDigits
                if (disCount > 0) { // 小数点后超过限定位数
                    val sub = text.subSequence(0, text.length - disCount)
                    setText(sub)
                    setSelection(sub.length)
                }
            }
        }
    }
}


/**
 * 限制输入长度
 */
fun EditText.limitLength(@IntRange(from = 0) limit: Int) {
    // Chars in U+4E00..U+9FA5 weigh 2 and all others 1. With limit = 3, maxLength is 6, so
    // "abcdefg" (weight 7) is cut to "abcdef" and four such wide chars (weight 8) are cut to
    // three.
    val maxLength = 2 * limit // 最大长度（英文2，中文1）
    val counter = { it: Char -> if (it in '\u4E00'..'\u9FA5') 2 else 1 }
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int) {
            removeTextChangedListener(this) // 防止死循环触发
            val originalString = s?.toString().orEmpty()
            val length = originalString.toCharArray().map(counter).sum()
            if (length > maxLength) {
                val dstString = mutableListOf<Char>()
                for (char in originalString) {
                    val charLength = counter(char)
                    // Stops at the first char that would exceed maxLength, so no later narrow char
                    // is added after a dropped wide one.
                    if (dstString.map(counter).sum() + charLength > maxLength) {
                        break
                    }
                    dstString.add(char)
                }
                setText(dstString.toCharArray().run(::String))
                // The cursor goes after the kept chars, which is the end of the new text.
                setSelection(dstString.size)
            }
            // Re-added on every pass, trimmed or not, so the limit keeps applying to later edits.
            addTextChangedListener(this)
        }
    })
}

/**
 * 添加内容改变回调
 */
fun EditText.onStringChanged(onTextChanged: (s: String) -> Unit) {
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int) {
            super.onTextChanged(s, start, before, count)
            // A null sequence reaches the lambda as an empty string.
            val string = s?.toString().orEmpty()
            onTextChanged.invoke(string)
        }
    })
}
