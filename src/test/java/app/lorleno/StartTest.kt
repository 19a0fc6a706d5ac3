package app.lorleno

import lorleno.configs.pref
import lorleno.configs.setAlreadySignUp
import lorleno.configs.setBannedUser
import lorleno.testing.Harness
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S1: MainActivity routes by what the app knows at launch. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun signedOut() = Harness.reset()

    private fun firstScreenAction(): String? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Harness.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity.action
    }

    @Test
    fun freshInstallOpensOnboarding() {
        assertEquals("lorleno.login.boarding.open", firstScreenAction())
    }

    @Test
    fun signedUpBeforeOpensLogin() {
        RuntimeEnvironment.getApplication().pref().setAlreadySignUp(true)
        assertEquals("lorleno.login.open", firstScreenAction())
    }

    @Test
    fun bannedUserOpensLogin() {
        Harness.signIn("banned@example.com")
        RuntimeEnvironment.getApplication().pref().setBannedUser("someone")
        assertEquals("lorleno.login.open", firstScreenAction())
    }

    @Test
    fun signedInUserOpensHome() {
        Harness.signIn("member@example.com")
        assertEquals("lorleno.home.open", firstScreenAction())
    }
}
