// Stand-in for com.tencent.live2.V2TXLiveDef of LiteAV (the served LiteAVSDK_Professional 9.1
// cannot run on the JVM): the value types of the stand-in player and pusher.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveMode {
        TXLiveMode_RTMP,
        TXLiveMode_RTC
    }

    public enum V2TXLivePushStatus {
        V2TXLivePushStatusDisconnected,
        V2TXLivePushStatusConnecting,
        V2TXLivePushStatusConnectSuccess,
        V2TXLivePushStatusReconnecting
    }

    public static final class V2TXLiveVideoFrame {
        public int width;
        public int height;
    }

    public static final class V2TXLivePusherStatistics {
        public int appCpu;
        public int systemCpu;
        public int width;
        public int height;
        public int fps;
        public int videoBitrate;
        public int audioBitrate;
    }

    public static final class V2TXLivePlayerStatistics {
        public int appCpu;
        public int systemCpu;
        public int width;
        public int height;
        public int fps;
        public int videoBitrate;
        public int audioBitrate;
    }
}
