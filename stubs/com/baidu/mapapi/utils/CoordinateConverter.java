// Stand-in for Baidu Map SDK's CoordinateConverter (not served by a registry): converts BD-09 points to
// GCJ-02, the system other map apps take, with the published BD-09 offset formula.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    public enum CoordType { BD09LL }

    private LatLng coord;

    public CoordinateConverter from(CoordType type) { return this; }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        double piX = Math.PI * 3000.0 / 180.0;
        double x = coord.longitude - 0.0065, y = coord.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * piX);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * piX);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
