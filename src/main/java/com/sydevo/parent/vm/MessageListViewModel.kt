/*
 * Loads the message list through a lazily created MessageListRepo inside withDataLoading and posts
 * the result to the data LiveData for observers.
 */
package com.sydevo.parent.vm

import androidx.lifecycle.MutableLiveData
import com.sydevo.parent.holder.MessageData
import com.sydevo.parent.repo.MessageListRepo
import com.coder.framework.base.BaseViewModel

class MessageListViewModel : BaseViewModel() {

    private val data = MutableLiveData<List<MessageData>>()

    private val repo: MessageListRepo by lazy { MessageListRepo() }

    fun getData(): MutableLiveData<List<MessageData>> {
        return data
    }

    fun loadData() {
        withDataLoading {
            data.postValue(repo.loadMessages())
        }
    }
}
