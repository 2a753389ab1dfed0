/*
 * Extends LoginVM: logs, reports a login click tagged "1", then passes the context and bean on to
 * doLoginSuccess.
 */
package com.sydevo.parent.activitys.login.vm

import android.content.Context
import com.sydevo.parent.bean.PhoneLoginBeanV3
import com.quatatec.plus.statistic.logger.Logger

suspend fun LoginVM.onPhoneLoginSuccess(context: Context, bean: PhoneLoginBeanV3) {

    Logger.info("手机号码登陆成功")
    reportLoginClick("1")
    doLoginSuccess(context,bean)
}
