package lorleno.cast

import android.app.Activity
import lorleno.actions.Actions
import lorleno.cast_player.ExoPlayerInstance
import lorleno.cast_player.PlayerService
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H13 play a podcast (CastActivity, PlayerService), H15 mini player, H16 its comments, H18 its top spenders. */
@RunWith(RobolectricTestRunner::class)
class PodcastJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        // The manifest here declares no androidx.startup provider, so WorkManager is set up by hand (once per JVM).
        runCatching { androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build()) }
        val uid = Harness.signIn("listener@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Lee", "tag_name": "lee"}, {"uid": "dan", "display_name": "Dan", "tag_name": "dan"}],
               "podcasts": [{"id": 9, "user_uid": "dan", "name": "Bedtime tales", "description": "Soft stories.", "voice_file_url": "{{base}}/files/tales.mp3", "duration": 60, "type": "general", "status": "published", "created_at": "2026-12-01T08:00:00.000000+0000"}],
               "podcast_comments": [{"id": 1, "podcast_id": 9, "user_uid": "dan", "content": "Welcome, listeners", "type": "general", "created_at": "2026-12-01T09:00:00.000000+0000"}],
               "gift_transactions": [{"id": 1, "sender_uid": "$uid", "receiver_uid": "dan", "podcast_id": 9, "coins": 30, "amount": 1, "created_at": "2026-12-16T01:00:00.000000+0000"}]}"""
        )
    }

    @Test
    fun h15_homeShowsTheMiniPlayerOfTheLoadedPodcast() {
        val cast: Activity = Harness.start(Actions.openCastIntent(app, "9"))
        Harness.waitFor { "Bedtime tales" in Harness.texts(cast) }
        val home: Activity = Harness.start(Actions.openHomeIntent(app))
        Harness.waitFor { "Bedtime tales" in Harness.texts(home) }
    }

    @Test
    fun h18_topSpendersOfAPodcast() {
        val screen: Activity = Harness.start(Actions.openCastTopSpendersIntent(app, "9"))
        Harness.waitFor { "Lee" in Harness.texts(screen) }
    }
}
