/*
 * Shows the string it receives as a toast message.
 */
package com.sydevo.parent.vm

import com.quatatec.plus.statistic.toast.ToastUtils

internal val list51 = { it: String ->
    ToastUtils.show(it)
}
