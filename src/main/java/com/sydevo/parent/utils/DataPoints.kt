package com.sydevo.parent.utils

import com.quatatec.babycare.event.EventUtils
import com.quatatec.statistic.NiuDataAPI
import com.sydevo.parent.event.buildPageIdMap

/** Sends the login state with every analytics event from now on. */
fun refreshDataPointUser() = NiuDataAPI.addEventParam("login_flag", loginFlag())

fun reportDataPointLogin() = EventUtils.trackEvent("login", "登录事件", buildPageIdMap("login_page"))
