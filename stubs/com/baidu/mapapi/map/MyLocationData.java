// Stand-in for Baidu Map SDK's MyLocationData (not served by a registry): the own location shown on the map.
package com.baidu.mapapi.map;

public class MyLocationData {
    private final double latitude;
    private final double longitude;

    MyLocationData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static class Builder {
        private double latitude;
        private double longitude;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MyLocationData build() { return new MyLocationData(latitude, longitude); }
    }
}
