/*
 * Robolectric tests of the candy gang screens, opened through Actions for a given caster uid. The
 * shared seed gives the signed-in user a gang with two colour ranks, Pink from 100 coins and Gold
 * from 1000, and one Pink member; later tests add another caster, the user's colour in that
 * caster's gang and gang history rows. The tests wait on visible texts, move to a second view
 * through a tab or the action bar, and end by checking that a follow tapped in the history list is
 * stored and then shown as following.
 */
package lorleno.gang

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import lorleno.gang.viewModel.GangViewModel
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** P16 candy gang: a user's gang with its colour ranks and members, and who was in it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class GangJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in seed; this user owns the seeded gang.
     */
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
    fun p16_ownGangShowsItsColourRanksThenItsMembersTab() {
        val gang: FragmentActivity = Harness.start(Actions.openGangView(app, uid))
        Harness.waitFor { "Gang of Boss" in Harness.texts(gang) }
        // Thresholds are shown with digit grouping, so 1000 reads as 1,000.
        Harness.waitFor { "100" in Harness.texts(gang) && "1,000" in Harness.texts(gang) }
        // The view model comes from the activity's own store, so it is the screen's instance; the
        // tab is tapped only once isLoaded is true.
        Harness.waitFor { ViewModelProvider(gang)[GangViewModel::class.java].isLoaded.value == true }
        // The tab is found by its radio button text among every view under the window.
        Harness.tap(Harness.views(gang.window.decorView).first { it is RadioButton && it.text == "Candy gang" })
        Harness.waitFor { "Fan" in Harness.texts(gang) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun p16_anotherGangShowsMyColourInItAndWhoWasInIt() {
        // This seed adds to the shared one: the user holds Gold in the other caster's gang, and
        // the history has one row for that caster and one for the user's own gang.
        backend.seed(
            """{"users": [{"uid": "old", "display_name": "Old friend", "tag_name": "old"}, {"uid": "other", "display_name": "Other", "tag_name": "other"}],
               "my_candygang_color": [{"caster_uid": "other", "user_uid": "$uid", "data": {"id": 2, "name": "Gold", "display_name_color": "#FFC107"}}],
               "candygang_history": [{"caster_uid": "other", "user_uid": "old", "color_id": 2}, {"caster_uid": "$uid", "user_uid": "fan", "color_id": 1}]}"""
        )
        val gang: Activity = Harness.start(Actions.openGangView(app, "other"))
        Harness.waitFor { "Gold" in Harness.texts(gang) }
        Harness.tap(gang.findViewById(lorleno.gang.R.id.layout_actionbar))
        // Tapping the action bar starts the history screen, taken here as the next started
        // activity.
        val history = Harness.next(gang)!!
        Harness.waitFor { "Old friend" in Harness.texts(history) }
        // The history lists only rows of the caster being viewed, so the member of the user's own
        // gang must not appear.
        assertFalse("Fan" in Harness.texts(history))
        // Old friend's row: its Follow is touched and the follow is stored.
        val row = Harness.views(history.window.decorView).first { it is TextView && it.text == "Old friend" }.parent as View
        Harness.tap(row.findViewById(lorleno.gang.R.id.item_gang_history_follow_layout))
        Harness.waitFor { backend.rows("followers").any { it["user_uid"] == uid && it["target_uid"] == "old" } }
    }

    @Test
    fun p16_aFollowFromTheHistoryShowsAsFollowing() {
        backend.seed("""{"users": [{"uid": "old", "display_name": "Old friend", "tag_name": "old"}],
               "candygang_history": [{"caster_uid": "$uid", "user_uid": "old", "color_id": 2}]}""")
        val history: Activity = Harness.start(Actions.openGangHistoryView(app, uid))
        // Looks the row up afresh on each call, as the parent of the TextView holding the name.
        fun row() = Harness.views(history.window.decorView).first { it is TextView && it.text == "Old friend" }.parent as View
        Harness.waitFor { "Old friend" in Harness.texts(history) }
        Harness.tap(row().findViewById(lorleno.gang.R.id.item_gang_history_follow_layout))
        // isShown is true only if the view and every ancestor are visible, so the following state
        // must really be on screen.
        Harness.waitFor { row().findViewById<View>(lorleno.gang.R.id.item_gang_history_following_layout).isShown }
    }
}
