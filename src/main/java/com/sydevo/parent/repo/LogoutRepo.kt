/*
 * Sends a logout request; a null response becomes a plain Boolean through orDefault.
 */
package com.sydevo.parent.repo

import com.sydevo.parent.api.apiService
import com.quatatec.babycare.net.launchApi
import app.extension.orDefault

object LogoutRepo {

    suspend fun logout(): Boolean {
        return (launchApi { apiService().logout() }?.ok).orDefault()
    }
}
