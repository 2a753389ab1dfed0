// Stand-in for the noober "BackgroundLibrary" view BLTextView (not served by a registry): the plain view; the
// library's bl_* background attributes are not used by this app's layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BLTextView(Context context) { super(context); }

    public BLTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
