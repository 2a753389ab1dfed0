/*
 * Reads a package-name list for the current account from a remote API, and adds to it by fetching
 * the list and writing the whole list back.
 */
package com.sydevo.parent.repo

import com.sydevo.parent.api.getApi
import com.quatatec.babycare.net.requestApi
import app.base.core.config.AppConfig
import app.extension.orDefault

/**
 * 防卸载APP包名管理
 */
object GuardAppRepo {

    /**
     * 获取防卸载APP包名
     */
    suspend fun antiPackage(): List<String> {
        return requestApi { getApi().antiPackageList(AntiPackageParam(AppConfig.accountId())) } ?: emptyList()
    }

    /**
     * 增加
     */
    suspend fun addToAntiPackage(pkg: String): Boolean {
        val list = antiPackage().toMutableList()
        // An existing entry returns true without a second request.
        if (list.contains(pkg)) return true
        list.add(pkg)
        return antiPackageUpdate(list)
    }

    /**
     * 更新
     */
    suspend fun antiPackageUpdate(antiPkgList: List<String>): Boolean {
        // A null response counts as failure and returns false.
        return requestApi { getApi().antiPackageUpdate(AntiPackageUpdateParam(AppConfig.accountId(), antiPkgList)) }?.ok.orDefault(false)
    }
}
