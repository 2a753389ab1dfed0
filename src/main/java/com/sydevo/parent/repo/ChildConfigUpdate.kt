package com.sydevo.parent.repo

import com.sydevo.parent.api.apiClient
import app.base.core.config.AppConfig

// The request parameter is built before the client is obtained.
suspend fun WatchRepo.childConfigUpdate(bean: ChildConfigBean.TimeLimitBean)= ChildConfigUpdateParam(AppConfig.user.userId(), null, bean).let { apiClient.childConfigUpdate(it) }
