// Stand-in for com.tencent.live2.V2TXLivePlayer of LiteAV (the served LiteAVSDK_Professional 9.1
// cannot run on the JVM, and its observer lacks the onConnected / on*Loading / on*Playing
// callbacks the app uses). Implemented by impl.V2TXLivePlayerImpl.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {
    public abstract void setObserver(V2TXLivePlayerObserver observer);

    public abstract int setRenderView(TXCloudVideoView view);

    public abstract int setCacheParams(float minTime, float maxTime);

    public abstract int startPlay(String url);

    public abstract int stopPlay();

    /** 1 while playing, else 0. */
    public abstract int isPlaying();

    public abstract int pauseAudio();

    public abstract int resumeAudio();

    public abstract int setPlayoutVolume(int volume);

    public abstract int snapshot();
}
