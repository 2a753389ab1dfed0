/*
 * SettingRepo sends user feedback to ServiceApiFour through the shared safeApiCall wrapper in
 * BaseRepository.
 */
package com.sydevo.parent.repo

import android.content.Context
import com.coder.framework.base.BaseData
import com.coder.framework.base.BaseRepository
import shared.core.business.api.ServiceApiFour
import shared.core.business.request.FeedbackBody

class SettingRepo(private val api: ServiceApiFour) : BaseRepository() {

    // 发送反馈，上报问题
    suspend fun feedback(content: String, contactType: Int, contactDesc: String, context: Context?): BaseData<Any>? {
        // The arguments are packed into FeedbackBody's snake_case fields, and the result is
        // whatever safeApiCall returns, which may be null.
        return safeApiCall({ api.submitFeedback(FeedbackBody(content = content, contact_type = contactType, contact_desc = contactDesc)) }, context = context)
    }
}
