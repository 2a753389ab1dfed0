package com.quatatec.plus.statistic.toast

import android.widget.Toast
import com.coder.framework.base.BaseApplication

/** Short toasts (smallest version for ParentInformationRepo; issue4 owns this name). */
object ToastUtils {
    fun showToast(msg: String) = Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).show()
}
