/*
 * Exercises onboarding, email login, banned-user routing and the Google and Facebook sign-in paths
 * on screens started from the app's own intents. Most tests act through a screen's binding or view
 * model, then check the action of the next started activity and the flags kept in shared
 * preferences. Onboarding checks read the preloaded question from the Room database on a separate
 * executor, because Room by default rejects queries on the main thread. The Google and Facebook
 * paths stop where the provider's own screen would open, and then feed a credential back in:
 * either straight to the view model or as an activity result.
 */
package lorleno.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.Executors
import lorleno.actions.Actions
import lorleno.configs.getBannedUser
import lorleno.configs.isAlreadySignUp
import lorleno.configs.pref
import lorleno.configs.setBannedUser
import lorleno.login.activity.EmailLoginActivity
import lorleno.login.activity.LoginActivity
import lorleno.login.activity.OnBoardingActivity
import lorleno.login.fragment.EmailLoginFragment
import lorleno.roomdb.question.QuestionDatabase
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** S2 onboarding with the question preload (also on a second start), S3 log in by email, S4 Google and Facebook from their buttons on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LoginJobsTest {
    /**
     * A getter, so it returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        // Each test starts signed out; tests that need an account create it with Harness.signIn
        // and sign out again, so the screen under test does the signing in itself.
        FirebaseAuth.getInstance().signOut()
    }

    private fun emailForm(): EmailLoginActivity {
        // This intent opens the email form directly, without going through the login screen's
        // buttons.
        val screen = Harness.start<EmailLoginActivity>(Actions.openLoginServiceIntent(app))
        Harness.idle()
        return screen
    }

    /** Touches [button] on the login screen and starts the sign-in screen it asks for. */
    private fun signInThrough(button: (LoginActivity) -> android.view.View): EmailLoginActivity {
        // Harness.start gives back the started login screen so the button chosen by the caller can
        // be read from it.
        val login = Harness.start<LoginActivity>(Actions.openLoginIntent(app))
        Harness.tap(button(login))
        // The tap records a start-for-result; its intent is started here as an EmailLoginActivity,
        // the screen that hosts the provider sign-in.
        val screen = Harness.start<EmailLoginActivity>(shadowOf(login).nextStartedActivityForResult.intent)
        Harness.idle()
        return screen
    }

    private fun EmailLoginActivity.form() =
        (supportFragmentManager.findFragmentByTag("EmailLoginFragment") as EmailLoginFragment).binding!!

    @Test
    fun s2_onboardingStoresTheSignupQuestionAndSkipOpensLogin() {
        // One question with id 1 and two choices; the screen should preload it into the local
        // database.
        backend.seed("""{"questions": [{"id": 1, "question": "What do you listen to?",
            "choices": [{"id": 11, "answer": "Music"}, {"id": 12, "answer": "Talk"}]}]}""")
        val screen = Harness.start<OnBoardingActivity>(Actions.openLoginBoardingIntent(app))
        // The pager has four pages.
        assertEquals(4, screen.binding.onBoardingPager.adapter!!.count)

        val dao = QuestionDatabase.getDatabase(app).questionDao()
        val io = Executors.newSingleThreadExecutor()
        // The preload is asynchronous, so the query is polled; get() blocks the test thread until
        // each query on the executor returns.
        Harness.waitFor { io.submit<Any?> { dao.question(1) }.get() != null }
        // The entity is read once more after the wait, and the cast fails the test if the row has
        // a different type.
        val stored = io.submit<Any?> { dao.question(1) }.get() as lorleno.roomdb.question.QuestionEntity
        assertEquals("What do you listen to?", stored.question)
        assertEquals(listOf("Music", "Talk"), stored.choices.map { it.answer })

        screen.binding.btnSkip.performClick()
        // Skip starts the login action and finishes onboarding, so going back does not return
        // here.
        assertEquals("lorleno.login.open", shadowOf(screen).nextStartedActivity.action)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun s2_aSecondStartBeforeSigningUpReplacesTheStoredQuestion() {
        // Collects exceptions left uncaught on any thread, since a crash in the background preload
        // would not otherwise fail the test; the list is thread-safe because the handler may run
        // off the test thread.
        val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // The earlier handler is kept so it can be put back later.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val dao = QuestionDatabase.getDatabase(app).questionDao()
        val io = Executors.newSingleThreadExecutor()
        // Two starts seed different text under the same id 1; the database is never cleared
        // between them, so the second preload must meet the stored row.
        for (text in listOf("Which shows do you like?", "What do you like?")) {
            // Only the backend is reset, so the second round serves only the new question text.
            backend.reset()
            backend.seed("""{"questions": [{"id": 1, "question": "$text", "choices": [{"id": 11, "answer": "Music"}]}]}""")
            val screen = Harness.start<OnBoardingActivity>(Actions.openLoginBoardingIntent(app))
            assertEquals(4, screen.binding.onBoardingPager.adapter!!.count)
            // The wait ends only when the stored text equals this round's text, which proves the
            // second start overwrote the first.
            Harness.waitFor { (io.submit<Any?> { dao.question(1) }.get() as lorleno.roomdb.question.QuestionEntity?)?.question == text }
        }
        // A raw count of the question table: 1 means the row was replaced, while 2 would mean it
        // was added again.
        val rows = io.submit<Int> { QuestionDatabase.getDatabase(app).openHelper.readableDatabase.query("SELECT COUNT(*) FROM question").use { it.moveToFirst(); it.getInt(0) } }.get()
        // Restored before the assertions, so a failing assertion cannot leave the collecting
        // handler installed.
        Thread.setDefaultUncaughtExceptionHandler(before)
        assertEquals(1, rows)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun s3_emailLoginOpensHomeAndMarksSignedUp() {
        // Creates the account with that password; the profile row is seeded and the user signed
        // out, so only the form signs in.
        val uid = Harness.signIn("member@example.com", "secret123")
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Member", "tag_name": "member"}]}""")
        FirebaseAuth.getInstance().signOut()

        val screen = emailForm()
        val form = screen.form()
        form.loginUsernameEditText.text = "member@example.com"
        form.loginPasswordEditText.text = "secret123"
        // Idling lets the text watchers run and update the button's enabled state.
        Harness.idle()
        assertTrue(form.loginActionBtn.isEnabled)
        form.loginActionBtn.performClick()

        Harness.waitFor { screen.isFinishing }
        assertEquals("lorleno.home.open", shadowOf(screen).nextStartedActivity.action)
        assertEquals(uid, FirebaseAuth.getInstance().currentUser?.uid)
        // A successful login also marks the user as signed up in preferences.
        assertTrue(app.pref().isAlreadySignUp())
    }

    @Test
    fun s3_shortPasswordKeepsTheButtonOffAndAWrongOneStaysSignedOut() {
        Harness.signIn("member2@example.com", "secret123")
        FirebaseAuth.getInstance().signOut()
        val screen = emailForm()
        val form = screen.form()
        form.loginUsernameEditText.text = "member2@example.com"
        // A five-character password leaves the button disabled.
        form.loginPasswordEditText.text = "abcde"
        Harness.idle()
        assertFalse(form.loginActionBtn.isEnabled)

        form.loginPasswordEditText.text = "wrongpass"
        Harness.idle()
        // The wrong password is rejected, and an error dialog fragment appearing is taken as the
        // sign that the attempt finished.
        form.loginActionBtn.performClick()
        Harness.waitFor { screen.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment } }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun s3_aBannedUserIsSentToTheBannedScreen() {
        // A stored banned uid is enough to send the other-login button to the banned screen,
        // whoever that uid is.
        app.pref().setBannedUser("someone-else")
        val login = Harness.start<LoginActivity>(Actions.openLoginIntent(app))
        login.binding.btnOther.performClick()
        assertEquals("lorleno.banned_user.open", shadowOf(login).nextStartedActivity.action)
        // Routing to the banned screen does not clear the stored uid.
        assertEquals("someone-else", app.pref().getBannedUser())
    }

    @Test
    fun s4_googleCredentialWithoutProfileOpensRegistration() {
        // The account picker belongs to Google's sign-in service (not here): the touch opens it, and the path is
        // taken from its credential on, on the same screen and view model.
        val screen = signInThrough { it.binding.btnGoogleLogin }
        // Confirms the touch reached Google's sign-in activity; that intent is popped here and
        // never run.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
        // ViewModelProvider on the screen returns the instance scoped to that activity, the same
        // one its own code uses.
        val viewModel = androidx.lifecycle.ViewModelProvider(screen)[lorleno.login.viewModel.LoginViewModel::class.java]
        // No profile row is seeded for this credential, so the flow goes to registration.
        viewModel.loginViaGoogle("google-token-1", app.pref())
        Harness.waitFor { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("lorleno.register.open", next.action)
        // The method extra tells registration which provider was used.
        assertEquals("Google", next.getStringExtra("method"))
    }

    @Test
    fun s4_aGoogleAccountWithoutIdTokenStopsTheProgress() {
        val screen = signInThrough { it.binding.btnGoogleLogin }
        // The progress indicator is shown as soon as the Google sign-in begins.
        assertEquals(android.view.View.VISIBLE, screen.binding.loginMainProgress.visibility)
        // A null id token stands for an account that returned no token; the screen must hide the
        // progress rather than keep waiting.
        androidx.lifecycle.ViewModelProvider(screen)[lorleno.login.viewModel.LoginViewModel::class.java].loginViaGoogle(null, app.pref())
        Harness.waitFor { screen.binding.loginMainProgress.visibility == android.view.View.GONE }
    }

    @Test
    fun s4_facebookCredentialWithoutProfileOpensRegistration() {
        // Facebook's sign-in service is not here: the test answers its login screen's request with a token, as it would.
        val screen = signInThrough { it.binding.btnFbLogin }
        val asked = shadowOf(screen).nextStartedActivityForResult
        // Facebook's request is parcelled inside the intent's bundle; its application id and
        // permissions are copied into the token so the result matches the request.
        val request = asked.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("fb-token-1", request.applicationId, "fb-user-1", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // receiveResult delivers the result to the screen as if Facebook's activity had returned,
        // under the extra key where the login fragment places its result.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        Harness.waitFor { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("lorleno.register.open", next.action)
        assertEquals("Facebook", next.getStringExtra("method"))
    }
}
