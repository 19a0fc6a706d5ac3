/*
 * Plays a live video stream through the Tencent V2TXLivePlayer and publishes its state as LiveData
 * for the UI to observe. initVdoPlayEngine must run first: it creates the player, binds the render
 * view and attaches the observer, and until then every player call is skipped through safe calls.
 * The public methods forward commands to the player and post the resulting state. Observer
 * callbacks post loading state and snapshots, and on the listed error codes they restart the
 * current URL after a delay. The mute flag carries over restarts because startPlay reapplies it.
 */
package app.lorleno.vdo_player.engine

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.tencent.live2.V2TXLiveCode
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lorleno.utils.SingletonHolder

import timber.log.Timber

open class VdoPlayEngine {
    companion object : SingletonHolder<VdoPlayEngine>({ VdoPlayEngine() })

    /**
     * Kept so the retry job can replay the stream. stopPlay clears it, so a retry that fires after
     * a stop finds null and does nothing.
     */
    var currentPlayUrl: String? = null
    private var vdoLivePlayer: V2TXLivePlayer? = null
    private var retryJob: Job? = null

    /**
     * Each LiveData is created on first access and updated with postValue, so observers receive
     * changes on the main thread, not during the call that posts them.
     */
    val isPlaying by lazy { MutableLiveData(false) }
    val isLoading by lazy { MutableLiveData(false) }
    val isMute by lazy { MutableLiveData(false) }
    /**
     * Has no initial value, so it reads null until a mute, resume or volume change posts one.
     */
    val currentVolume by lazy { MutableLiveData<Int>() }
    val snapshotImage by lazy{ MutableLiveData<Bitmap>() }

    /**
     * The callbacks only log and post LiveData. onError is the one that feeds back into control by
     * calling startPlay.
     */
    private val statusObserver = object : V2TXLivePlayerObserver() {
        override fun onConnected(player: V2TXLivePlayer?, extraInfo: Bundle?) {
            Timber.tag("TXLivePlayerObserver").d("onConnected :${player?.isPlaying()}")
            super.onConnected(player, extraInfo)
        }

        override fun onAudioLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
            Timber.tag("TXLivePlayerObserver").d("onAudioLoading :${player?.isPlaying()}")
            super.onAudioLoading(player, extraInfo)
        }

        override fun onAudioPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
            Timber.tag("TXLivePlayerObserver").d("onAudioPlaying :${player?.isPlaying()} , $firstPlay")
            super.onAudioPlaying(player, firstPlay, extraInfo)
        }

        override fun onVideoPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
            Timber.tag("TXLivePlayerObserver").d("onVideoPlaying :${player?.isPlaying()}")
            // onVideoLoading sets this flag and onVideoPlaying clears it, so it follows
            // rebuffering as well as the first load.
            isLoading.postValue(false)
            super.onVideoPlaying(player, firstPlay, extraInfo)
        }

        override fun onVideoLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
            Timber.tag("TXLivePlayerObserver").d("onVideoLoading :${player?.isPlaying()}")
            isLoading.postValue(true)
            super.onVideoLoading(player, extraInfo)
        }

        override fun onError(player: V2TXLivePlayer?, code: Int, msg: String?, extraInfo: Bundle?) {
            Timber.tag("TXLivePlayerObserver").d("onError :$code")
            isLoading.postValue(false)
            // Retry the current stream after a short delay on recoverable errors
            when(code){
                -8,
                -7,
                -6,
                -3,
                -1,
                1101 -> {
                    // Cancelling first keeps at most one pending retry, so a burst of errors
                    // restarts the stream once, 2000 ms after the last error.
                    retryJob?.cancel()
                    retryJob = MainScope().launch(Dispatchers.Main) {
                        delay(2000)
                        Timber.tag("TXLivePlayer").d("retry :$code")
                        currentPlayUrl?.let { startPlay(it) }
                    }
                }
            }
        }

        override fun onWarning(player: V2TXLivePlayer?, code: Int, msg: String?, extraInfo: Bundle?) {
            Timber.tag("TXLivePlayer").d("onWarning :$msg")
        }

        override fun onRenderVideoFrame(player: V2TXLivePlayer?, videoFrame: V2TXLiveDef.V2TXLiveVideoFrame?) {
            Timber.tag("TXLivePlayer").d("onRenderVideoFrame ${player?.isPlaying()} : ${videoFrame?.width}")
        }

        override fun onSnapshotComplete(player: V2TXLivePlayer?, image: Bitmap?) {
            // Completes the asynchronous path started by takeSnapshot when a stream is playing.
            snapshotImage.postValue(image)
            super.onSnapshotComplete(player, image)
        }

        override fun onStatisticsUpdate(player: V2TXLivePlayer?, statistics: V2TXLiveDef.V2TXLivePlayerStatistics?) {
            statistics?.let {
                var str = ""
                str += "appCpu: " + it.appCpu + "%" + "\n"
                str += "systemCpu: " + it.systemCpu + "%" + "\n"
                str += "width: " + it.width + "\n"
                str += "height: " + it.height + "\n"
                str += "fps: " + it.fps + "\n"
                str += "videoBitrate: " + it.videoBitrate + " Kbps" + "\n"
                str += "audioBitrate: " + it.audioBitrate + " Kbps"

                Timber.tag("TXLivePlayer").d("onStatisticsUpdate\n$str")
            }

            super.onStatisticsUpdate(player, statistics)
        }
    }


    fun initVdoPlayEngine(context: Context, renderView: TXCloudVideoView) {
        vdoLivePlayer = V2TXLivePlayerImpl(context)
        vdoLivePlayer?.setRenderView(renderView)
        vdoLivePlayer?.setObserver(statusObserver)
    }

    fun startPlay(playUrl: String) {
        // Runs before every start, so retries use the same cache settings.
        vdoLivePlayer?.setCacheParams(1f, 5f)
        currentPlayUrl = playUrl
        // Success means startPlay returned V2TXLIVE_OK. With no player initialised, the result is null, so
        // this is false.
        val started = vdoLivePlayer?.startPlay(playUrl) == V2TXLiveCode.V2TXLIVE_OK
        isPlaying.postValue(started)
        if (started) {
            // Reapplies the stored mute choice to the new stream. A muted user stays paused at
            // volume 0; otherwise audio resumes at 100.
            if (isMute.value == true) soundMute() else applyResume()
        }
    }

    fun stopPlay() {
        currentPlayUrl = null
        // Cancelling here stops a pending retry from restarting the stream that was just stopped.
        retryJob?.cancel()
        vdoLivePlayer?.stopPlay()
        isPlaying.postValue(false)
    }

    fun soundMute() {
        vdoLivePlayer?.pauseAudio()
        isMute.postValue(true)
        currentVolume.postValue(0)
    }

    fun soundResume() {
        // Reads the last value already delivered, and does nothing while not playing.
        if(isPlaying.value == true){
            applyResume()
        }
    }

    private fun applyResume() {
        vdoLivePlayer?.resumeAudio()
        vdoLivePlayer?.setPlayoutVolume(100)
        isMute.postValue(false)
        currentVolume.postValue(100)
    }

    /**
     * Ignored unless playing. A volume of 0 or less pauses audio and marks it muted; for example,
     * setVolume(0) gives isMute true and currentVolume 0, while setVolume(40) resumes audio at 40.
     */
    fun setVolume(volume: Int) {
        if(isPlaying.value == true){
            if (volume > 0) {
                vdoLivePlayer?.resumeAudio()
                isMute.postValue(false)
            } else {
                vdoLivePlayer?.pauseAudio()
                isMute.postValue(true)
            }

            vdoLivePlayer?.setPlayoutVolume(volume)
            currentVolume.postValue(volume)
        }
    }

    fun takeSnapshot() {
        if(isPlaying.value == true){
            vdoLivePlayer?.snapshot()
        }else{
            // When nothing is playing, a 1×1 bitmap is posted right away, so observers of
            // snapshotImage always get a result.
            val bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            snapshotImage.postValue(bmp)
        }
    }
}
