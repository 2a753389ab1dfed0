/*
 * Posts a new PagingModel from any thread, and observers receive it later on the main thread.
 */
package app.vm.paging

import androidx.lifecycle.MutableLiveData
import com.quatatec.babycare.vm_action.lce.PagingModel

/**
 * 通过 postValue 更新分页信息
 */
fun MutableLiveData<PagingModel>.postPagingModel(
    nextPage: Int,
    isLoadMoreEnd: Boolean
) {
    postValue(PagingModel(nextPage, isLoadMoreEnd))
}
