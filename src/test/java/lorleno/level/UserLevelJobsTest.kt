/*
 * Checks the my-level screen: seed signs a user in and seeds level 3 with 40 of 100 experience,
 * one level-up method, a level tag and two rewards needing levels 2 and 10. Each test opens the
 * screen through Actions.openMyLevel and polls its texts, at a tall size so more rows are laid out
 * at once.
 */
package lorleno.level

import android.app.Activity
import android.view.View
import android.widget.TextView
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

/** P14 my level: EXP progress and the ways to level up; the rewards icon opens the level rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class UserLevelJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        // Reset precedes sign-in and seed, so only this user's level rows exist.
        backend.reset()
        val uid = Harness.signIn("climber@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Climber", "tag_name": "climber"}],
               "my_level": [{"uid": "$uid", "level": 3, "next_level": 4, "current_experiences": 40, "required_experiences": 100, "next_level_progress": 40}],
               "level_up_methods": [{"id": 1, "name": "Listen to lives", "description": "1 EXP a minute", "type": "listen"}],
               "level_tags": [{"id": 1, "title": "Rookie", "description": "Levels 1-9", "sample_text": "Lv.3", "text_color": "#FFFFFF", "background_color_1": "#000000", "background_color_2": "#333333", "border_color": "#FFFFFF"}],
               "level_rewards": [{"id": 1, "title": "Bronze medal", "required_level": 2, "data": {"rewards": {"coin": 50, "ruby": 0, "experiences": 0}}},
                                 {"id": 2, "title": "Silver medal", "required_level": 10, "data": {"rewards": {"coin": 0, "ruby": 20, "experiences": 0}}}]}"""
        )
    }

    @Test
    fun p14_levelScreenShowsExpAndLevelUpMethods() {
        val level: Activity = Harness.start(Actions.openMyLevel(app))
        // The label must combine current_experiences 40 and required_experiences 100 as "40 / 100
        // EXP".
        Harness.waitFor { "40 / 100 EXP" in Harness.texts(level) && "Listen to lives" in Harness.texts(level) }
        assertTrue("1 EXP a minute" in Harness.texts(level))
    }

    @Test
    fun p14_rewardsIconOpensTheLevelRewards() {
        val level: Activity = Harness.start(Actions.openMyLevel(app))
        val title = level.findViewById<TextView>(lorleno.level.R.id.tv_center_actionbar_title)
        // Index 2 of compoundDrawablesRelative is the end drawable; waiting for it keeps the click
        // from coming before the icon is set.
        Harness.waitFor { title.compoundDrawablesRelative[2] != null }
        level.findViewById<View>(lorleno.level.R.id.layout_actionbar).performClick()
        val rewards = Harness.next(level)!!
        // Both rewards must be listed, the level-10 one too though the user is level 3.
        Harness.waitFor { "Bronze medal" in Harness.texts(rewards) && "Silver medal" in Harness.texts(rewards) }
    }
}
