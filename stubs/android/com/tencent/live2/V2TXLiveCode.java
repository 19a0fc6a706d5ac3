// Stand-in for com.tencent.live2.V2TXLiveCode of LiteAV (the served LiteAVSDK_Professional 9.1
// cannot run on the JVM): the result codes of the stand-in player and pusher.
package com.tencent.live2;

public class V2TXLiveCode {
    public static final int V2TXLIVE_OK = 0;
    public static final int V2TXLIVE_ERROR_FAILED = -1;
    public static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;
    public static final int V2TXLIVE_ERROR_REFUSED = -3;
}
