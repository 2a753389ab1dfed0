/*
 * Fetches and updates the current child's configuration through the shared service, wrapping each
 * suspend call in request.
 */
package com.sydevo.parent.repo

import com.sydevo.parent.api.request
import com.sydevo.parent.api.service
import app.base.core.config.AppConfig

class PreventIndulgeRepo {
    suspend fun fetchChildConfig(): ChildConfigBean? {
        return request {
            // The child id is read from AppConfig on every call, so each fetch targets whichever
            // child is current at that moment.
            service.getChildConfig(ChildConfigParam(AppConfig.currentChildId()))
        }
    }

    suspend fun updateChildConfig(param: ChildConfigUpdateParam): ChildConfigUpdateBean? {
        return request {
            service.updateChildConfig(param)
        }
    }
}
