/*
 * Calls apiClient.antiAppIcon with an AppInstalledParam built from AppConfig's current user id.
 */
package com.sydevo.parent.repo

import com.sydevo.parent.api.apiClient
import app.base.core.config.AppConfig

suspend fun WatchRepo.antiAppIconList()=apiClient.antiAppIcon(AppInstalledParam(AppConfig.user.userId()))
