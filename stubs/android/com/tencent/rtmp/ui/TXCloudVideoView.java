// Stand-in for com.tencent.rtmp.ui.TXCloudVideoView of LiteAV (the served
// LiteAVSDK_Professional 9.1 cannot run on the JVM: its classes lack stack maps and its player
// calls native code). The video surface of the stand-in player and pusher: a black frame with
// no decoded video.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Stops rendering; with clearLastFrame the view shows black again. */
    public void stop(boolean clearLastFrame) {
        if (clearLastFrame) setBackgroundColor(Color.BLACK);
    }
}
