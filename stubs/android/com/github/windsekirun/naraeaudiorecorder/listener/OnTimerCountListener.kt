// Stand-in for com.github.windsekirun.naraeaudiorecorder.listener.OnTimerCountListener
// (NaraeAudioRecorder, not served): hears the recorded time each second, in milliseconds.
package com.github.windsekirun.naraeaudiorecorder.listener

interface OnTimerCountListener {
    fun onTime(currentTime: Long, maxTime: Long)
}
