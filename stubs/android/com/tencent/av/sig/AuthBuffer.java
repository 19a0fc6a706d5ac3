// Stand-in for com.tencent.av.sig.AuthBuffer of the Tencent GME voice engine (not served): the
// room-entry signature, here the plain "appId:roomId:openId" that the stand-in engine accepts.
package com.tencent.av.sig;

import java.nio.charset.StandardCharsets;

public class AuthBuffer {
    private static final AuthBuffer INSTANCE = new AuthBuffer();

    public static AuthBuffer getInstance() {
        return INSTANCE;
    }

    public byte[] genAuthBuffer(int appId, String roomId, String openId, String key) {
        return (appId + ":" + roomId + ":" + openId).getBytes(StandardCharsets.UTF_8);
    }
}
