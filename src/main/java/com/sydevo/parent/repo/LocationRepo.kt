/*
 * Publishes start or stop location messages to the server and passes incoming coordinates to
 * observers through one lazily created LiveData that holds the latest position.
 */
package com.sydevo.parent.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sydevo.parent.api.apiService
import com.sydevo.parent.bean.PublishMessageParam
import com.sydevo.parent.activitys.location.db.RealTimeLocation
import com.quatatec.babycare.net.launchApi
import app.extension.orDefault

object LocationRepo {

    suspend fun startRealTimeLocation(): Boolean {
        // If launchApi gives null, the safe call yields null, and orDefault turns that into a
        // plain Boolean.
        return (launchApi { apiService().publishMessage(PublishMessageParam.startLocation()) }?.ok).orDefault()
    }

    suspend fun stopRealTimeLocation(): Boolean {
        return (launchApi { apiService().publishMessage(PublishMessageParam.stopLocation()) }?.ok).orDefault()
    }

    fun updateLocation(latitude: Double, longitude: Double, time:Long) {
        Log.d("locdebug", "updateLocation, latitude = $latitude, longitude = $longitude")
        // postValue works from any thread, but when several posts arrive before the main thread
        // runs, observers get only the last one.
        this.location.postValue(
            RealTimeLocation(
                latitude,
                longitude,
                time
            )
        )
    }

    val location : MutableLiveData<RealTimeLocation> by lazy {  MutableLiveData<RealTimeLocation>() }
}
