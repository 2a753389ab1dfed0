/*
 * Keeps an in list and an out list of apps, loaded by the repo on the IO dispatcher, and lets the
 * UI move single apps between them before saving. Each move builds fresh lists and republishes
 * them through dataLive. Saving and the pending-change check both read the in list's package names
 * from that same value.
 */
package com.sydevo.parent.vm

import app.extension.orFalse
import app.load.result.LoadResult
import com.sydevo.parent.repo.AddAntiAddictionRepo
import com.sydevo.parent.repo.AntiAddictionAppData
import com.sydevo.parent.repo.AntiAddictionData
import com.quatatec.babycare.base.stateful.StatefulViewModel
import com.quatatec.babycare.vm_action.loadable.LoadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAntiAddictionViewModel : StatefulViewModel<AntiAddictionData>() {

    private val repo by lazy { AddAntiAddictionRepo() }

    override suspend fun loadData(request: LoadRequest): AntiAddictionData? {
        return withContext(Dispatchers.IO) {
            repo.loadData()
        }
    }

    fun moveAppToIn(app: AntiAddictionAppData) {
        val current = dataLive.value?.data ?: return
        val newOut = current.outList.toMutableList()
        val newIn = current.inList.toMutableList()
        // Adds to the in list only if the app was in the out list; otherwise both lists are
        // republished unchanged.
        if (newOut.remove(app)) {
            newIn.add(app)
        }
        dataLive.value = LoadResult.success(AntiAddictionData(inList = newIn, outList = newOut))
    }

    fun moveAppToOut(app: AntiAddictionAppData) {
        val current = dataLive.value?.data ?: return
        val newOut = current.outList.toMutableList()
        val newIn = current.inList.toMutableList()
        if (newIn.remove(app)) {
            newOut.add(app)
        }
        dataLive.value = LoadResult.success(AntiAddictionData(inList = newIn, outList = newOut))
    }

    suspend fun antiPackageUpdate(): Boolean {
        var result: Boolean? = null
        try {
            // With no loaded data, an empty package list is sent.
            val inList = dataLive.value?.data?.inList ?: emptyList()
            result = repo.antiPackageUpdate(inList.map { it.pkg })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return result.orFalse()
    }

    fun hasPendingChanges(): Boolean {
        val original = repo.getAntiPackageList()
        val current = dataLive.value?.data?.inList?.map { it.pkg } ?: emptyList()
        // Uses list equality, so the same packages in another order count as a change.
        return original != current
    }
}
