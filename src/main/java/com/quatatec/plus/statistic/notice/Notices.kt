package com.quatatec.plus.statistic.notice

import android.widget.Toast
import com.coder.framework.base.BaseApplication

/** Smallest stand-in of issue4's notices, for BaseVmActivity; the owner's version wins at merge. */
object Notices {
    fun showSuccess(msg: String) = Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).show()

    fun showError(msg: String) = Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).show()
}
