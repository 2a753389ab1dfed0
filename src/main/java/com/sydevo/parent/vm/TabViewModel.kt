/*
 * Keeps one tab list in LiveData and offers two loaders that run in viewModelScope. The local tabs
 * loader and the remote tabs loader both post into the same tabList, so observers see whichever
 * result arrives last.
 */
package com.sydevo.parent.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quatatec.babycare.base.vm.BaseViewModel
import com.quatatec.babycare.extension.lazyMutableLiveData
import com.quatatec.plus.statistic.tab.TabItem
import com.quatatec.plus.statistic.tab.TabRepository
import kotlinx.coroutines.launch

class TabViewModel : BaseViewModel() {
    private val repo = TabRepository()

    val tabList: MutableLiveData<List<TabItem>> by lazyMutableLiveData()

    fun locationTabList() {
        viewModelScope.launch {
            tabList.postValue(repo.locationTabs())
        }
    }

    fun fetchTabList() {
        viewModelScope.launch {
            tabList.postValue(repo.tabs())
        }
    }
}
