/*
 * Creates a child profile by sending nickname, gender and grade as one CreateChildParam through
 * the inherited safeApiCall, with the nullable Context passed along.
 */
package com.sydevo.parent.repo

import android.content.Context
import com.coder.framework.base.BaseRepository
import app.core.net.api.ApiService

class ChildInfoRepo(private val api: ApiService) : BaseRepository() {

    suspend fun  createChild(
        nickname: String,
        gender: Int,
        grade: Int,
        context: Context?
    ) = safeApiCall(
                            { api.createChild(CreateChildParam(nickname,gender,grade)) },context)
}
