/*
 * Tests the recorder in two ways. Through the profile record screen, the test holds the record
 * button and ends the drag, then expects the screen to finish with RESULT_OK and a .wav voice_url
 * on the user's row. Used directly, the recorder must place its file under a rec folder, write a
 * RIFF header, and delete the file on request. A final test checks that start and stop before init
 * leave everything unset.
 */
package app.lorleno.audio_recorder

import android.app.Activity
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import app.lorleno.audio_recorder.IAudioRecorder.Companion.RecorderState
import lorleno.actions.Actions
import lorleno.testing.Harness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P5, recording part: the record screen records a voice intro, uploads it and sets it on the profile; the recorder's WAV. */
@RunWith(RobolectricTestRunner::class)
class AudioRecorderTest {
    @Test
    fun p5_recordUploadAndSetVoiceIntro() {
        Harness.reset()
        val me = Harness.signIn("rec@example.com")
        Harness.backend.insert("users", mapOf("uid" to me, "display_name" to "Rec"))
        val screen = Harness.start<Activity>(Actions.openProfileAudioRecorderIntent(RuntimeEnvironment.getApplication()))
        val button = screen.findViewById<View>(lorleno.profile.R.id.btn_record)
        // Touching down on the button starts its recording and its drag. The 300 ms sleep lets
        // some audio be recorded before the recording ends.
        button.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        Thread.sleep(300)
        // Lifting the finger ends the drag the button started; the system then sends DRAG_ENDED (Robolectric runs no drags).
        button.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED))
        Harness.waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The uploaded file's URL lands on the user's row and keeps the recorder's .wav extension.
        assertTrue(Harness.backend.row("users", "uid", me)!!["voice_url"].toString().endsWith(".wav"))
    }

    /**
     * DragEvent has no public factory. This picks the hidden obtain overload with the most
     * parameters whose first parameter is an int. It passes the action first, then 0, false or
     * null for the rest, depending on each parameter's type.
     */
    private fun dragEvent(action: Int): DragEvent {
        val obtain = DragEvent::class.java.declaredMethods.filter { it.name == "obtain" && it.parameterTypes.firstOrNull() == Int::class.java }
            .maxBy { it.parameterCount }.apply { isAccessible = true }
        val args = obtain.parameterTypes.mapIndexed { i, t ->
            when {
                i == 0 -> action
                t == Float::class.java -> 0f
                t == Boolean::class.java -> false
                t == Int::class.java -> 0
                else -> null
            }
        }
        // obtain is static, so the receiver is null.
        return obtain.invoke(null, *args.toTypedArray()) as DragEvent
    }

    @Test
    fun recordsAWavAndDeletesIt() {
        val recorder = AudioRecorder(RuntimeEnvironment.getApplication())
        recorder.init(30)
        val file = recorder.destFile!!
        assertEquals("rec", file.parentFile!!.name)
        assertTrue(file.name.endsWith(".wav"))

        recorder.start()
        Harness.waitFor { recorder.recorderState.value == RecorderState.START }
        recorder.stop()
        Harness.waitFor { recorder.recorderState.value == RecorderState.STOP }
        // 44 bytes is the size of a standard WAV header. Waiting for it makes sure the RIFF check
        // reads a header that has been written.
        Harness.waitFor { file.length() >= 44 }
        assertEquals("RIFF", String(file.readBytes().copyOfRange(0, 4)))

        recorder.deleteFile()
        assertFalse(file.exists())
        assertNull(recorder.destFile)
    }

    @Test
    fun callsBeforeInitDoNothing() {
        val recorder = AudioRecorder(RuntimeEnvironment.getApplication())
        recorder.start()
        recorder.stop()
        // Without init there is no destination file, so start and stop never set a state.
        assertNull(recorder.recorderState.value)
        assertNull(recorder.destFile)
    }
}
