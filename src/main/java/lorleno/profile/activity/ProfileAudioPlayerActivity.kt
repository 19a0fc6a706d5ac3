/*
 * Plays one voice clip named in the launching intent's extras, showing an avatar, an audio
 * visualizer and an elapsed-time label. Before playback it turns off the live-service speaker if a
 * live session is active, or otherwise pauses a playing shared ExoPlayer. It turns the speaker
 * back on when playback ends or the screen is destroyed. The MediaPlayer is prepared
 * asynchronously and started from its prepared listener, while a one-second Timer polls its
 * position to update the label and detect the end. Close and completion set RESULT_OK; missing
 * extras and player errors set RESULT_CANCELED.
 */
package lorleno.profile.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.cast_player.ExoPlayerInstance
import lorleno.live_player.work.LiveServiceManager
import lorleno.profile.databinding.ActivityProfileAudioPlayerBinding
import lorleno.profile.viewModel.ProfileAudioRecordViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.utils.StrFormatter
import timber.log.Timber

class ProfileAudioPlayerActivity : BaseBindingActivity<ActivityProfileAudioPlayerBinding>() {

    private val mediaPlayer: MediaPlayer = MediaPlayer()
    override fun onInflateViewBinding(): ActivityProfileAudioPlayerBinding = ActivityProfileAudioPlayerBinding.inflate(layoutInflater)

    private val timer = Timer()

    val viewModel: ProfileAudioRecordViewModel by lazy {
        ViewModelProvider(this).get(ProfileAudioRecordViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        with(LiveServiceManager.getInstance()) {
            if (this.isLive()) {
                enableSpeaker = false
            } else {
                val player = ExoPlayerInstance.getInstance()
                if (player != null && player.isPlaying) {
                    player.playPause(false)
                }
            }
        }

        // Cancelling the timer first stops further polls before the player is stopped and the
        // activity finishes.
        binding.btnClose.setOnClickListener {
            timer.cancel()
            timer.purge()
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
            setResult(Activity.RESULT_OK)
            finish()
        }

        intent.extras?.also {
            val imageUrl = it.getString("imageUrl")
            val voiceUrl = it.getString("voiceUrl")
            val badgeUrl = it.getString("badgeUrl")
            val frameUrl = it.getString("frameUrl")
            binding.ivAvatar.setImage(this, imageUrl, badgeUrl, frameUrl)

            // An IOException here closes the screen before any listener, visualizer or timer is
            // set up.
            try {
                voiceUrl?.also { url -> mediaPlayer.setDataSource(url) } ?: mediaPlayer.setDataSource("")
            } catch (e: IOException) {
                Timber.e(e)
                setResult(Activity.RESULT_CANCELED)
                finish()
                return
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            }
            mediaPlayer.prepareAsync()

            val sessionId = mediaPlayer.audioSessionId
            if (sessionId != -1) {
                // Visualizer failures are only logged, so the clip still plays without the
                // visualization.
                try {
                    binding.visualizer.setAudioSessionId(sessionId)
                } catch (t: Throwable) {
                    Timber.e(t)
                }
            }

            // The task runs on the Timer's own thread every 1000 ms, starting at once, so the
            // label update is posted to the main thread.
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    val position = mediaPlayer.currentPosition.toLong()
                    MainScope().launch(Dispatchers.Main) {
                        binding.tvTimer.text =
                            StrFormatter.timeFormatMilliText(position)
                    }

                    // Playback has ended: restore the live speaker and close the screen
                    if (!mediaPlayer.isPlaying && mediaPlayer.currentPosition > 0) {
                        // Because the position must be above 0, early ticks that fire before
                        // preparation finishes are not taken as the end. Cancelling the timer here
                        // means this branch runs once.
                        timer.cancel()
                        MainScope().launch {
                            // The one-second wait keeps the final time on screen before the
                            // activity closes.
                            delay(1000)
                            with(LiveServiceManager.getInstance()) {
                                if (this.isLive()) {
                                    enableSpeaker = true
                                }
                            }
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }

            }, 0, 1000)
            // Playback begins only when asynchronous preparation completes.
            mediaPlayer.setOnPreparedListener { it.start() }
        } ?: kotlin.run {
            // Without extras nothing is prepared and the screen closes at once.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onDestroy() {
        // The speaker is also restored here, so leaving by any route other than completion still
        // turns it back on.
        timer.cancel()
        mediaPlayer.release()
        with(LiveServiceManager.getInstance()) {
            if (this.isLive()) {
                enableSpeaker = true
            }
        }
        super.onDestroy()
    }
}
