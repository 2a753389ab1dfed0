/*
 * Requests the profile through apiClient.childProfile, sending AppConfig's current user id wrapped
 * in ChildProfileParamV3.
 */
package com.sydevo.parent.repo

import com.sydevo.parent.api.apiClient
import com.sydevo.parent.bean.ChildProfileParamV3
import app.base.core.config.AppConfig

suspend fun WatchRepo.childProfile()= apiClient.childProfile(ChildProfileParamV3(AppConfig.user.userId()))
