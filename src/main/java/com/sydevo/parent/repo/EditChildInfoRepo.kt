/*
 * Loads and edits a child's profile through apiService, wrapping each request in safeApiCall. The
 * child id is read from spPrefs once, when the repository is built, and the avatar URL is kept in
 * a field. compressUpload must finish with ok true before childUpdate is called if the update is
 * to send the new avatar; otherwise the previous value, null at first, is sent.
 */
package com.sydevo.parent.repo

import android.content.Context
import android.util.Log
import com.sydevo.parent.api.apiService
import com.sydevo.parent.utils.spPrefs
import com.sydevo.parent.activitys.child.ChildInfoEditor
import com.coder.framework.base.BaseData
import com.coder.framework.base.BaseRepository
import lib.app.core.image.ImageCompressor
import lib.app.core.grade.GradeUtil
import app.extension.SizeUtil
import com.coder.framework.util.Clock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

class EditChildInfoRepo: BaseRepository() {
    var avatar: String?= null
    /**
     * Defaults to 0 when "cid" is missing; childUpdate uses this value, not a parameter.
     */
    val id = spPrefs().getInt("cid", 0)
    suspend fun childProfile(id: Int, context: Context?) = safeApiCall(call = {
        apiService().getChildProfile(
            ChildProfileParam(
                childId = id
            )
        )
    }, context =  context)

    suspend fun childUpdate(info: ChildInfoEditor.ChildInfo, context: Context?): ChildUpdateBean? {
        val response = safeApiCall(call = {
            val birthday = info.birthday?.let {
                // A null birthday skips formatting, so null is sent.
                Clock.format(it, "yyyy-MM-dd")
            }
            apiService().updateChildInfo(
                ChildUpdateParam(avatar = avatar,
                birthday = birthday, gender = info.gender,
                grade = GradeUtil.code(info.grade), childId = id,
                nickName = info.nickName)
            )
        }, context = context)
        // Null when safeApiCall yields no response.
        return response?.data
    }

    /**
     * Uploads the compressed copy, not the original file.
     */
    suspend fun compressUpload(file: File, context: Context) = safeApiCall(context = context, call = {
        val compressFile = ImageCompressor.compress(context, file.path, 200,
            SizeUtil.dp(84), SizeUtil.dp(84))
        uploadFile(File(compressFile))
    })?.data?.apply {
        // A failed or not-ok upload leaves the earlier avatar unchanged.
        if (ok == true) avatar = url
    }

    suspend fun uploadFile(file: File): Response<BaseData<UploadFileBean>> {
        Log.d("jdoe", "uploadFile, file = $file")
        val filemap = HashMap<String, RequestBody>()
        // The text fields travel in the same part map as the image.
        filemap["content_type"] = "avatar".toRequestBody("multipart/form-data".toMediaType())
        filemap["content_desc"] = "child".toRequestBody("multipart/form-data".toMediaType())
        // The part name also carries the file name of the multipart upload
        filemap["file\"; filename=\"" + file.name] = file.asRequestBody("image/jpg".toMediaType())
        return apiService().uploadChildFile(filemap)
    }
}
