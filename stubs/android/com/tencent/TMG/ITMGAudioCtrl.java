// Stand-in for com.tencent.TMG.ITMGAudioCtrl, the audio switches of the Tencent GME voice engine
// (not served). The switches keep their state and report it as the SDK's events; mic and speaker
// work only inside a room.
package com.tencent.TMG;

import android.content.Intent;

public class ITMGAudioCtrl {
    private final ITMGContext.TMGContext context;
    private boolean mic;
    private boolean speaker;
    private boolean loopBack;

    ITMGAudioCtrl(ITMGContext.TMGContext context) {
        this.context = context;
    }

    public synchronized int EnableMic(boolean enable) {
        if (!context.IsRoomEntered()) return QAVError.AV_ERR_CONTEXT_NOT_START;
        mic = enable;
        context.post(enable ? ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENABLE_MIC
                : ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_DISABLE_MIC, result());
        return QAVError.OK;
    }

    public synchronized int EnableSpeaker(boolean enable) {
        if (!context.IsRoomEntered()) return QAVError.AV_ERR_CONTEXT_NOT_START;
        speaker = enable;
        context.post(enable ? ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENABLE_SPEAKER
                : ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_DISABLE_SPEAKER, result());
        return QAVError.OK;
    }

    public synchronized int EnableLoopBack(boolean enable) {
        loopBack = enable;
        return QAVError.OK;
    }

    synchronized void reset() {
        mic = false;
        speaker = false;
        loopBack = false;
    }

    private static Intent result() {
        Intent data = new Intent();
        data.putExtra("result", QAVError.OK);
        return data;
    }
}
