/*
 * Runs two debug screens and one LiveServiceManager rule. seed resets the backend, signs a user in
 * and seeds an open audio room; tests call it themselves, and the likes test skips it. The
 * voice-room test ends with leaveRoom and the socket test with Timber.uprootAll.
 */
package lorleno.live_player

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.tencent.TMG.ITMGContext
import lorleno.actions.Actions
import lorleno.live_player.work.LiveServiceManager
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.websocket.WsTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** L16: the GME test screen enters its voice room and opens the mic; the websocket test screen joins a room and chats. */
@RunWith(RobolectricTestRunner::class)
class TestScreensJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun seed(): String {
        backend.reset()
        val me = Harness.signIn("tester@example.com")
        // The GME screen always joins room 5678912; the live socket admits only rooms that exist and are open.
        backend.seed(
            """{"users": [{"uid": "$me", "display_name": "Tess"}, {"uid": "host", "display_name": "Host"}],
               "lives": [{"id": 5678912, "user_uid": "host", "title": "Sound check", "source": "audio", "type": "live"}]}"""
        )
        // Returns the signed-in uid, though callers here ignore it.
        return me
    }

    @Test
    fun l16_gmeTestScreenEntersTheVoiceRoomAndOpensTheMic() {
        seed()
        val screen: Activity = Harness.start(Actions.openGMETestIntent(app))
        screen.findViewById<View>(R.id.btn_enter).performClick()
        // The poll needs both the room-entered flag from ITMGContext and the speaker flag.
        Harness.waitFor { ITMGContext.GetInstance(app).IsRoomEntered() && LiveServiceManager.getInstance().enableSpeaker }
        screen.findViewById<View>(R.id.btn_mic).performClick()
        assertTrue(LiveServiceManager.getInstance().enableMic)
        // Compared with 1L because an Int 1 never equals a Long.
        Harness.waitFor { backend.row("lives", "id", 5678912)["current_listeners"] == 1L }
        LiveServiceManager.getInstance().leaveRoom()
    }

    @Test
    fun likesRefillInANewRoomAfterAFullCount() {
        val manager = LiveServiceManager.getInstance()
        // From a full maxLikeCount, joins another room id and advances the main looper 1000 ms
        // past timeToRefreshLike; the count must then be exactly likePlusCount.
        manager.availableLikesCount.value = manager.maxLikeCount
        manager.startJoinRoomService(app, "5678913")
        shadowOf(Looper.getMainLooper()).idleFor(manager.timeToRefreshLike + 1000, TimeUnit.MILLISECONDS)
        assertEquals(manager.likePlusCount, manager.availableLikesCount.value)
    }

    @Test
    fun l16_wsTestScreenJoinsARoomAndSendsAComment() {
        seed()
        val log = CopyOnWriteArrayList<String>()
        // Captures each logged message in a CopyOnWriteArrayList, so appends from any thread are
        // safe to read while the test polls.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { log += message }
        })
        // A debug screen with no Actions intent: started by its class.
        val screen: Activity = Harness.start(Intent(app, WsTestActivity::class.java))
        Harness.waitFor { "Tess" in Harness.texts(screen) }
        screen.findViewById<View>(lorleno.websocket.R.id.btn_connect).performClick()
        // The room is entered only after the socket logs "On open".
        Harness.waitFor { log.any { it.startsWith("On open") } }
        screen.findViewById<EditText>(lorleno.websocket.R.id.edt_room).setText("5678912")
        screen.findViewById<View>(lorleno.websocket.R.id.btn_enter).performClick()
        screen.findViewById<EditText>(lorleno.websocket.R.id.edt_message).setText("testing one two")
        screen.findViewById<View>(lorleno.websocket.R.id.btn_send).performClick()
        Harness.waitFor { log.any { it.startsWith("Receiving") && "testing one two" in it } }
        // The comment must also be stored as the room's single chat row.
        assertEquals("testing one two", backend.chat(5678912).single()["content"])
        Timber.uprootAll()
    }
}
