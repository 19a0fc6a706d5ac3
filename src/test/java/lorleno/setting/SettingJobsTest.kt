/*
 * Checks two actions of SettingActivity. The first is logging out through the confirmation dialog.
 * The second is choosing a language that a second launch of the screen still shows. Both tests
 * reach the form through the binding of the SettingFragment, found by its tag.
 */
package lorleno.setting

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import java.util.Locale
import lorleno.actions.Actions
import lorleno.setting.activity.SettingActivity
import lorleno.setting.fragment.SettingFragment
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** S11 settings: log out, switch the language. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        Harness.signIn("leaver@example.com")
    }

    /**
     * Throws if no SettingFragment is attached under that tag or its binding is null, so call it
     * only on a screen that has been set up.
     */
    private fun SettingActivity.form() =
        (supportFragmentManager.findFragmentByTag("SettingFragment") as SettingFragment).binding!!

    @Test
    fun s11_logOutSignsOutAndCloses() {
        val screen = Harness.start<SettingActivity>(Actions.openSettingIntent(app))
        Harness.tap(screen.form().btnLogout)
        // The log-out button only opens a confirmation dialog; the sign-out waits for its positive
        // button.
        Harness.waitFor { screen.supportFragmentManager.fragments.any { it is AlertPopupDialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<AlertPopupDialogFragment>().single()
        dialog.requireView().findViewById<android.view.View>(lorleno.ui_components.R.id.dialog_alert_action_positive_button).performClick()
        Harness.waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun s11_choosingEnglishSwitchesTheLanguage() {
        val screen = Harness.start<SettingActivity>(Actions.openSettingIntent(app))
        // Position 1 is the entry the assertions below expect to mean English. The looper is run
        // before a new screen starts, so the selection's handlers have finished.
        screen.form().selectorLang.selectedPosition = 1
        Harness.idle()
        // A second instance builds its form anew, so matching locale and position show that the
        // choice outlives the first screen.
        val again = Harness.start<SettingActivity>(Actions.openSettingIntent(app))
        assertEquals(Locale.ENGLISH, again.currentLanguage)
        assertEquals(1, again.form().selectorLang.selectedPosition)
    }
}
