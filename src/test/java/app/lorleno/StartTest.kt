/*
 * Resets the harness and then sets one stored state: nothing, signed up before, signed in but
 * banned, or signed in. Each test then launches MainActivity and checks the action of the first
 * activity it starts. The fresh-install case also opens onboarding and pages to its last page.
 */
package app.lorleno

import lorleno.configs.pref
import lorleno.configs.setAlreadySignUp
import lorleno.configs.setBannedUser
import lorleno.login.activity.OnBoardingActivity
import lorleno.testing.Harness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S1: MainActivity routes by what the app knows at launch; S2: onboarding shows its pages. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun signedOut() = Harness.reset()

    private lateinit var main: MainActivity

    /**
     * Builds and resumes MainActivity, then waits until it has started an activity and returns
     * that intent's action. The started activity stays queued for Harness.next.
     */
    private fun firstScreenAction(): String? {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Harness.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).peekNextStartedActivity().action
    }

    @Test
    fun freshInstallOpensOnboardingWithItsPages() {
        assertEquals("lorleno.login.boarding.open", firstScreenAction())
        val onboarding = Harness.next(main) as OnBoardingActivity
        assertEquals(4, onboarding.binding.onBoardingPageIndicator.count)
        // Pages count from 0, so 3 is the last of the four. Idling lets the pager settle before
        // the texts are read.
        onboarding.binding.onBoardingPager.currentItem = 3
        Harness.idle()
        assertTrue("Start" in Harness.texts(onboarding))
    }

    @Test
    fun signedUpBeforeOpensLogin() {
        RuntimeEnvironment.getApplication().pref().setAlreadySignUp(true)
        assertEquals("lorleno.login.open", firstScreenAction())
    }

    @Test
    fun bannedUserOpensLogin() {
        Harness.signIn("banned@example.com")
        // Even with a signed-in user, the banned flag sends the app to login rather than home.
        RuntimeEnvironment.getApplication().pref().setBannedUser("someone")
        assertEquals("lorleno.login.open", firstScreenAction())
    }

    @Test
    fun signedInUserOpensHome() {
        Harness.signIn("member@example.com")
        assertEquals("lorleno.home.open", firstScreenAction())
    }
}
