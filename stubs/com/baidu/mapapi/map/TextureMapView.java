// Stand-in for Baidu Map SDK's TextureMapView (not served by a registry): a plain view that draws no map;
// its BaiduMap keeps the markers, circles and camera it is given.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public TextureMapView(Context context) { super(context); }

    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BaiduMap getMap() { return map; }

    public void showZoomControls(boolean show) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() { map.clear(); }
}
