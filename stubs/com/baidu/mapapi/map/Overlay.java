// Stand-in for Baidu Map SDK's Overlay (not served by a registry): something drawn on a map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) map.remove(this);
        map = null;
    }
}
