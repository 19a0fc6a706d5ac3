// Stand-in for com.tencent.live2.impl.V2TXLivePusherImpl of LiteAV (the served
// LiteAVSDK_Professional 9.1 cannot run on the JVM). A plain device stand-in: no camera frames
// or audio are captured and nothing is sent. Push reports connecting and connected (and
// disconnected on stop) to the observer on the main thread, and while pushing, every 2 s, the
// statistics of what it sends (nothing: 0 Kb/s); camera, microphone, mirror and beauty
// settings keep their values; a snapshot is a black frame the size of the render view.
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveCode;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePusherImpl extends V2TXLivePusher {
    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePusherObserver observer;
    private TXCloudVideoView renderView;
    private boolean cameraOn;
    private boolean frontCamera = true;
    private boolean microphoneOn;
    private boolean pushing;
    private boolean encoderMirror;

    private final TXBeautyManager beautyManager = new TXBeautyManager() {
        private int style;
        private float beautyLevel;
        private float whitenessLevel;
        private float ruddyLevel;
        private boolean sharpness;

        @Override public void setBeautyStyle(int style) { this.style = style; }
        @Override public void setBeautyLevel(float level) { beautyLevel = level; }
        @Override public void setWhitenessLevel(float level) { whitenessLevel = level; }
        @Override public void setRuddyLevel(float level) { ruddyLevel = level; }
        @Override public void enableSharpnessEnhancement(boolean enable) { sharpness = enable; }
    };

    private final TXDeviceManager deviceManager = front -> {
        frontCamera = front;
        return V2TXLiveCode.V2TXLIVE_OK;
    };

    /**
     * Context and mode are ignored here; the real pusher uses the mode to choose RTMP or RTC.
     */
    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
    }

    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setEncoderMirror(boolean mirror) {
        encoderMirror = mirror;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        cameraOn = true;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopCamera() {
        cameraOn = false;
        if (renderView != null) renderView.stop(true);
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startMicrophone() {
        microphoneOn = true;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopMicrophone() {
        microphoneOn = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startPush(String url) {
        if (url == null || url.trim().isEmpty()) return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        pushing = true;
        // For any non-empty URL this stub reports connecting and then connected, with no network.
        // The real pusher reports each status as the connection to the server changes.
        post(o -> {
            o.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting, "", new Bundle());
            o.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess, "", new Bundle());
        });
        main.removeCallbacks(statistics);
        main.post(statistics);
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopPush() {
        if (pushing) {
            pushing = false;
            post(o -> o.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected, "", new Bundle()));
        }
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    @Override
    public int snapshot() {
        if (!cameraOn) return V2TXLiveCode.V2TXLIVE_ERROR_REFUSED;
        int width = renderView != null && renderView.getWidth() > 0 ? renderView.getWidth() : 1;
        int height = renderView != null && renderView.getHeight() > 0 ? renderView.getHeight() : 1;
        // The real pusher captures a camera frame. This snapshot is always black, and 1x1 before
        // layout.
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        post(o -> o.onSnapshotComplete(frame));
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    private final Runnable statistics = new Runnable() {
        @Override
        public void run() {
            V2TXLivePusherObserver o = observer;
            if (!pushing) return;
            // These statistics are all zero; the real pusher reports its measured encoding and
            // sending figures.
            if (o != null) o.onStatisticsUpdate(new V2TXLiveDef.V2TXLivePusherStatistics());
            main.postDelayed(this, 2000);
        }
    };

    private interface Callback {
        void call(V2TXLivePusherObserver observer);
    }

    private void post(Callback callback) {
        main.post(() -> {
            V2TXLivePusherObserver o = observer;
            if (o != null) callback.call(o);
        });
    }
}
