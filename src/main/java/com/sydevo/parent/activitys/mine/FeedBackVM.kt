/*
 * Submits user feedback through FeedBackRepo in viewModelScope and publishes the repository's
 * result to observers through data.
 */
package com.sydevo.parent.activitys.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quatatec.babycare.base.vm.BaseViewModel
import kotlinx.coroutines.launch

class FeedBackVM : BaseViewModel() {

    private val repo by lazy { FeedBackRepo() }

    val data = MutableLiveData<Any>()

    fun feedback(content: String, contactType: Int, contactDesc: String) {
        viewModelScope.launch {
            // postValue can be called from any thread, and results posted in quick succession may
            // collapse so that observers see only the latest one.
            data.postValue(repo.feedback(content, contactType, contactDesc))
        }
    }
}
