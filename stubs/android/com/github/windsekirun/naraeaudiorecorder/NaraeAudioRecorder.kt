// Stand-in for com.github.windsekirun.naraeaudiorecorder.NaraeAudioRecorder (not served): records
// the microphone through AudioRecord into the WAV file it is given (16-bit PCM by default). It
// reports START / PAUSE / RESUME / STOP and, each second, the recorded time; it stops by itself
// at maxAvailableMillis. Listeners are called on the main thread.
package com.github.windsekirun.naraeaudiorecorder

import android.content.Context
import android.media.AudioRecord
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.github.windsekirun.naraeaudiorecorder.config.AudioRecordConfig
import com.github.windsekirun.naraeaudiorecorder.listener.OnRecordStateChangeListener
import com.github.windsekirun.naraeaudiorecorder.listener.OnTimerCountListener
import com.github.windsekirun.naraeaudiorecorder.model.RecordState
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class NaraeAudioRecorder {

    /** What create's block sets. */
    class Options {
        var destFile: File? = null
        var recordConfig: AudioRecordConfig = AudioRecordConfig.defaultConfig()
        var maxAvailableMillis: Long = -1
        var timerCountListener: OnTimerCountListener? = null
        var debugMode: Boolean = false
    }

    private val main = Handler(Looper.getMainLooper())
    private var options = Options()
    private var stateListener: OnRecordStateChangeListener? = null
    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null
    @Volatile private var recording = false
    @Volatile private var paused = false
    private var recordedMillis = 0L
    private var lastTick = 0L

    private val ticker = object : Runnable {
        override fun run() {
            if (!recording) return
            val now = SystemClock.elapsedRealtime()
            if (!paused) recordedMillis += now - lastTick
            lastTick = now
            val max = options.maxAvailableMillis
            options.timerCountListener?.onTime(recordedMillis, max)
            if (max > 0 && recordedMillis >= max) stopRecording() else main.postDelayed(this, 1000)
        }
    }

    fun create(block: Options.() -> Unit) {
        options = Options().apply(block)
    }

    fun setOnRecordStateChangeListener(listener: OnRecordStateChangeListener) {
        stateListener = listener
    }

    fun startRecording(context: Context) {
        if (recording) return
        val file = requireNotNull(options.destFile) { "destFile is not set" }
        val config = options.recordConfig
        val bufferSize = AudioRecord.getMinBufferSize(config.frequency, config.channel, config.audioEncoding)
            .coerceAtLeast(4096)
        val record = AudioRecord(config.audioSource, config.frequency, config.channel, config.audioEncoding, bufferSize)
        check(record.state == AudioRecord.STATE_INITIALIZED) { "AudioRecord could not be initialised" }
        file.parentFile?.mkdirs()
        audioRecord = record
        recording = true
        paused = false
        recordedMillis = 0
        record.startRecording()
        thread = Thread({ writeWav(record, file, config, bufferSize) }, "NaraeAudioRecorder").apply { start() }
        log("start ${file.path}")
        notifyState(RecordState.START)
        lastTick = SystemClock.elapsedRealtime()
        main.postDelayed(ticker, 1000)
    }

    fun pauseRecording() {
        if (!recording || paused) return
        paused = true
        audioRecord?.stop()
        notifyState(RecordState.PAUSE)
    }

    fun resumeRecording() {
        if (!recording || !paused) return
        audioRecord?.startRecording()
        paused = false
        notifyState(RecordState.RESUME)
    }

    fun stopRecording() {
        if (!recording) return
        recording = false
        main.removeCallbacks(ticker)
        thread?.join()
        thread = null
        audioRecord?.run {
            stop()
            release()
        }
        audioRecord = null
        log("stop after $recordedMillis ms")
        notifyState(RecordState.STOP)
    }

    private fun notifyState(state: RecordState) {
        main.post { stateListener?.onChangeState(state) }
    }

    private fun log(message: String) {
        if (options.debugMode) Log.d("NaraeAudioRecorder", message)
    }

    /** Writes PCM behind a 44-byte WAV header and fills in the sizes at the end. */
    private fun writeWav(record: AudioRecord, file: File, config: AudioRecordConfig, bufferSize: Int) {
        val byteRate = config.frequency * config.channelCount * config.bitsPerSample / 8
        val buffer = ByteArray(bufferSize)
        var dataBytes = 0L
        var activeNanos = 0L
        var lastNanos = System.nanoTime()
        // This stub always writes WAV, whatever the file's extension; the library chooses its
        // writer from the extension.
        RandomAccessFile(file, "rw").use { out ->
            out.setLength(0)
            out.write(ByteArray(44))
            while (recording) {
                if (paused) {
                    Thread.sleep(10)
                    lastNanos = System.nanoTime()
                    continue
                }
                val read = record.read(buffer, 0, buffer.size)
                val now = System.nanoTime()
                activeNanos += now - lastNanos
                lastNanos = now
                if (read <= 0) {
                    Thread.sleep(10)
                    continue
                }
                out.write(buffer, 0, read)
                dataBytes += read
                // Never ahead of real time, even where read returns at once.
                val aheadMillis = dataBytes * 1000 / byteRate - activeNanos / 1_000_000
                if (aheadMillis > 0) Thread.sleep(aheadMillis)
            }
            out.seek(0)
            out.write(wavHeader(dataBytes, config, byteRate))
        }
    }

    private fun wavHeader(dataBytes: Long, config: AudioRecordConfig, byteRate: Int): ByteArray =
        ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray(Charsets.US_ASCII))
            putInt((36 + dataBytes).toInt())
            put("WAVE".toByteArray(Charsets.US_ASCII))
            put("fmt ".toByteArray(Charsets.US_ASCII))
            putInt(16)
            putShort(1)
            putShort(config.channelCount.toShort())
            putInt(config.frequency)
            putInt(byteRate)
            putShort((config.channelCount * config.bitsPerSample / 8).toShort())
            putShort(config.bitsPerSample.toShort())
            put("data".toByteArray(Charsets.US_ASCII))
            putInt(dataBytes.toInt())
        }.array()
}
