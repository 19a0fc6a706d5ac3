/*
 * Covers the sign-up flow under Robolectric: creating an account by email, choosing gender and
 * birth year, following suggested creators and the closing screen. seed() resets the backend and
 * signs out, so each test starts signed out and signs in only where a step needs an account. Each
 * step is checked where it ends: the activity finishing, the action of the next intent captured by
 * the shadow rather than run, and the rows written to the backend. The last two tests check that
 * the number of follows written is carried to the next screen in the following extra.
 */
package lorleno.register

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import lorleno.actions.Actions
import lorleno.configs.isAlreadySignUp
import lorleno.configs.pref
import lorleno.register.activity.RegisterActivity
import lorleno.register.activity.RegisterAdditionActivity
import lorleno.register.activity.RegisterSuccessActivity
import lorleno.register.activity.SuggestFollowActivity
import lorleno.register.fragment.RegisterAdditionFragment
import lorleno.register.fragment.RegisterFragment
import lorleno.register.viewHolder.SuggestFollowItemViewHolder
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** S7 sign up by email, S8 gender and birth year, S9 follow suggested creators, S10 signup done. */
@RunWith(RobolectricTestRunner::class)
class RegisterJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        // Signing out matters for the sign-up tests, which must create the account themselves.
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun s7_signUpByEmailMakesTheAccountAndOpensTheNextStep() {
        val screen = Harness.start<RegisterActivity>(Actions.openRegisterIntent(app, ""))
        val form = (screen.supportFragmentManager.findFragmentByTag("RegisterFragment") as RegisterFragment).binding!!
        form.registerDisplayNameEditText.text = "Newbie"
        form.registerUsernameEditText.text = "newbie@example.com"
        form.registerPasswordEditText.text = "secret123"
        form.registerTermCheck.isChecked = true
        // performClick runs the button's listener directly, with all four fields already filled
        // and the terms box checked.
        form.registerActionBtn.performClick()

        Harness.waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // RESULT_OK plus the action of the next step show the sign-up succeeded; the new account's
        // uid then keys the users row.
        assertEquals("lorleno.register.addition.open", shadowOf(screen).nextStartedActivity.action)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals("Newbie", backend.row("users", "uid", uid)!!["display_name"])
        // The sign-up must also set the already-signed-up preference.
        assertTrue(app.pref().isAlreadySignUp())
    }

    @Test
    fun s7_aTakenEmailIsMarkedOnItsField() {
        // Creates the account and signs out again, so the email is already taken when the form
        // reuses it.
        Harness.signIn("taken@example.com")
        FirebaseAuth.getInstance().signOut()
        val screen = Harness.start<RegisterActivity>(Actions.openRegisterIntent(app, ""))
        val form = (screen.supportFragmentManager.findFragmentByTag("RegisterFragment") as RegisterFragment).binding!!
        form.registerDisplayNameEditText.text = "Other"
        form.registerUsernameEditText.text = "taken@example.com"
        form.registerPasswordEditText.text = "secret123"
        form.registerTermCheck.isChecked = true
        form.registerActionBtn.performClick()
        // The failure must appear as an error on the email field while the screen stays open.
        Harness.waitFor { !form.registerUsernameEditText.errorMessage.isNullOrEmpty() }
        assertFalse(screen.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun s8_genderAndBirthYearAreSavedThenSuggestionsOpen() {
        val uid = Harness.signIn("young@example.com")
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Young"}]}""")
        val screen = Harness.start<RegisterAdditionActivity>(Actions.openRegisterAdditionIntent(app))
        val form = (screen.supportFragmentManager.findFragmentByTag("RegisterAdditionFragment") as RegisterAdditionFragment).binding!!
        Harness.tap(form.registerAdditionGenderFemaleImage)
        // Spinner position 20 is expected to store a birth date on the first of January of the
        // current year minus 20; choosing gender and year with no button press must finish the
        // screen.
        form.registerAdditionBirthdateSpinner.setSelection(20)
        Harness.waitFor { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("lorleno.suggestfollow.open", next.action)
        // The gender is both saved in the users row and passed to the suggestion screen as an
        // extra.
        assertEquals("female", next.getStringExtra("gender"))
        val user = backend.row("users", "uid", uid)!!
        assertEquals("female", user["gender"])
        assertTrue(user["date_of_birth"].toString().startsWith("${java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 20}-01-01"))
    }

    @Test
    fun s9_s10_followTheSuggestedCreatorsThenDone() {
        val uid = Harness.signIn("fresh@example.com")
        // alice has a live and bob a podcast, and both are female, matching the gender passed to
        // the suggestion screen.
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Fresh"},
            {"uid": "alice", "display_name": "Alice", "gender": "female", "total_followers": 9},
            {"uid": "bob", "display_name": "Bob", "gender": "female", "total_followers": 4}],
            "lives": [{"id": 1, "user_uid": "alice"}], "podcasts": [{"id": 1, "user_uid": "bob"}]}""")
        val screen = Harness.start<SuggestFollowActivity>(Actions.openSuggestFollowIntent(app, "female"))
        Harness.waitFor { Harness.texts(screen).contains("Alice") }
        // Submits with the preset selection untouched; alice must then be among the follows.
        screen.findViewById<android.view.View>(lorleno.register.R.id.suggest_follow_action_btn).performClick()

        Harness.waitFor { screen.isFinishing }
        val done = shadowOf(screen).nextStartedActivity
        assertEquals("lorleno.register.success.open", done.action)
        val followed = backend.rows("followers").filter { it["user_uid"] == uid }.map { it["target_uid"] }
        assertTrue(followed.contains("alice"))
        // The following extra must equal the number of follow rows; -1 as the default exposes a
        // missing extra.
        assertEquals(followed.size, done.getIntExtra("following", -1))

        val success = Harness.start<RegisterSuccessActivity>(done)
        // The success message must contain that count, and its button must open home.
        assertTrue(success.binding.registerSuccessMessage.text.contains(followed.size.toString()))
        success.binding.registerSuccessActionBtn.performClick()
        assertEquals("lorleno.home.open", shadowOf(success).nextStartedActivity.action)
    }

    @Test
    fun s9_aDeselectedCreatorIsNotFollowed() {
        val uid = Harness.signIn("picky@example.com")
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Picky"}, {"uid": "carl", "display_name": "Carl", "gender": "male"},
            {"uid": "dan", "display_name": "Dan", "gender": "male"}], "lives": [{"id": 1, "user_uid": "carl"}, {"id": 2, "user_uid": "dan"}]}""")
        val screen = Harness.start<SuggestFollowActivity>(Actions.openSuggestFollowIntent(app, "male"))
        Harness.waitFor { Harness.texts(screen).containsAll(listOf("Carl", "Dan")) }
        // Finds Dan's view holder among the grid's laid-out children and taps its follow button to
        // deselect him; single throws unless exactly one holder shows Dan.
        val grid = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(lorleno.register.R.id.suggest_follow_grid)
        (0 until grid.childCount).map { grid.getChildViewHolder(grid.getChildAt(it)) as SuggestFollowItemViewHolder }
            .single { it.title.text == "Dan" }.followButton.performClick()
        Harness.idle()
        screen.findViewById<android.view.View>(lorleno.register.R.id.suggest_follow_action_btn).performClick()
        Harness.waitFor { screen.isFinishing }
        // Only carl remains followed, and the following extra must count one.
        assertEquals(listOf<Any?>("carl"), backend.rows("followers").filter { it["user_uid"] == uid }.map { it["target_uid"] })
        assertEquals(1, shadowOf(screen).nextStartedActivity.getIntExtra("following", -1))
    }
}
