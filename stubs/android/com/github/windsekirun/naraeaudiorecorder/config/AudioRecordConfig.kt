// Stand-in for com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig
// (NaraeAudioRecorder, not served): the AudioRecord source and PCM format of a recording.
package com.github.windsekirun.naraeaudiorecorder.config

import android.media.AudioFormat
import android.media.MediaRecorder

class AudioRecordConfig(
    val audioSource: Int = MediaRecorder.AudioSource.MIC,
    val audioEncoding: Int = AudioFormat.ENCODING_PCM_16BIT,
    val channel: Int = AudioFormat.CHANNEL_IN_MONO,
    val frequency: Int = 44100
) {
    val channelCount: Int get() = if (channel == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
    val bitsPerSample: Int get() = if (audioEncoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16

    companion object {
        /** Microphone, 16-bit PCM, mono, 44.1 kHz. */
        fun defaultConfig() = AudioRecordConfig()
    }
}
