// Stand-in for Baidu Map SDK's CircleOptions (not served by a registry).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {
    private LatLng center;
    private int radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    @Override
    Overlay create(BaiduMap map) {
        Circle circle = new Circle(center, radius);
        circle.map = map;
        return circle;
    }
}
