/*
 * Checks the achievement screens for a signed-in user. seed stores two progress entries: a monthly
 * one at 4 of 10 and an activity one at 2 of 3. Each test opens the list through its Actions
 * intent and reads the shown texts. Two tests tap a row, climbing from its name's TextView to the
 * RecyclerView's direct child, and check the detail screen that the tap opens.
 */
package lorleno.achievement

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** P13 achievements: my monthly and activity progress, with "total/target" counts, and an achievement's rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AchievementJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        val uid = Harness.signIn("achiever@example.com")
        // A count shows as total_spending/achievement_amount, so 4 and 10 read 4/10 and 2 and 3
        // read 2/3.
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Achiever", "tag_name": "achiever"}],
               "my_achievement_progress": [{"user_uid": "$uid", "data": [
                 {"id": 1, "name": "Gift giver", "description": "Send 10 gifts this month", "type": "monthly", "achievement_amount": 10, "total_spending": 4, "achievement_progress": 40.0},
                 {"id": 2, "name": "Live host", "description": "Host 3 lives", "type": "activity", "achievement_amount": 3, "total_spending": 2, "achievement_progress": 66.7}]}]}"""
        )
    }

    @Test
    fun p13_progressOfMonthlyAndActivityAchievements() {
        val screen: Activity = Harness.start(Actions.openAchievementIntent(app))
        Harness.waitFor { "Gift giver" in Harness.texts(screen) && "Live host" in Harness.texts(screen) }
        val texts = Harness.texts(screen)
        assertTrue("4/10" in texts)
        assertTrue("2/3" in texts)
    }

    @Test
    fun p13_tappingAnAchievementShowsItsProgressAndRewards() {
        // The detail screen also needs the achievement row itself and its rewards, seeded on top
        // of the progress entries.
        backend.seed(
            """{"achievements": [{"id": 2, "name": "Live host", "description": "Host 3 lives", "type": "activity"}],
               "achievement_rewards": [{"id": 7, "achievement_id": 2, "name": "Golden bow", "description": "A frame for 7 days"}]}"""
        )
        val screen: Activity = Harness.start(Actions.openAchievementIntent(app))
        Harness.waitFor { "Live host" in Harness.texts(screen) }
        var row: View = Harness.views(screen.window.decorView).first { it is TextView && it.text == "Live host" }
        // Climbs to the RecyclerView's direct child so that the tap lands on the whole item.
        while (row.parent !is RecyclerView) row = row.parent as View
        Harness.tap(row)
        val detail = Harness.next(screen)!!
        // The detail shows the reward's name and description along with the same 2/3 count.
        Harness.waitFor { Harness.texts(detail).containsAll(listOf("Golden bow", "A frame for 7 days", "2/3")) }
    }

    @Test
    fun p13_anAchievementPastItsTargetShowsAsDone() {
        // The uid written by seed, the only users row; the old progress is cleared so that only
        // the new entry remains.
        val uid = backend.rows("users").first()["uid"]
        backend.clear("my_achievement_progress")
        backend.seed(
            """{"achievements": [{"id": 2, "name": "Live host", "description": "Host 3 lives", "type": "activity"}],
               "my_achievement_progress": [{"user_uid": "$uid", "data": [
                 {"id": 2, "name": "Live host", "description": "Host 3 lives", "type": "activity", "achievement_amount": 3, "total_spending": 4, "achievement_progress": 100.0}]}]}"""
        )
        val screen: Activity = Harness.start(Actions.openAchievementIntent(app))
        // A total of 4 against a target of 3 shows as 4/3, with no capping at the target.
        Harness.waitFor { "4/3" in Harness.texts(screen) }
        var row: View = Harness.views(screen.window.decorView).first { it is TextView && it.text == "Live host" }
        while (row.parent !is RecyclerView) row = row.parent as View
        Harness.tap(row)
        val detail = Harness.next(screen)!!
        // Past its target, the detail shows its success layout.
        assertTrue(detail.findViewById<View>(R.id.achievement_detail_success_text_layout).visibility == View.VISIBLE)
    }
}
