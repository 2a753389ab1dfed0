// Stand-in for Baidu Map SDK's TextureMapView (not served by a registry): a plain view that draws no map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    public TextureMapView(Context context) { super(context); }

    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }
}
