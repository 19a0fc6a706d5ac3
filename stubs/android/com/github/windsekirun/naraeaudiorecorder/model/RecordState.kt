// Stand-in for com.github.windsekirun.naraeaudiorecorder.model.RecordState (NaraeAudioRecorder,
// not served).
package com.github.windsekirun.naraeaudiorecorder.model

enum class RecordState {
    START, STOP, PAUSE, RESUME
}
