// Stand-in for the noober "BackgroundLibrary" view BLConstraintLayout (not served by a registry): the plain view; the
// library's bl_* background attributes are not used by this app's layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public BLConstraintLayout(Context context) { super(context); }

    public BLConstraintLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
