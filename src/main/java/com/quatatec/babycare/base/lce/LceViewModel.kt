/*
 * Supplies page rows by taking them from the overridable loadData and dropping null entries.
 * Paging state is exposed as a lazily created MutableLiveData.
 */
package com.quatatec.babycare.base.lce

import androidx.lifecycle.MutableLiveData
import app.vm.paging.LcePagingViewModel
import com.quatatec.babycare.base.stateful.StatefulViewModel
import com.quatatec.babycare.vm_action.lce.PagingModel
import com.quatatec.babycare.vm_action.loadable.LceRequest

abstract class LceViewModel : StatefulViewModel<List<Any>>(), LcePagingViewModel<Any> {

    /**
     * Reading this creates the backing LiveData on first use.
     */
    override val pagingModel: MutableLiveData<PagingModel>
        get() = _pagingModel

    private val _pagingModel by lazy { MutableLiveData<PagingModel>() }

    /** The rows of a page; those with no data (null) are left out. */
    open suspend fun loadData(request: LceRequest): List<Any?> = emptyList()

    /**
     * For example, rows [a, null, b] become [a, b], and the default loadData yields an empty list.
     */
    override suspend fun loadLce(lceRequest: LceRequest): List<Any> = loadData(lceRequest).filterNotNull()
}
