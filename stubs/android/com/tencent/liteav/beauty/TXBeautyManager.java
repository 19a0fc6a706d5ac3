// Stand-in for com.tencent.liteav.beauty.TXBeautyManager of LiteAV (the served
// LiteAVSDK_Professional 9.1 cannot run on the JVM): the beauty settings of the stand-in pusher.
package com.tencent.liteav.beauty;

public interface TXBeautyManager {
    void setBeautyStyle(int style);

    void setBeautyLevel(float level);

    void setWhitenessLevel(float level);

    void setRuddyLevel(float level);

    void enableSharpnessEnhancement(boolean enable);
}
