// Stand-in for com.tencent.liteav.device.TXDeviceManager of LiteAV (the served
// LiteAVSDK_Professional 9.1 cannot run on the JVM): the camera switch of the stand-in pusher.
package com.tencent.liteav.device;

public interface TXDeviceManager {
    int switchCamera(boolean frontCamera);
}
