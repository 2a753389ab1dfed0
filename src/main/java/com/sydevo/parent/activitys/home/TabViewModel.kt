package com.sydevo.parent.activitys.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.tabs.TabItem
import app.tabs.TabRepository
import com.quatatec.babycare.base.vm.BaseViewModel
import com.quatatec.babycare.extension.lazyMutableLiveData
import com.sydevo.parent.activitys.member.MemberCenterRepo
import com.sydevo.parent.activitys.member.MemberNumberBean
import kotlinx.coroutines.launch

/**
 * The main screen's tabs and the member count. Both tab loaders post to the same list, so if both
 * run, observers get whichever result arrives last.
 */
class TabViewModel : BaseViewModel() {
    private val repo = TabRepository()
    private val tabList: MutableLiveData<List<TabItem>> by lazyMutableLiveData()
    private val memberNumber = MutableLiveData<MemberNumberBean>()

    fun tabs(): MutableLiveData<List<TabItem>> = tabList

    /** The tabs with the location tab first. */
    fun refreshLocation() {
        viewModelScope.launch { tabList.postValue(repo.loadDefaultTabs()) }
    }

    /** The tabs with the screenshot tab first. */
    fun refreshScreenshot() {
        viewModelScope.launch { tabList.postValue(repo.loadScreenshotTabs()) }
    }

    fun memberNumber(): LiveData<MemberNumberBean> = memberNumber

    fun loadMemberNumber() {
        viewModelScope.launch { memberNumber.postValue(MemberCenterRepo().getMemberNumber()) }
    }
}
