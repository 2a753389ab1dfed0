package com.sydevo.parent.activitys.mine.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.sydevo.parent.repo.ImageRepo
import com.sydevo.parent.repo.ParentInformationBean
import com.sydevo.parent.repo.ParentInformationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.base.common.account.MemberManager

/** The parent's profile at the server: loaded, and saved with a new nickname and avatar; the avatar is kept in MemberManager. */
class ParentInformationVM : BaseViewModel() {
    private val repo by lazy { ParentInformationRepo() }
    private val imageRepo by lazy { ImageRepo() }

    /** The loaded profile; null when loading failed (the repo toasts why). */
    val parentData = MutableLiveData<ParentInformationBean?>()

    /** True once a save went through. */
    val saved = MutableLiveData<Boolean>()

    fun loadParentData() {
        viewModelScope.launch {
            val data = repo.loadParentData()
            data?.let { MemberManager.setParentAvatarUrl(it.avatar_url) }
            parentData.value = data
        }
    }

    /** Uploads the picture at [avatarPath] when one was picked (else keeps the loaded avatar), then saves [name] with it. */
    fun save(name: String, avatarPath: String?, context: Context) {
        viewModelScope.launch {
            val avatarUrl = if (avatarPath.isNullOrEmpty()) {
                parentData.value?.avatar_url.orEmpty()
            } else {
                withContext(Dispatchers.IO) { imageRepo.compressUpload(avatarPath, context, "parent") } ?: return@launch
            }
            val data = repo.upDatePInformation(name, avatarUrl) ?: return@launch
            MemberManager.setParentAvatarUrl(data.avatar_url)
            parentData.value = data
            saved.value = true
        }
    }
}
