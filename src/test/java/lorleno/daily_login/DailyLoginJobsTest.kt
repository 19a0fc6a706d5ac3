/*
 * Runs the daily login reward screens against seeded reward rows: claiming today's reward, a
 * refused claim, and the home screen's daily popup. The seed gives the signed-in user an unclaimed
 * reward 41 of 30 coins marked as today, a reward 42 of 45 coins for the following day, and one
 * combo reward named Star frame. Tests click or tap on the screens and then wait on backend rows
 * or on fragments found by tag.
 */
package lorleno.daily_login

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** W8 daily login: the month's rewards, and claiming today's. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DailyLoginJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        // The uid is kept for the seeded rows and for the currency check below.
        uid = Harness.signIn("daily@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Daily", "tag_name": "daily"}],
               "my_login_rewards": [
                 {"id": 41, "user_uid": "$uid", "date": "{{today}}", "amount": 30, "name": "Coins", "type": "coin", "has_claimed": false, "has_expired": false, "is_today": true},
                 {"id": 42, "user_uid": "$uid", "date": "{{today+1}}", "amount": 45, "name": "Coins", "type": "coin", "has_claimed": false, "has_expired": false, "is_today": false}],
               "login_combo_rewards": [{"id": 7, "name": "Star frame", "amount": 3, "cumulative_days": 7}]}"""
        )
    }

    @Test
    fun w8_todaysRewardIsClaimedIntoTheCoinBalance() {
        val center: Activity = Harness.start(Actions.openDailyRewardIntent(app))
        // Both amounts on screen show that both days' rows were loaded.
        Harness.waitFor { "30" in Harness.texts(center) && "45" in Harness.texts(center) }
        val claim = center.findViewById<TextView>(R.id.btn_claim_reward)
        // The click waits until the button is enabled.
        Harness.waitFor { claim.isEnabled }
        claim.performClick()
        // Ids are compared as strings so the lookup does not depend on the stored number type.
        Harness.waitFor { backend.rows("my_login_rewards").first { it["id"].toString() == "41" }["has_claimed"] == true }
        // The user's currency row holds 30, the amount of the claimed reward.
        Harness.waitFor { backend.rows("currency_user").any { it["user_uid"] == uid && (it["amount"] as Number).toLong() == 30L } }
        // Only today's reward was claimed; the next day's stays open.
        assertEquals(false, backend.rows("my_login_rewards").first { it["id"].toString() == "42" }["has_claimed"])
        // The reward popup's claim opens the combo popup, whose list shows the combo's rewards.
        val fragments = (center as FragmentActivity).supportFragmentManager
        // The dialog's view must exist before its claim button can be found and tapped.
        Harness.waitFor { fragments.findFragmentByTag("DailyRewardDialogFragment")?.view != null }
        Harness.tap(fragments.findFragmentByTag("DailyRewardDialogFragment")!!.requireView().findViewById(R.id.btn_claim_reward))
        // isShown is true only if the text and all its ancestors are visible, so the combo's
        // reward name must actually be on screen.
        Harness.waitFor { fragments.findFragmentByTag("ComboRewardDialogFragment")?.view?.let { combo -> Harness.views(combo).any { it is TextView && it.isShown && it.text.toString() == "Star frame" } } == true }
    }

    @Test
    fun w8_aRefusedClaimEnablesTheClaimButtonAgain() {
        val center: Activity = Harness.start(Actions.openDailyRewardIntent(app))
        val claim = center.findViewById<TextView>(R.id.btn_claim_reward)
        Harness.waitFor { claim.isEnabled }
        // Claimed meanwhile on another device, so the stand-in refuses this claim.
        backend.update("my_login_rewards", "id", 41, mapOf("has_claimed" to true))
        claim.performClick()
        // The wait ends only when the button is enabled again after the refused answer.
        Harness.waitFor { claim.isEnabled }
    }

    @Test
    fun w8_homeShowsTheDailyPopupBeforeAnyComboProgress() {
        // A combo row with 3 current days and no progress or rewards. The home popup's tv_detail_2
        // is expected to show 3.
        backend.seed("""{"my_login_combo": [{"user_uid": "$uid", "current_days": 3, "progress": [], "rewards": []}]}""")
        val home = Harness.start<FragmentActivity>(Actions.openHomeIntent(app))
        Harness.waitFor { home.supportFragmentManager.findFragmentByTag("MainDailyDialogFragment")?.view?.findViewById<TextView>(R.id.tv_detail_2)?.text?.toString() == "3" }
    }
}
