package app.lorleno.audio_recorder

import app.lorleno.audio_recorder.IAudioRecorder.Companion.RecorderState
import lorleno.testing.Harness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** P5, recording part: the voice-intro recorder of the profile's record screen writes a WAV under rec/ and deletes it. */
@RunWith(RobolectricTestRunner::class)
class AudioRecorderTest {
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
        assertNull(recorder.recorderState.value)
        assertNull(recorder.destFile)
    }
}
