// Stand-in for com.tencent.TMG's result codes of the Tencent GME voice engine (not served).
package com.tencent.TMG;

public final class QAVError {
    public static final int OK = 0;
    public static final int AV_ERR_HAS_IN_THE_STATE = 1003;
    public static final int AV_ERR_INVALID_ARGUMENT = 1004;
    public static final int AV_ERR_CONTEXT_NOT_START = 1101;

    private QAVError() {
    }
}
