/*
 * Robolectric tests that hand FCM data messages to PillowFCMService and inspect what the shadowed
 * NotificationManager holds afterwards. Each test signs a user in, builds a RemoteMessage from a
 * data map and passes it to onMessageReceived on a service Robolectric set up. The posted
 * notification's content intent is then read back through its saved intents to see which screens a
 * tap would open, in order.
 */
package lorleno.fcm

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S12 receiving a push: the notification and the screens its tap opens. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access wraps the current application's notification manager in its
     * Robolectric shadow.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun seed() {
        backend.reset()
        Harness.signIn("listener@example.com")
    }

    private fun receive(data: Map<String, String>) {
        // A fresh service instance is set up for every received message.
        val service = Robolectric.setupService(PillowFCMService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build())
    }

    @Test
    fun s12_newPodcastPushOpensHomeThenTheCast() {
        receive(mapOf("type" to "new_podcast", "podcast_id" to "77", "podcast_user_uid" to "alice"))
        // Channel 3 (new content) followed by the podcast id.
        val notification = notifications.getNotification(377)
        // savedIntents lists the pending intent's intents in stack order: home first, then the
        // cast screen opened on top of it.
        val intents = shadowOf(notification.contentIntent).savedIntents
        assertEquals(listOf("lorleno.home.open", "lorleno.cast.open"), intents.map { it.action })
        assertEquals("77", intents.last().getStringExtra("castId"))
    }

    @Test
    fun s12_podcastPushWithoutAnIdStillNotifies() {
        receive(mapOf("type" to "new_podcast", "podcast_user_uid" to "alice"))
        // No podcast id to append, so the notification takes channel 3's id alone.
        val intents = shadowOf(notifications.getNotification(3).contentIntent).savedIntents
        assertEquals(listOf("lorleno.home.open", "lorleno.cast.open"), intents.map { it.action })
    }

    @Test
    fun s12_uninstallTrackingMessagesAreDropped() {
        // A data map carrying only this key must post no notification at all.
        receive(mapOf("af-uinstall-tracking" to "true"))
        assertNull(notifications.allNotifications.firstOrNull())
    }
}
