package com.sydevo.parent.widget

/** The feedback page's picker of a contact type, with [current] selected; [onSelect] gets the picked type. */
fun singleSelector(statusBarDarkFont: Boolean, current: String, onSelect: (String) -> Unit) =
    SingleSelector.newInstance(listOf("其它", "QQ", "微信", "电话"), "联系方式", statusBarDarkFont, current = current)
        .withOnSelect(onSelect)
