package com.coder.framework.ex

import android.widget.TextView
import shared.ui.core.listener.TextWatcherAdapter

/** Calls [listener] with (text, start, before, count) on every change of the text. */
fun TextView.setListener(listener: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener(s, start, before, count)
        }
    })
}

fun TextView.setContentTextListener(listener: (CharSequence?, Int, Int, Int) -> Unit) = setListener(listener)
