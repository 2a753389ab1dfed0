/*
 * Calls apiClient.parentConfig directly, which takes no user id or other parameter.
 */
package com.sydevo.parent.repo

import com.sydevo.parent.api.apiClient

suspend fun WatchRepo.loadParentConfig()= apiClient.parentConfig()
