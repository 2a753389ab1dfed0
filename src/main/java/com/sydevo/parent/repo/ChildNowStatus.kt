/*
 * Calls apiClient.childNowStatus with a ChildInfo holding AppConfig's current user id.
 */
package com.sydevo.parent.repo

import com.sydevo.parent.api.apiClient
import app.base.core.config.AppConfig

suspend fun WatchRepo.childNowStatus()= apiClient.childNowStatus(ChildInfo(AppConfig.user.userId()))
