// Stand-in for com.tencent.live2.impl.V2TXLivePlayerImpl of LiteAV (the served
// LiteAVSDK_Professional 9.1 cannot run on the JVM). A plain device stand-in: it decodes no
// stream. startPlay connects at once and reports loading and playing of video and audio to the
// observer on the main thread; a snapshot is a black frame the size of the render view.
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveCode;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private boolean playing;
    private boolean audioPaused;
    private int playoutVolume = 100;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setCacheParams(float minTime, float maxTime) {
        if (minTime < 0 || maxTime < minTime) return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int startPlay(String url) {
        if (url == null || url.trim().isEmpty()) return V2TXLiveCode.V2TXLIVE_ERROR_INVALID_PARAMETER;
        playing = true;
        // For any non-empty URL this stub reports connected, loading and playing on the next
        // main-thread turn, with no stream read. The real player reports these only as the
        // stream's data arrives.
        main.post(() -> {
            V2TXLivePlayerObserver o = observer;
            if (o == null || !playing) return;
            o.onConnected(this, new Bundle());
            o.onVideoLoading(this, new Bundle());
            o.onVideoPlaying(this, true, new Bundle());
            o.onAudioLoading(this, new Bundle());
            o.onAudioPlaying(this, true, new Bundle());
        });
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int stopPlay() {
        playing = false;
        if (renderView != null) renderView.stop(true);
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int isPlaying() {
        return playing ? 1 : 0;
    }

    @Override
    public int pauseAudio() {
        audioPaused = true;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int resumeAudio() {
        audioPaused = false;
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        playoutVolume = Math.max(0, Math.min(100, volume));
        return V2TXLiveCode.V2TXLIVE_OK;
    }

    @Override
    public int snapshot() {
        if (!playing) return V2TXLiveCode.V2TXLIVE_ERROR_REFUSED;
        int width = renderView != null && renderView.getWidth() > 0 ? renderView.getWidth() : 1;
        int height = renderView != null && renderView.getHeight() > 0 ? renderView.getHeight() : 1;
        // The real player captures the current video frame. This snapshot is always black, and 1x1
        // before the view is laid out.
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        main.post(() -> {
            V2TXLivePlayerObserver o = observer;
            if (o != null) o.onSnapshotComplete(this, frame);
        });
        return V2TXLiveCode.V2TXLIVE_OK;
    }
}
