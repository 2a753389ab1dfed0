// Stand-in for Huawei HMS Scan Kit's RemoteView (not served by a registry; a device SDK): the camera
// preview view, here an empty view with no camera, so it never reports a scan.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private OnResultCallback callback;

    private RemoteView(Context context) { super(context); }

    public void setOnResultCallback(OnResultCallback callback) { this.callback = callback; }

    public void onCreate(Bundle savedInstanceState) { }

    public void onStart() { }

    public void onResume() { }

    public void onPause() { }

    public void onStop() { }

    public void onDestroy() { callback = null; }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) { this.activity = activity; return this; }

        public Builder setBoundingBox(Rect box) { return this; }

        public Builder setFormat(int format, int... formats) { return this; }

        public Builder setContinuouslyScan(boolean continuously) { return this; }

        public Builder setIsCustomView(boolean custom) { return this; }

        public RemoteView build() { return new RemoteView(activity); }
    }
}
