/*
 * Shows the child's places for a chosen day as a list and as numbered markers on the Baidu map.
 * setupDays clicks today at once, so showDay runs on open and on each day change. showDay reads
 * LocationMsgRepo, keeps only that day's entries and reverses them. Each marker icon is made by
 * writing its number into tvNumber and rendering viewMarketNumber to a bitmap. The child's current
 * position from the intent gets its own marker.
 */
package com.sydevo.parent.activitys.location

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.adapter.BaseVBBinder
import app.tracking.loadChildAvatar
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.toolbar.buildToolbar
import com.sydevo.parent.activitys.location.db.LocationMsg
import com.sydevo.parent.databinding.ActivityTrackEventsBinding
import com.sydevo.parent.databinding.ItemTrackEventsChildBinding
import com.sydevo.parent.repo.LocationMsgRepo
import common.util.image.BitmapUtil
import kotlinx.coroutines.launch

/** Where the child was on a day: the places newest first, numbered on the map. */
class TrackEventsActivity : BindingActivity<ActivityTrackEventsBinding>() {
    private val adapter by lazy { createAdapter { addItemBinder(LocationMsg::class.java, TrackEventsBinder()) } }

    override fun createToolbar() = buildToolbar("行踪事件")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.childAvatar.loadChildAvatar(intent.getStringExtra("childHeader"))
        binding.rvLocationInfo.layoutManager = LinearLayoutManager(this)
        binding.rvLocationInfo.adapter = adapter
        binding.includeDay.setupDays { showDay(it) }
    }

    private fun showDay(day: Int) = lifecycleScope.launch {
        val places = LocationMsgRepo.recentLocationMsg(day).filter { onDay(it.time, day) }.reversed()
        adapter.setList(places)
        binding.tvEmptyData.isVisible = places.isEmpty()
        binding.tvEmptyData.text = "暂无行踪记录"
        val map = binding.mapView.map
        // Removes the previous day's markers before this day's are drawn.
        map.clear()
        places.forEachIndexed { i, place ->
            binding.tvNumber.text = (places.size - i).toString()
            val icon = BitmapDescriptorFactory.fromBitmap(BitmapUtil.createBitmap(binding.viewMarketNumber))
            map.addOverlay(MarkerOptions().position(LatLng(place.latitude, place.longitude)).icon(icon))
        }
        val lat = intent.extras?.get("childLatitude") as? Double
        val lng = intent.extras?.get("childLongitude") as? Double
        if (lat != null && lng != null) {
            val icon = BitmapDescriptorFactory.fromBitmap(BitmapUtil.createBitmap(binding.viewMarket))
            map.addOverlay(MarkerOptions().position(LatLng(lat, lng)).icon(icon))
        }
        // The camera centres on the first listed place at zoom 15; with no places it stays where
        // it was.
        places.firstOrNull()?.let { map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 15f)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }
}

class TrackEventsBinder : BaseVBBinder<LocationMsg, ItemTrackEventsChildBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTrackEventsChildBinding>, data: LocationMsg) {
        // Places are shown as coordinates to five decimals, not as names.
        holder.viewBinding.tvLocationName.text = "%.5f, %.5f".format(data.latitude, data.longitude)
        holder.viewBinding.tvLocationTime.text = formatClock(data.time)
    }
}
