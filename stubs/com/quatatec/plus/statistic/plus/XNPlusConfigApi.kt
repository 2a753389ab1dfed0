// Stand-in for the XNPlus SDK's configuration (not served): keeps its settings; nothing is uploaded.
package com.quatatec.plus.statistic.plus

import android.app.Application

enum class XNPlusUploadMode { MODE_DEBUG, MODE_RELEASE }

class XNPlusConfigApi private constructor() {
    var debug = false
    var uploadMode: XNPlusUploadMode? = null
    var appId: String? = null
    var marketName: String? = null
    var productName: String? = null
    var userId: String? = null
    var preInitialized = false
    var initialized = false

    fun setDebug(debug: Boolean) = apply { this.debug = debug }
    fun setUploadUrlMode(mode: XNPlusUploadMode) = apply { uploadMode = mode }
    fun setAppId(appId: String) = apply { this.appId = appId }
    fun setMarketName(name: String) = apply { marketName = name }
    fun setProductName(name: String) = apply { productName = name }
    fun setUserId(userId: String?) = apply { this.userId = userId }
    fun preInit(application: Application) {
        preInitialized = true
    }

    fun init() {
        initialized = true
    }

    companion object {
        private val instance = XNPlusConfigApi()

        @JvmStatic
        fun getInstance() = instance
    }
}
