// Stand-in for Baidu Map SDK's BaiduMap (not served by a registry): draws nothing; keeps the overlays,
// the own-location settings and the camera (map status) it is given. Safe to call from any thread.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private boolean myLocationEnabled;
    private MyLocationConfiguration configuration;
    private MyLocationData locationData;
    private final UiSettings uiSettings = new UiSettings();

    public synchronized boolean isMyLocationEnabled() { return myLocationEnabled; }
    public synchronized void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public synchronized void setMyLocationConfiguration(MyLocationConfiguration configuration) { this.configuration = configuration; }

    public synchronized void setMyLocationData(MyLocationData data) { locationData = data; }

    public synchronized Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        return overlay;
    }

    synchronized void remove(Overlay overlay) { overlays.remove(overlay); }

    public synchronized void clear() { overlays.clear(); }

    public synchronized void setMapStatus(MapStatusUpdate update) { status = update.apply(status); }
    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }
    public synchronized MapStatus getMapStatus() { return status; }

    public UiSettings getUiSettings() { return uiSettings; }
}
