/*
 * Compresses a local image and uploads it as a multipart request, publishing the returned URL
 * through dataUploadImg. compressAndUpload compresses on the IO dispatcher, then hands the first
 * resulting file to uploadFile. uploadFile builds the part map and runs apiService.uploadImage
 * through launchOnlyresult, posting the URL on success or showing the error message in a toast.
 */
package com.sydevo.parent.activitys.child.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.fennovo.mvvm.base.viewmodel.launchOnlyresult
import com.sydevo.parent.mvvm.net.apiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.quatatec.plus.statistic.logger.Logger
import com.quatatec.plus.statistic.toast.ToastUtils

import java.io.File
import java.util.HashMap

/**
 * 上传图片
 */
class UploadImgVM : BaseViewModel() {
    val dataUploadImg: MutableLiveData<String> = MutableLiveData()
    fun uploadFile(file: File, imageType: String) {
        val params = HashMap<String, RequestBody>()
        // content_type is fixed to "avatar"; the caller's imageType is sent as content_desc.
        params["content_type"] =
            "avatar".toRequestBody("multipart/form-data".toMediaType())
        params["content_desc"] =
            imageType.toRequestBody("multipart/form-data".toMediaType())


        // The key embeds the file name, so a part map that quotes the key as the part name also
        // carries a filename attribute.
        params["file\"; filename=\"" + file.name] =
            file.asRequestBody("image/jpg".toMediaType())

        launchOnlyresult({
            apiService.uploadImage(params)
        }, {
            val url = it.url
            // A response without a URL leaves dataUploadImg unchanged.
            if (url != null) {
                dataUploadImg.postValue(url)
            }
        }, {
            ToastUtils.show(it.errorMsg)
        })
    }

    fun compressAndUpload(file: String, context: Context, imageType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            Logger.log("开始压缩")

            // The blocking Luban get() is why this runs on Dispatchers.IO.
            val files = Luban.with(context)
                .load(file)
                .get()

            if (files != null) {
                Logger.log("开始上传 ")
                // Only the first compressed file is uploaded.
                uploadFile(files[0], imageType)// 这里只上传一张
            } else {
                Logger.log("图片压缩失败 ff=${files}")
                ToastUtils.show("图片压缩失败")

            }

        }
    }
}
