package com.quatatec.galroren.api

import galroren.HostConfig
import galroren.network.HeaderInterceptor
import galroren.network.PushApi
import galroren.sdk.core.util.DeviceInfo
import com.quatatec.galroren.utils.GalroRenSp
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The push service's API at the host given to GalroRen.init, with the device's token and description in each request's headers. */
object GalroRenApiClient {
    private var token: String? = null
    private var deviceInfo: DeviceInfo? = null
    private val client by lazy { OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build() }

    internal val pushApi: PushApi
        get() = Retrofit.Builder().baseUrl(HostConfig.getApiHostUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(PushApi::class.java)

    fun buildToken(accessToken: String) = "Bearer $accessToken"

    fun setToken(token: String) {
        this.token = token
    }

    fun setDeviceInfo(deviceInfo: DeviceInfo) {
        this.deviceInfo = deviceInfo
    }

    /** The token set last, else the one stored by an earlier registration. */
    fun getHeaderMap(): Map<String, String> {
        val map = HashMap<String, String>()
        (token ?: GalroRenSp.accessToken).takeIf { it.isNotEmpty() }?.let { map["Authorization"] = it }
        deviceInfo?.let { map["Device-Info"] = it.toString() }
        return map
    }
}
