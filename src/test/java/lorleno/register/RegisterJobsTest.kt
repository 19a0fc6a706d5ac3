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

/** S7 sign up by email, S8 gender and birth year, S9 follow suggested creators, S10 signup done. */
@RunWith(RobolectricTestRunner::class)
class RegisterJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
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
        form.registerActionBtn.performClick()

        Harness.waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("lorleno.register.addition.open", shadowOf(screen).nextStartedActivity.action)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals("Newbie", backend.row("users", "uid", uid)!!["display_name"])
        assertTrue(app.pref().isAlreadySignUp())
    }

    @Test
    fun s7_aTakenEmailIsMarkedOnItsField() {
        Harness.signIn("taken@example.com")
        FirebaseAuth.getInstance().signOut()
        val screen = Harness.start<RegisterActivity>(Actions.openRegisterIntent(app, ""))
        val form = (screen.supportFragmentManager.findFragmentByTag("RegisterFragment") as RegisterFragment).binding!!
        form.registerDisplayNameEditText.text = "Other"
        form.registerUsernameEditText.text = "taken@example.com"
        form.registerPasswordEditText.text = "secret123"
        form.registerTermCheck.isChecked = true
        form.registerActionBtn.performClick()
        Harness.waitFor { !form.registerUsernameEditText.errorMessage.isNullOrEmpty() }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun s8_genderAndBirthYearAreSavedThenSuggestionsOpen() {
        val uid = Harness.signIn("young@example.com")
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Young"}]}""")
        val screen = Harness.start<RegisterAdditionActivity>(Actions.openRegisterAdditionIntent(app))
        val form = (screen.supportFragmentManager.findFragmentByTag("RegisterAdditionFragment") as RegisterAdditionFragment).binding!!
        form.registerAdditionGenderFemaleImage.performClick()
        form.registerAdditionBirthdateSpinner.setSelection(20)
        Harness.waitFor { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("lorleno.suggestfollow.open", next.action)
        assertEquals("female", next.getStringExtra("gender"))
        val user = backend.row("users", "uid", uid)!!
        assertEquals("female", user["gender"])
        assertTrue(user["date_of_birth"].toString().startsWith("${java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 20}-01-01"))
    }
}
