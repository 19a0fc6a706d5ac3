/*
 * Wraps a NaraeAudioRecorder so that callers can drive recording through IAudioRecorder and watch
 * its progress as LiveData. init builds the recorder and a new WAV file under the external cache
 * directory. It also adds a timer listener that posts elapsed and maximum time, and a state
 * listener that maps library states onto RecorderState. start, stop, pause and resume only forward
 * to the recorder, so they do nothing until init has run.
 */
package app.lorleno.audio_recorder

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.lorleno.audio_recorder.IAudioRecorder.Companion.RecorderState
import com.github.windsekirun.naraeaudiorecorder.NaraeAudioRecorder
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig
import com.github.windsekirun.naraeaudiorecorder.listener.OnTimerCountListener
import com.github.windsekirun.naraeaudiorecorder.model.RecordState
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

class AudioRecorder (override val context: Context) : IAudioRecorder {
    private var audioRecorder: NaraeAudioRecorder? = null
    override var destFile: File? = null

    override val recorderState by lazy { MutableLiveData<RecorderState>() }
    override val currentRecordTime: MutableLiveData<Long> by lazy { MutableLiveData() }
    override val maxRecordTime: MutableLiveData<Long> by lazy { MutableLiveData() }

    override fun init(maxRecordTimeSec: Long) {
        audioRecorder = NaraeAudioRecorder()

        destFile = createNewFile()
        val config: AudioRecordConfig = AudioRecordConfig.defaultConfig()
        audioRecorder?.create {

            this.destFile = this@AudioRecorder.destFile
            this.recordConfig = config
            // A zero or negative limit leaves maxAvailableMillis unset; 90 seconds becomes 90000
            // ms.
            if (maxRecordTimeSec > 0) {
                maxAvailableMillis = TimeUnit.SECONDS.toMillis(maxRecordTimeSec)
            }
            timerCountListener = object : OnTimerCountListener {
                override fun onTime(currentTime: Long, maxTime: Long) {
                    // postValue can be called from any thread and delivers the value to observers
                    // later on the main thread.
                    this@AudioRecorder.currentRecordTime.postValue(currentTime)
                    this@AudioRecorder.maxRecordTime.postValue(maxTime)
                }
            }
            debugMode = true
        }

        audioRecorder?.setOnRecordStateChangeListener { state ->
            when (state) {
                RecordState.START -> recorderState.postValue(RecorderState.START)
                RecordState.STOP -> recorderState.postValue(RecorderState.STOP)
                RecordState.PAUSE -> recorderState.postValue(RecorderState.PAUSE)
                RecordState.RESUME -> recorderState.postValue(RecorderState.RESUME)
            }
        }
    }

    override fun start() {
        audioRecorder?.startRecording(context)
    }

    override fun stop() {
        // The check reads the last delivered state, which a pending postValue may not have updated
        // yet.
        if (recorderState.value != RecorderState.STOP) {
            audioRecorder?.stopRecording()
        }
    }

    override fun pause() {
        audioRecorder?.pauseRecording()
    }

    override fun resume() {
        audioRecorder?.resumeRecording()
    }

    override fun deleteFile() {
        if (destFile?.exists() == true) {
            destFile?.delete()
        }
        // Cleared even when no file existed, so a later deleteFile does nothing until init makes a
        // new file.
        destFile = null
    }

    private fun createNewFile(): File {
        // The name is the current time in epoch milliseconds, inside a rec folder of
        // externalCacheDir.
        val fileName = "/rec/${Date().time}.wav"
        return File(context.externalCacheDir, fileName)
    }
}
