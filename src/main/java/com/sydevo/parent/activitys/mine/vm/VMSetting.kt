package com.sydevo.parent.activitys.mine.vm

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.repo.SettingRepo
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The feedback page's view model: the feedback goes to the server through SettingRepo (Koin). */
class VMSetting : BaseViewModel(), KoinComponent {
    private val repo: SettingRepo by inject()

    /** Sends the feedback; [context] shows the repo's errors, and its page closes once the server took it. */
    fun submitFeedback(content: String, contactType: Int, contact: String, context: Context) {
        viewModelScope.launch {
            if (repo.feedback(content, contactType, contact, context)?.code == 200000) {
                ToastUtils.show("提交成功")
                (context as? Activity)?.finish()
            }
        }
    }
}
