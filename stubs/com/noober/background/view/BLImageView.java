// Stand-in for the noober "BackgroundLibrary" view BLImageView (not served by a registry): the plain view; the
// library's bl_* background attributes are not used by this app's layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLImageView extends androidx.appcompat.widget.AppCompatImageView {
    public BLImageView(Context context) { super(context); }

    public BLImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
