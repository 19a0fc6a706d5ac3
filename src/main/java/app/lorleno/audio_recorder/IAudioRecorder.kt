/*
 * Declares the recorder contract: the lifecycle calls, LiveData for elapsed time, maximum time and
 * state, and the destination file.
 */
package app.lorleno.audio_recorder

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.io.File

interface IAudioRecorder {

    companion object {
        enum class RecorderState {
            START,
            STOP,
            PAUSE,
            RESUME
        }
    }

    val currentRecordTime: MutableLiveData<Long>
    val maxRecordTime: MutableLiveData<Long>
    /**
     * Holds START, STOP, PAUSE or RESUME as the implementation reports them.
     */
    val recorderState: MutableLiveData<RecorderState>
    val context: Context
    var destFile: File?

    fun init(maxRecordTimeSec: Long = 0L)
    fun start()
    fun stop()
    fun pause()
    fun resume()
    fun deleteFile()
}
