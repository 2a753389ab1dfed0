// Stand-in for Baidu Map SDK's OverlayOptions (not served by a registry): what addOverlay draws.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create(BaiduMap map);
}
