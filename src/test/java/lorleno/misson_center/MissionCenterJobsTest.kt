/*
 * Tests the mission center against one seeded user with 5 coins and a my_tasks row holding a
 * level, a lucky wheel and two daily tasks: task 21 is complete and unclaimed, while task 22
 * stands at 0 of 1. A second my_tasks row holds a reward of 10 for task 21. One test taps the
 * visible claim label and checks the coin balance and the reward row in the backend. The other
 * opens the reward popup and the details panel, recreates the activity, and checks that both
 * fragments kept their data.
 */
package lorleno.misson_center

import lorleno.testing.Harness.views
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lorleno.actions.Actions
import lorleno.misson_center.activity.MissionCenterActivity
import lorleno.misson_center.fragment.GetRewardDialogFragment
import lorleno.misson_center.fragment.MyMissionFragment
import lorleno.misson_center.fragment.RewardDetailFragment
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** W7 mission center: the task list with its progress, and claiming a completed task's reward. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MissionCenterJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in seed, so it holds the signed-in user's uid for the test's backend checks.
     */
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        uid = Harness.signIn("tasker@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Tasker", "tag_name": "tasker"}],
               "currency_user": [{"user_uid": "$uid", "currency_id": 1, "amount": 5}],
               "my_tasks": [
                 {"user_uid": "$uid", "my_level": {"level": 3, "current_experiences": 40, "required_experiences": 100, "next_level_progress": 40},
                  "lucky_wheel": {"spin_active": false, "has_spined": false, "current_point": 1, "target_point": 5, "description": "Spin at 5 points"},
                  "daily_tasks": {"title": "Daily", "tasks": [
                    {"id": 21, "name": "Listen to a live", "description": "Listen for 5 minutes", "action": "listened_live", "action_name": "Go listen", "current_point": 5, "target_point": 5, "progress_percentage": 100, "is_completed": true, "has_claimed": false},
                    {"id": 22, "name": "Send a gift", "description": "Send any gift", "action": "sent_gift", "action_name": "Go gift", "current_point": 0, "target_point": 1, "progress_percentage": 0, "is_completed": false, "has_claimed": false}]},
                  "reward_details": []},
                 {"id": 21, "user_uid": "$uid", "reward_amount": 10}]}"""
        )
    }

    @Test
    fun w7_tasksShowTheirProgressAndACompletedTaskIsClaimed() {
        // The screen is typed as a plain Activity, because only its texts and window are used.
        val center: Activity = Harness.start(Actions.openMissionCenterIntent(app))
        Harness.waitFor { "Listen to a live" in Harness.texts(center) && "Send a gift" in Harness.texts(center) }
        val texts = Harness.texts(center)
        // Progress is shown as current/target points: 5 of 5 for task 21 and 0 of 1 for task 22.
        assertTrue("5/5" in texts)
        assertTrue("0/1" in texts)
        assertTrue("Go gift" in texts)
        // Only visible views are checked; task 21 is the only task that is both completed and
        // unclaimed, so this finds its claim label.
        val claim = views(center.window.decorView).first {
            it is TextView && it.isShown && it.text.toString() == app.getString(R.string.mission_task_claim)
        }
        Harness.tap(claim)
        Harness.waitFor {
            // The claim adds the reward to the balance, 5 + 10 = 15; the amount goes through
            // Number because the backend may store it as Int or Long.
            backend.rows("currency_user").any { it["user_uid"] == uid && (it["amount"] as Number).toLong() == 15L }
        }
        // The reward row is the my_tasks row that has a reward_amount; claiming sets its
        // is_claimed to true.
        assertEquals(true, backend.rows("my_tasks").first { it["reward_amount"] != null }["is_claimed"])
    }

    @Test
    fun w7_rewardPopupAndRewardDetailsKeepTheirDataWhenTheScreenIsRecreated() {
        // One reward detail entry is added to this user's row before the screen opens.
        backend.update("my_tasks", "user_uid", uid, mapOf("reward_details" to listOf(mapOf("title" to "Ten coins", "detail" to "Paid on claim"))))
        // Built through a controller instead of Harness.start, so the same activity can be
        // recreated later.
        val screen = Robolectric.buildActivity(MissionCenterActivity::class.java, Actions.openMissionCenterIntent(app)).setup()
        Harness.waitFor { "Listen to a live" in Harness.texts(screen.get()) }
        Harness.tap(views(screen.get().window.decorView).first { it is TextView && it.isShown && it.text.toString() == app.getString(R.string.mission_task_claim) })
        Harness.waitFor { screen.get().supportFragmentManager.findFragmentByTag("GetRewardDialogFragment") != null }
        // The info button opens the reward detail fragment inside the mission fragment's child
        // manager.
        screen.get().supportFragmentManager.fragments.filterIsInstance<MyMissionFragment>().single().binding!!.btnTaskInfo.performClick()
        // Recreate destroys the activity and builds a new one from its saved state, so fragments
        // and controls are found again afterwards.
        screen.recreate()
        Harness.idle()
        val fm = screen.get().supportFragmentManager
        // The restored popup still shows task 21's description.
        assertEquals("Listen for 5 minutes", (fm.findFragmentByTag("GetRewardDialogFragment") as GetRewardDialogFragment).binding!!.tvMissionGetRewardDescription.text.toString())
        val detail = fm.fragments.filterIsInstance<MyMissionFragment>().single().childFragmentManager.findFragmentByTag("RewardDetailFragment") as RewardDetailFragment
        // The restored detail list still holds the single seeded entry.
        assertEquals(1, detail.binding!!.rvDetail.adapter!!.itemCount)
    }
}
