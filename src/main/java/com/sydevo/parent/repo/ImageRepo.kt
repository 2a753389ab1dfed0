/*
 * Compresses a local image with Luban and uploads the first compressed file as a multipart
 * request, returning the server's upload result or null. compressUpload2 runs compression and
 * upload inside one try block, logging any exception and reporting it to Bugly. upload builds the
 * form parts and hands the request to net, whose error handler shows messages as toasts.
 * compressUpload keeps only the url, and compressAndUpload forwards to compressUpload2 unchanged.
 */
package com.sydevo.parent.repo

import android.content.Context
import com.sydevo.parent.api.apiService
import com.tencent.bugly.crashreport.CrashReport
import com.quatatec.babycare.babycare_net.commCE
import com.quatatec.babycare.net.net
import com.quatatec.plus.statistic.logger.Logger as LogUtils
import com.quatatec.plus.statistic.toast.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import java.io.File

class ImageRepo {

    suspend fun compressUpload2(
        file: String,
        context: Context,
        imageType: String
    ): UploadFileBeanV3? {
        LogUtils.d("开始压缩")
        try {
            // Only the first compressed file is uploaded; an empty list makes compressed[0] throw,
            // which the catch below turns into a null result.
            val compressed: List<File>? = Luban.with(context).load(file).get()
            if (compressed != null) {
                LogUtils.d("开始上传 ")
                return upload(compressed[0], imageType)
            } else {
                LogUtils.d("图片压缩失败 ff=$compressed")
                ToastUtils.show("图片压缩失败")
            }
        } catch (e: Exception) {
            LogUtils.e("压缩图片 并上传 ${e.message}")
            CrashReport.postCatchedException(Throwable("压缩图片 并上传 ${e.message}"))
        }
        // Reached when compression returns null or any step throws.
        return null
    }

    /**
     * Uploads [file] as a multipart image; [imageType] is sent as content_desc.
     */
    suspend fun upload(file: File, imageType: String): UploadFileBeanV3? {
        val parts = hashMapOf<String, RequestBody>()
        // content_type is always "avatar", whatever imageType is passed.
        val contentType = "avatar".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val contentDesc = imageType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        parts["content_type"] = contentType
        parts["content_desc"] = contentDesc
        // The part name carries the file name into the multipart header
        parts["file\"; filename=\"" + file.name] = requestFile
        return net(call = {
            apiService().uploadFile(parts)
        }, catchCall = {
            it.commCE { itt -> ToastUtils.show(itt) }
            true
        })
    }

    suspend fun compressUpload(file: String, context: Context, imageType: String): String? {
        // Yields null whenever compressUpload2 does.
        return compressUpload2(file, context, imageType)?.url
    }

    suspend fun compressAndUpload(imagePath: String, context: Context, imageType: String) = compressUpload2(imagePath, context, imageType)
}
