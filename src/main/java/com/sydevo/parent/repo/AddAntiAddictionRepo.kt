/*
 * Fetches a target's installed apps and its anti-addiction package list through the API, then
 * splits the apps into those on the list and those not. The list fetched by loadData is kept as
 * shared state, so getAntiPackageList is only meaningful after a load.
 */
package com.sydevo.parent.repo

import app.base.core.config.AppConfig
import app.extension.orFalse
import com.sydevo.parent.api.apiService
import com.sydevo.parent.api.request

class AddAntiAddictionRepo {

    /**
     * Filled only by loadData; getAntiPackageList hands out this same list, not a copy.
     */
    private val antiPackageList: MutableList<String> =  mutableListOf() // 临时数据

    private suspend fun antiPackage(): List<String> {
        return request {
            apiService().antiPackage(AntiPackageParam(AppConfig.targetId()))
        }
            .orEmpty()
    }

    /**
     * A null response from request is reported as false.
     */
    suspend fun antiPackageUpdate(antiPkgList: List<String>): Boolean {
        return request {
            apiService().antiPackageUpdate(AntiPackageUpdateParam(AppConfig.targetId(), antiPkgList))
        }?.ok
            .orFalse()
    }

    private suspend fun appInstalled(): List<AntiAddictionAppData> {
        return request {
            apiService().appInstalled(AppInstalledParam(AppConfig.targetId()))
        }.orEmpty().map {
            it.toAntiAddictionAppData()
        }
    }

    fun getAntiPackageList(): List<String> {
        return antiPackageList
    }

    suspend fun loadData(): AntiAddictionData {

        // Cleared first so repeated loads don't pile up duplicate package names.
        antiPackageList.clear() // 恢复初始状态

        val allList = appInstalled()

        antiPackageList.addAll(antiPackage()) // 初始化临时数据

        val leftList = ArrayList<AntiAddictionAppData>()
        // Example: installed a, b, c with list [b] gives left [b] and right [a, c]; a listed
        // package that is not installed lands in neither.
        for (i: AntiAddictionAppData in allList) {
            if (antiPackageList.contains(i.pkg)) {
                leftList.add(i)
            }
        }

        val rightList = ArrayList<AntiAddictionAppData>()
        for (i: AntiAddictionAppData in allList) {
            if (!antiPackageList.contains(i.pkg)) {
                rightList.add(i)
            }
        }

        return AntiAddictionData(leftList, rightList)
    }

}
