// Stand-in for AriesHoo's UIWidget view RadiusRelativeLayout (not served by a registry): the plain view; this app's
// layouts set none of the library's radius attributes.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

public class RadiusRelativeLayout extends android.widget.RelativeLayout {
    public RadiusRelativeLayout(Context context) { super(context); }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
