package lorleno.gang

import android.app.Activity
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** P16 candy gang: a user's gang with its colour ranks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class GangJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        uid = Harness.signIn("gangster@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Boss", "tag_name": "boss"}, {"uid": "fan", "display_name": "Fan", "tag_name": "fan"}],
               "live_comment_colors": [{"id": 1, "name": "Pink", "min_coins": 100, "display_name_color": "#FF00FF"}, {"id": 2, "name": "Gold", "min_coins": 1000, "display_name_color": "#FFC107"}],
               "candygang_members": [{"caster_uid": "$uid", "color_id_1": [{"uid": "fan", "display_name": "Fan", "color": {"id": 1, "name": "Pink", "display_name_color": "#FF00FF"}}]}]}"""
        )
    }

    @Test
    fun p16_ownGangShowsItsTitleAndColourRanks() {
        val gang: Activity = Harness.start(Actions.openGangView(app, uid))
        Harness.waitFor { "Gang of Boss" in Harness.texts(gang) }
        Harness.waitFor { "100" in Harness.texts(gang) && "1,000" in Harness.texts(gang) }
    }
}
