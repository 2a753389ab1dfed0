// Stand-in for AriesHoo's UIWidget view RadiusTextView (not served by a registry): the plain view; this app's
// layouts set none of the library's radius attributes.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

public class RadiusTextView extends androidx.appcompat.widget.AppCompatTextView {
    public RadiusTextView(Context context) { super(context); }

    public RadiusTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
