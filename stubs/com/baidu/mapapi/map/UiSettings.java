// Stand-in for Baidu Map SDK's UiSettings (not served by a registry): the map's gesture switches.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean rotateGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
}
