/*
 * Drives one LiteAV pusher in RTMP mode for camera preview, microphone and stream publishing.
 * initVdoLiveEngine creates the pusher, and the other methods forward to it; until then, each of
 * those calls does nothing. A typical order is setCameraOutView, startCamera, setting publishUrl,
 * then startPublishing. Pusher callbacks update the three LiveData fields with postValue, so
 * values set from SDK threads reach observers on the main thread.
 */
package app.lorleno.vdo_player.engine

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.tencent.live2.V2TXLiveCode
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePusher
import com.tencent.live2.V2TXLivePusherObserver
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.tencent.rtmp.ui.TXCloudVideoView

import lorleno.utils.SingletonHolder

import timber.log.Timber

/**
 * The host side of a video room: camera, microphone and publishing over the LiteAV pusher, the
 * sibling of VdoPlayEngine.
 */
class VdoPublishEngine {
    /**
     * The companion is a SingletonHolder given a factory that builds a VdoPublishEngine.
     */
    companion object : SingletonHolder<VdoPublishEngine>({ VdoPublishEngine() })

    /**
     * startPublishing reads this value, and stopPublishing sets it back to null.
     */
    var publishUrl: String? = null
    private var vdoLivePusher: V2TXLivePusher? = null
    /**
     * Starts true and is flipped by toggleFrontBackCamera even without a pusher, so a later
     * startCamera opens the flipped side.
     */
    private var isFrontCamera = true
    /**
     * Starts false, so the first toggleMirrorImage turns encoder mirroring on.
     */
    private var isMirror = false

    /**
     * startPublishing sets this from the startPush return code, and later push status updates
     * overwrite it.
     */
    val isPublishing by lazy { MutableLiveData<Boolean?>(false) }
    val videoBitrate by lazy { MutableLiveData<Int>() }
    val snapshotImage by lazy { MutableLiveData<Bitmap>() }

    private val statusObserver = object : V2TXLivePusherObserver() {
        override fun onError(code: Int, msg: String?, extraInfo: Bundle?) {
            Timber.tag("TXLivePusher").d("onError :$code $msg")
        }

        override fun onPushStatusUpdate(status: V2TXLiveDef.V2TXLivePushStatus?, msg: String?, extraInfo: Bundle?) {
            Timber.tag("TXLivePusher").d("onPushStatusUpdate :$status")
            // Every status other than ConnectSuccess posts false, including connecting and
            // reconnecting states.
            isPublishing.postValue(status == V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess)
        }

        override fun onSnapshotComplete(image: Bitmap?) {
            snapshotImage.postValue(image)
        }

        override fun onStatisticsUpdate(statistics: V2TXLiveDef.V2TXLivePusherStatistics?) {
            // Null statistics are skipped, so the last posted bitrate stays.
            statistics?.let { videoBitrate.postValue(it.videoBitrate) }
        }
    }

    /**
     * Must run before any other call; until then every pusher call is skipped.
     */
    fun initVdoLiveEngine(context: Context) {
        // Later calls keep the first pusher and the context it was built with.
        if (vdoLivePusher == null) {
            vdoLivePusher = V2TXLivePusherImpl(context, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP)
            vdoLivePusher?.setObserver(statusObserver)
        }
    }

    fun setCameraOutView(view: TXCloudVideoView) {
        vdoLivePusher?.setRenderView(view)
    }

    fun startCamera() {
        vdoLivePusher?.startCamera(isFrontCamera)
    }

    fun closeCamera() {
        vdoLivePusher?.stopCamera()
    }

    fun startMicrophone() {
        vdoLivePusher?.startMicrophone()
    }

    fun stopMicrophone() {
        vdoLivePusher?.stopMicrophone()
    }

    /**
     * Publishes to publishUrl; nothing happens while it is unset.
     */
    fun startPublishing() {
        val url = publishUrl ?: return
        // With no pusher, the null result is not V2TXLIVE_OK, so false is posted.
        val started = vdoLivePusher?.startPush(url) == V2TXLiveCode.V2TXLIVE_OK
        isPublishing.postValue(started)
    }

    fun stopPublishing() {
        // After this, startPublishing returns early until publishUrl is set again.
        publishUrl = null
        vdoLivePusher?.stopPush()
        isPublishing.postValue(false)
        // No statistics arrive after the push stops, so the bitrate is reset to 0 here.
        videoBitrate.postValue(0)
    }

    fun toggleMirrorImage() {
        isMirror = !isMirror
        vdoLivePusher?.setEncoderMirror(isMirror)
    }

    fun toggleFrontBackCamera() {
        isFrontCamera = !isFrontCamera
        vdoLivePusher?.deviceManager?.switchCamera(isFrontCamera)
    }

    fun setBeautyFilter(style: Int) {
        vdoLivePusher?.beautyManager?.setBeautyStyle(style)
    }

    fun applyBeautyLevel(level: Float) {
        vdoLivePusher?.beautyManager?.setBeautyLevel(level)
    }

    fun setWhitenessLevel(level: Float) {
        vdoLivePusher?.beautyManager?.setWhitenessLevel(level)
    }

    fun setRuddyLevel(level: Float) {
        vdoLivePusher?.beautyManager?.setRuddyLevel(level)
    }

    fun setSharpenEnhancement(enable: Boolean) {
        vdoLivePusher?.beautyManager?.enableSharpnessEnhancement(enable)
    }

    fun takeSnapshot() {
        // With no pusher or a failed snapshot call, a 1x1 bitmap is posted so snapshot observers
        // still get a value.
        if (vdoLivePusher?.snapshot() != V2TXLiveCode.V2TXLIVE_OK) {
            snapshotImage.postValue(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        }
    }
}
