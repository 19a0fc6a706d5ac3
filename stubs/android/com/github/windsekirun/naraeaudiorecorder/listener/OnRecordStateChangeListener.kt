// Stand-in for com.github.windsekirun.naraeaudiorecorder.listener.OnRecordStateChangeListener
// (NaraeAudioRecorder, not served): hears each change of the recorder's state.
package com.github.windsekirun.naraeaudiorecorder.listener

import com.github.windsekirun.naraeaudiorecorder.model.RecordState

fun interface OnRecordStateChangeListener {
    fun onChangeState(state: RecordState)
}
