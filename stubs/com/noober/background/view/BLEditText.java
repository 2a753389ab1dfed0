// Stand-in for the noober "BackgroundLibrary" view BLEditText (not served by a registry): the plain view; the
// library's bl_* background attributes are not used by this app's layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLEditText extends androidx.appcompat.widget.AppCompatEditText {
    public BLEditText(Context context) { super(context); }

    public BLEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
