// Stand-in for Baidu Map SDK's Circle (not served by a registry): a circle of a radius in metres.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {
    private final LatLng center;
    private final int radius;

    Circle(LatLng center, int radius) {
        this.center = center;
        this.radius = radius;
    }
}
