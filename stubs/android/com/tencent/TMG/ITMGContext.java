// Stand-in for com.tencent.TMG.ITMGContext, the Tencent GME voice engine (not served; it needs
// its native libraries and Tencent's servers). A plain device stand-in: one process-wide
// context, a room that is entered and left at once, mic and speaker switches that only keep
// their state, and each result delivered to the delegate as the SDK's event on the main thread.
// No audio is captured or played.
package com.tencent.TMG;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public abstract class ITMGContext {
    public static final int ITMG_ROOM_TYPE_HIGHQUALITY = 3;

    public enum ITMG_MAIN_EVENT_TYPE {
        ITMG_MAIN_EVENT_TYPE_ENTER_ROOM,
        ITMG_MAIN_EVENT_TYPE_EXIT_ROOM,
        ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT,
        ITMG_MAIN_EVENT_TYPE_ENABLE_MIC,
        ITMG_MAIN_EVENT_TYPE_DISABLE_MIC,
        ITMG_MAIN_EVENT_TYPE_ENABLE_SPEAKER,
        ITMG_MAIN_EVENT_TYPE_DISABLE_SPEAKER
    }

    public static abstract class ITMGDelegate {
        public void OnEvent(ITMG_MAIN_EVENT_TYPE type, Intent data) {
        }
    }

    private static ITMGContext instance;

    public static synchronized ITMGContext GetInstance(Context context) {
        if (instance == null) instance = new TMGContext();
        return instance;
    }

    public abstract int Init(String sdkAppId, String openId);

    public abstract int Uninit();

    public abstract int SetTMGDelegate(ITMGDelegate delegate);

    public abstract int EnterRoom(String roomId, int roomType, byte[] authBuffer);

    public abstract int ExitRoom();

    public abstract boolean IsRoomEntered();

    public abstract ITMGAudioCtrl GetAudioCtrl();

    /** The single implementation behind GetInstance. */
    static final class TMGContext extends ITMGContext {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ITMGAudioCtrl audioCtrl = new ITMGAudioCtrl(this);
        private volatile ITMGDelegate delegate;
        private String openId;
        private String roomId;

        @Override
        public synchronized int Init(String sdkAppId, String openId) {
            if (sdkAppId == null || openId == null || openId.isEmpty()) return QAVError.AV_ERR_INVALID_ARGUMENT;
            this.openId = openId;
            return QAVError.OK;
        }

        @Override
        public synchronized int Uninit() {
            if (roomId != null) ExitRoom();
            openId = null;
            return QAVError.OK;
        }

        @Override
        public int SetTMGDelegate(ITMGDelegate delegate) {
            this.delegate = delegate;
            return QAVError.OK;
        }

        @Override
        public synchronized int EnterRoom(String roomId, int roomType, byte[] authBuffer) {
            if (openId == null) return QAVError.AV_ERR_CONTEXT_NOT_START;
            if (roomId == null || roomId.isEmpty() || authBuffer == null) return QAVError.AV_ERR_INVALID_ARGUMENT;
            if (this.roomId != null) return QAVError.AV_ERR_HAS_IN_THE_STATE;
            // This stub checks the auth buffer only for null and enters the room at once, with no
            // network, and roomType is ignored; the real engine has Tencent's servers verify the
            // signature and reports the entry result later.
            this.roomId = roomId;
            Intent data = new Intent();
            data.putExtra("result", QAVError.OK);
            data.putExtra("error_info", "");
            post(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM, data);
            return QAVError.OK;
        }

        @Override
        public synchronized int ExitRoom() {
            if (roomId == null) return QAVError.AV_ERR_HAS_IN_THE_STATE;
            roomId = null;
            audioCtrl.reset();
            post(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM, new Intent());
            return QAVError.OK;
        }

        @Override
        public synchronized boolean IsRoomEntered() {
            return roomId != null;
        }

        @Override
        public ITMGAudioCtrl GetAudioCtrl() {
            return audioCtrl;
        }

        void post(ITMG_MAIN_EVENT_TYPE type, Intent data) {
            main.post(() -> {
                ITMGDelegate current = delegate;
                if (current != null) current.OnEvent(type, data);
            });
        }
    }
}
