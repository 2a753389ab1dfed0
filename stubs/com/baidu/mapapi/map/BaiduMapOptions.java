// Stand-in for Baidu Map SDK's BaiduMapOptions (not served by a registry): options for a new map view.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    private boolean rotateGesturesEnabled = true;

    public BaiduMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        return this;
    }
}
