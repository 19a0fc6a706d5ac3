/*
 * Records a profile voice clip with a press-and-drag gesture and uploads it. Pressing the record
 * button starts both a drag of the button and the recorder. Ending the drag anywhere stops the
 * recording and uploads it, while dropping it on the timer area stops it, deletes it and cancels.
 * The upload result goes through the view model: a non-blank value is passed to setProfileVoice,
 * and that call's outcome decides whether the activity finishes with RESULT_OK. The observers in
 * setupViewModel read audioRecorder, which is assigned later in onCreate, so they depend on
 * LiveData delivering values only once the activity is started.
 */
package lorleno.profile.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.lorleno.audio_recorder.AudioRecorder
import app.lorleno.audio_recorder.IAudioRecorder
import lorleno.profile.R
import lorleno.profile.UploadWrapper
import lorleno.profile.databinding.ActivityProfileAudioRecordBinding
import lorleno.profile.viewModel.ProfileAudioRecordViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.utils.StrFormatter
import timber.log.Timber

class ProfileAudioRecordActivity : BaseBindingActivity<ActivityProfileAudioRecordBinding>() {
    /**
     * Assigned in setupAudioRecord and used by the observers, the gesture listeners and the upload
     * path.
     */
    private lateinit var audioRecorder : IAudioRecorder
    val viewModel: ProfileAudioRecordViewModel by lazy {
        ViewModelProvider(this).get(ProfileAudioRecordViewModel::class.java)
    }

    override fun onInflateViewBinding(): ActivityProfileAudioRecordBinding {
        return ActivityProfileAudioRecordBinding.inflate(layoutInflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26 exactly; on 26 the orientation is left
        // as the manifest or system chooses.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setupViewModel()
        setupAudioRecord()
        setupView()
    }

    private fun setupViewModel() {
        // A blank upload result counts as failure: the local file is deleted and the activity
        // closes with RESULT_CANCELED.
        viewModel.isUploadSuccess.observe(this) {
            if (it.isNotBlank()) {
                viewModel.setProfileVoice(it)
            } else {
                audioRecorder.deleteFile()
                setResult(AppCompatActivity.RESULT_CANCELED)
                finish()
            }
        }
        // Both outcomes delete the local file, but only true closes the activity; false leaves it
        // open on its current layout.
        viewModel.isVoiceSet.observe(this) {
            if (it) {
                audioRecorder.deleteFile()
                setResult(AppCompatActivity.RESULT_OK)
                finish()
            } else {
                audioRecorder.deleteFile()
            }
        }
    }

    private fun setupAudioRecord() {
        audioRecorder = AudioRecorder(this)
        audioRecorder.init(30)
        audioRecorder.recorderState.observe(this) {
        }
        // Both timer labels get the same text, so the time is correct whichever of the normal or
        // cancel layouts is showing.
        audioRecorder.currentRecordTime.observe(this) {
            val timer = StrFormatter.timeFormatMilliText(it)
            binding.tvTimer.text = timer
            binding.tvTimerCancel.text = timer
        }
    }

    private fun setupView() {
        // Pressing the record button starts recording and a drag of the button
        binding.btnRecord.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.btnRecord.setImageResource(R.drawable.ic_white_stop)
                binding.tvAction.text = getString(R.string.action_release_save)

                // The shadow is drawn from the button itself and the button is passed as local
                // state; no clip data or flags are given. API 24 and later use startDragAndDrop,
                // and older versions use the deprecated startDrag.
                val shadow = View.DragShadowBuilder(view)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.startDragAndDrop(null, shadow, view, 0)
                } else {
                    @Suppress("DEPRECATION")
                    view.startDrag(null, shadow, view, 0)
                }

                // Recording begins only after the label swap and drag start; returning true
                // consumes ACTION_DOWN, and every other touch action returns false.
                audioRecorder.start()
                true
            } else {
                false
            }
        }

        // When the drag ends the recording is stopped and uploaded
        binding.btnRecord.setOnDragListener { view, event ->
            when (event.action) {
                // DRAG_ENDED reaches every view that accepted DRAG_STARTED, whether or not there
                // was a drop, so any release here leads to an upload attempt.
                DragEvent.ACTION_DRAG_ENDED -> {
                    view.visibility = View.VISIBLE
                    prepareUploadView()
                }
                DragEvent.ACTION_DRAG_STARTED -> {
                    view.visibility = View.INVISIBLE
                }
            }
            // Returning true for DRAG_STARTED is what registers the button to receive DRAG_ENDED.
            return@setOnDragListener true
        }

        // Dropping on the timer area discards the recording
        binding.layoutTimer.setOnDragListener { view, event ->
            when (event.action) {
                // Entering the timer area switches to the cancel layout and negative styling, and
                // exiting restores the save styling, so the label always shows what a release
                // would do.
                DragEvent.ACTION_DRAG_ENTERED -> {
                    binding.layoutTimer.visibility = View.INVISIBLE
                    binding.layoutCancel.visibility = View.VISIBLE
                    binding.tvAction.setBackgroundResource(R.drawable.background_recorder_action_negative)
                    binding.tvAction.text = getString(R.string.action_release_cancel)
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    binding.layoutTimer.visibility = View.VISIBLE
                    binding.layoutCancel.visibility = View.INVISIBLE
                    binding.tvAction.setBackgroundResource(R.drawable.background_recorder_action_positive)
                    binding.tvAction.text = getString(R.string.action_release_save)
                }
                // A drop is reported only when the button is released inside the timer area.
                DragEvent.ACTION_DROP -> {
                    audioRecorder.stop()
                    audioRecorder.deleteFile()
                    setResult(AppCompatActivity.RESULT_CANCELED)
                    finish()
                }
            }
            // Returning true for DRAG_STARTED is needed for this view to get ENTERED, EXITED and
            // DROP.
            return@setOnDragListener true
        }

        // Closing sets RESULT_CANCELED without calling deleteFile.
        binding.btnClose.setOnClickListener {
            setResult(AppCompatActivity.RESULT_CANCELED)
            finish()
        }
    }

    private fun prepareUploadView() {
        // With no destination file nothing happens, and the recorder layout stays visible.
        if (audioRecorder.destFile != null) {
            binding.layoutRecorder.visibility = View.GONE
            binding.layoutLoading.visibility = View.VISIBLE
            // The loading layout is shown before stopping. Any Throwable from stop or from opening
            // the file is logged, the recorder layout comes back, and no result is set.
            try {
                audioRecorder.stop()
                startUploadVoice()
            } catch (e: Throwable) {
                Timber.e(e)
                binding.layoutLoading.visibility = View.GONE
                binding.layoutRecorder.visibility = View.VISIBLE
            }
        }
    }

    private fun startUploadVoice() {
        // If the stream is null the upload is skipped, and the loading layout stays visible.
        val inputStream = contentResolver.openInputStream(Uri.fromFile(audioRecorder.destFile))
        if (inputStream != null) {
            // The fallback name is used only if destFile became null after the check in
            // prepareUploadView.
            val fileName = audioRecorder.destFile?.name ?: "voice_profile.wav"
            viewModel.uploadAudio(UploadWrapper(inputStream, fileName))
        }
    }
}
