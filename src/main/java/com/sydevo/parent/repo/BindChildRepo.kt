/*
 * Exposes four binding-related ApiService requests as suspend calls, each passed with the caller's
 * nullable Context to the inherited safeApiCall; three send only an id wrapped in InviteCodeParam.
 */
package com.sydevo.parent.repo

import android.content.Context
import com.coder.framework.base.BaseRepository
import app.core.net.api.ApiService

class BindChildRepo(private val api: ApiService) : BaseRepository() {

    suspend fun inviteCode(id: Int,context: Context?) = safeApiCall({ api.inviteCode(InviteCodeParam(id)) },context)

    suspend fun resetBind(id: Int,context: Context?) = safeApiCall({ api.resetBind(InviteCodeParam(id)) },context)

    suspend fun unbindChild(id: Int,context: Context?) = safeApiCall({ api.unbindChild(InviteCodeParam(id)) },context)

    /**
     * Unlike the id-based calls above, this sends the unbind type and free-text description
     * together as a FeedbackSuggest.
     */
    suspend fun unbindChildSuggest(unbind_type: Int, unbind_desc: String,context: Context?) = safeApiCall({ api.unbindChildSuggest(FeedbackSuggest(unbind_type,unbind_desc)) },context)
}
