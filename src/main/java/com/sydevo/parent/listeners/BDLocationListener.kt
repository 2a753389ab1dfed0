package com.sydevo.parent.listeners

import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import common.util.image.BitmapUtil

/**
 * The location tab's map: this phone's own fixes (shown as the parent, with their address), the child's
 * marker, and the camera.
 */
class BDLocationListener(private val map: BaiduMap) : BDAbstractLocationListener() {
    private val address = MutableLiveData<Map<String, String>>()
    private var last: BDLocation? = null
    private var childMarker: Marker? = null
    private var locationInfo: TextView? = null
    private var locate = false

    override fun onReceiveLocation(location: BDLocation) {
        last = location
        map.setMyLocationData(MyLocationData.Builder().latitude(location.latitude).longitude(location.longitude).build())
        address.postValue(mapOf("addrStr" to location.addrStr, "describe" to location.locationDescribe)
            .filterValues { it != null }.mapValues { it.value!! })
        if (locate) {
            locate = false
            moveTo(LatLng(location.latitude, location.longitude))
        }
        showDistance()
    }

    /** This phone's address ("addrStr") and its description ("describe") at each fix. */
    fun addressLiveData(): LiveData<Map<String, String>> = address

    fun lastLatitude(): Double? = last?.latitude

    fun lastLongitude(): Double? = last?.longitude

    /** Whether the next own fix moves the camera to this phone (not at first). */
    fun setLocateEnabled(enabled: Boolean) {
        locate = enabled
    }

    fun startLocate(enabled: Boolean) = setLocateEnabled(enabled)

    fun moveTo(point: LatLng) = map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 17f))

    /** Shows the map without its controls, at the child's marker or else at this phone. */
    fun attachMap(mapView: TextureMapView) {
        mapView.showZoomControls(false)
        (childMarker?.position ?: last?.let { LatLng(it.latitude, it.longitude) })?.let { moveTo(it) }
    }

    /** [info] shows how far the child ([marker]'s view) is from this phone. */
    fun bindLocationView(info: TextView, @Suppress("UNUSED_PARAMETER") marker: View) {
        locationInfo = info
        showDistance()
    }

    /** This phone is drawn as [header]. */
    fun showParentHeader(header: View) {
        map.isMyLocationEnabled = true
        map.setMyLocationConfiguration(MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.NORMAL, false, BitmapDescriptorFactory.fromBitmap(BitmapUtil.createBitmap(header)), 0, 0
        ))
    }

    fun showChildMarker(marker: View, lat: Double, lng: Double) =
        drawMarker(map, lat, lng, BitmapDescriptorFactory.fromBitmap(BitmapUtil.createBitmap(marker)))

    /** Draws the child at [lat], [lng] on [baiduMap], in place of its marker before. */
    fun drawMarker(baiduMap: BaiduMap, lat: Double, lng: Double, icon: BitmapDescriptor) {
        childMarker?.remove()
        childMarker = baiduMap.addOverlay(MarkerOptions().position(LatLng(lat, lng)).icon(icon)) as Marker
        locationInfo?.post { showDistance() }
    }

    private fun showDistance() {
        val child = childMarker?.position ?: return
        val own = last ?: return
        val distance = FloatArray(1)
        Location.distanceBetween(own.latitude, own.longitude, child.latitude, child.longitude, distance)
        locationInfo?.text = if (distance[0] < 1000) "距您${distance[0].toInt()}米" else "距您%.1f公里".format(distance[0] / 1000)
    }
}
