/*
 * Shows a single-choice selector in the activity's fragment manager, with list51 as its cancel
 * callback.
 */
package com.sydevo.parent.vm

import com.sydevo.parent.widget.createSingleSelector
import com.quatatec.babycare.base.base.BaseActivity

private val list5: (BaseActivity) -> Unit = { ac: BaseActivity ->
    createSingleSelector(onCancel = list51)
        .showIn(ac.supportFragmentManager)
}
