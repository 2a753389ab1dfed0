package com.sydevo.parent.activitys.child.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.fennovo.mvvm.base.viewmodel.launchOnlyresult
import com.sydevo.parent.mvvm.net.apiService
import com.quatatec.plus.statistic.c8.b0
import com.quatatec.plus.statistic.c8.v
import top.zibin.luban.Luban as e
import com.quatatec.plus.statistic.p7.c1
import com.quatatec.plus.statistic.p7.f
import com.quatatec.plus.statistic.q3.a
import com.quatatec.plus.statistic.w3.c

import java.io.File
import java.util.HashMap

/**
 * 上传图片
 */
class UploadImgVM : BaseViewModel() {
    val dataUploadImg: MutableLiveData<String> = MutableLiveData()
    fun uploadFile(file: File, imageType: String) {
        val params = HashMap<String, b0>()
        params["content_type"] =
            b0.b("avatar", v.d("multipart/form-data"))
        params["content_desc"] =
            b0.b(imageType, v.d("multipart/form-data"))


        // The quote characters in this key are kept on purpose, so the part's header carries a
        // filename attribute with the file's own name next to the part name.
        params["file\"; filename=\"" + file.name] =
            b0.a(file, v.d("image/jpg"))

        launchOnlyresult({
            apiService.uploadImage(params)
        }, {
            val url = it.url
            // A successful response without a URL posts nothing, so observers of dataUploadImg get
            // no update for that upload.
            if (url != null) {
                // postValue rather than setValue, so this is safe to call off the main thread.
                dataUploadImg.postValue(url)
            }
        }, {
            c.a(it.errorMsg)
        })
    }

    fun compressAndUpload(file: String, context: Context, imageType: String) {
        viewModelScope.f(c1.f()) {
            a.f("开始压缩")

            val files = e.with(context)
                .load(file)
                .get()

            if (files != null) {
                a.f("开始上传 ")
                uploadFile(files[0], imageType)// 这里只上传一张
            } else {
                a.f("图片压缩失败 ff=${files}")
                c.a("图片压缩失败")

            }

        }
    }
}
