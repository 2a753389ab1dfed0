package com.sydevo.parent.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.core.config.AppConfig
import com.coder.framework.base.BaseViewModel
import com.sydevo.parent.activitys.child.ChildInfoEditor
import com.sydevo.parent.repo.ChildInfoRepo
import lib.app.core.grade.GradeUtil

/** Creates the child from the child form; without a nickname the child is "您的孩子". */
class ChildInfoViewModel(private val repo: ChildInfoRepo) : BaseViewModel() {
    /** The new child's id, once the server has the child. */
    val createdChildId = MutableLiveData<Int>()

    fun createChild(info: ChildInfoEditor.ChildInfo, context: Context) {
        withDataLoading {
            val nickname = info.nickName.takeUnless { it.isNullOrBlank() } ?: "您的孩子"
            val child = repo.createChild(nickname, info.gender, GradeUtil.code(info.grade), context)
                ?.takeIf { it.code == 200000 }?.data ?: return@withDataLoading
            AppConfig.setChildId(child.id ?: 0)
            AppConfig.nickName = nickname
            AppConfig.gender = info.gender
            AppConfig.grade = info.grade ?: "其他"
            AppConfig.birthday = info.birthday
            createdChildId.value = child.id
        }
    }
}
