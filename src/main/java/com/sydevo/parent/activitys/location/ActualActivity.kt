/*
 * Shows the child's real-time position on a Baidu map beside this phone's own. On open, the page
 * draws any child position passed in the intent and starts a LocationClient that feeds this
 * phone's position to BDLocationListener every second. When a child is bound, it also asks
 * LocationRepo to start real-time location. Each new LocationRepo.location value moves the child's
 * marker, updates the status and refresh time, and is saved through RealTimeLocationRepo.
 * onDestroy stops the client and destroys the map view, and if a child is bound it stops real-time
 * location.
 */
package com.sydevo.parent.activitys.location

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.core.config.AppConfig
import app.event.RealTimeLocationPage
import app.extension.onClick
import app.tracking.loadChildAvatar
import app.tracking.loadParentAvatar
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.activitys.location.repo.RealTimeLocationRepo
import com.sydevo.parent.databinding.ActivityActualBinding
import com.sydevo.parent.listeners.BDLocationListener
import com.sydevo.parent.repo.LocationRepo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The child's real-time position: the child's phone is asked to send its position while this page is
 * open; each one it sends moves the child's marker and is kept.
 */
class ActualActivity : BindingActivity<ActivityActualBinding>() {
    private val locationClient by lazy { LocationClient(this) }
    private val locationListener by lazy { BDLocationListener(binding.mapView.map) }

    override fun onPageShow() = RealTimeLocationPage.onPageStart()

    override fun onPageHide() = RealTimeLocationPage.onPageEnd()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle becomes an empty Bundle, so the lookups below give null or false
        // instead of throwing.
        val extras = intent.extras ?: Bundle()
        binding.ivBack.onClick { finish() }
        binding.childAvatar.loadChildAvatar(extras.getString("childHeader"))
        binding.ivParent.loadParentAvatar(extras.getString("parentHeader"))
        binding.childName.text = AppConfig.instance.childName()
        val power = extras.getString("batteryPower").orEmpty()
        // An empty or missing power leaves the battery text blank rather than showing a bare
        // percent sign.
        binding.tvBattery.text = if (power.isEmpty()) "" else "电量$power%"
        val bound = AppConfig.instance.hasChildBound()
        binding.rlUnbind.isVisible = !bound
        binding.tvTopContent.text = if (extras.getBoolean("isOffLine")) "孩子已离线，显示的是最后一次的位置" else "正在获取孩子的实时位置…"

        locationListener.bindLocationView(binding.tvChildAndMine, binding.rlLocationMarket)
        // as? turns a missing or non-Double extra into null, and the child is drawn only when both
        // coordinates are present.
        val lat = extras.get("childLatitude") as? Double
        val lng = extras.get("childLongitude") as? Double
        if (lat != null && lng != null) showChild(lat, lng)
        // The position already held came before this page; only the ones sent from now on count.
        val before = LocationRepo.location.value
        LocationRepo.location.observe(this, Observer {
            // LiveData hands its current value to a new observer; this identity check skips that
            // one object, so only positions posted after opening are drawn and saved.
            if (it === before) return@Observer
            showChild(it.latitude, it.longitude)
            binding.tvTopContent.text = "已获取孩子的实时位置"
            binding.tvRefreshTime.text = formatClock(it.time) + " 更新"
            // The save runs in lifecycleScope, so a save still running when the page is destroyed
            // is cancelled.
            lifecycleScope.launch { RealTimeLocationRepo.save(it) }
        })

        locationListener.showParentHeader(binding.rlParentHeader)
        locationClient.locOption = LocationClientOption().apply {
            // bd09ll asks for Baidu latitude/longitude coordinates, the system the map's markers
            // use; setScanSpan(1000) requests a fix every 1000 ms.
            coorType = "bd09ll"
            setScanSpan(1000)
        }
        locationClient.registerLocationListener(locationListener)
        locationClient.start()
        // Only a bound child is asked to report; a false result from startRealTimeLocation shows a
        // failure toast.
        if (bound) lifecycleScope.launch {
            if (!LocationRepo.startRealTimeLocation()) ToastUtils.show("获取孩子实时位置失败")
        }
    }

    private fun showChild(lat: Double, lng: Double) {
        locationListener.showChildMarker(binding.rlLocationMarket, lat, lng)
        locationListener.moveTo(LatLng(lat, lng))
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient.stop()
        binding.mapView.onDestroy()
        // The stop request runs in GlobalScope, so it is not tied to this activity's lifecycle,
        // which is ending here.
        if (AppConfig.instance.hasChildBound()) GlobalScope.launch { LocationRepo.stopRealTimeLocation() }
    }
}
