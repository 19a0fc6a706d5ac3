/*
 * A single Robolectric test that walks the push-token lifecycle through real screens: launcher,
 * login chooser, email login form, then Settings logout. The Firebase user is signed out while the
 * preference marks the install as already signed up, which should send MainActivity to
 * LoginActivity. After the email form is submitted, the test reads the install's FCM token and
 * waits for an fcm_tokens row pairing it with the user; confirming the logout dialog must then
 * remove every row holding that token.
 */
package lorleno.fcm

import app.lorleno.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import lorleno.actions.Actions
import lorleno.configs.pref
import lorleno.configs.setAlreadySignUp
import lorleno.login.activity.EmailLoginActivity
import lorleno.login.activity.LoginActivity
import lorleno.login.fragment.EmailLoginFragment
import lorleno.setting.activity.SettingActivity
import lorleno.setting.fragment.SettingFragment
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** S12 push token: signing in from the launcher stores the install's token for the user; logging out from Settings removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PushTokenJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun s12_signInStoresThePushTokenAndLogOutRemovesIt() {
        Harness.reset()
        val uid = Harness.signIn("pusher@example.com", "secret123")
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Pusher", "tag_name": "pusher"}]}""")
        // The account stays in the backend but there is no current user, so the launcher has to
        // send the user through login.
        FirebaseAuth.getInstance().signOut()
        app.pref().setAlreadySignUp(true)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The launcher routes asynchronously, so the test waits until it has started something
        // before taking that screen.
        Harness.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val login = Harness.next(main) as LoginActivity
        Harness.tap(login.binding.btnOther)
        // The chooser asked for the email screen with startActivityForResult; its intent is
        // started by hand to follow it.
        val screen = Harness.start<EmailLoginActivity>(shadowOf(login).nextStartedActivityForResult.intent)
        Harness.idle()
        // The form fragment is found by its tag, and its binding is non-null only once the
        // fragment's view exists.
        val form = (screen.supportFragmentManager.findFragmentByTag("EmailLoginFragment") as EmailLoginFragment).binding!!
        form.loginUsernameEditText.text = "pusher@example.com"
        form.loginPasswordEditText.text = "secret123"
        Harness.idle()
        Harness.tap(form.loginActionBtn)
        // result reads the Task's value directly without waiting on it; the backend row must carry
        // this same token.
        val token = FirebaseMessaging.getInstance().token.result
        Harness.waitFor { backend.rows("fcm_tokens").any { it["user_uid"] == uid && it["token"] == token } }

        val settings = Harness.start<SettingActivity>(Actions.openSettingIntent(app))
        Harness.tap((settings.supportFragmentManager.findFragmentByTag("SettingFragment") as SettingFragment).binding!!.btnLogout)
        // Logout shows an AlertPopupDialogFragment first, and the test confirms it through its
        // positive button.
        Harness.waitFor { settings.supportFragmentManager.fragments.any { it is AlertPopupDialogFragment } }
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<AlertPopupDialogFragment>().single()
        Harness.tap(dialog.requireView().findViewById(lorleno.ui_components.R.id.dialog_alert_action_positive_button))
        // none scans every row, so a copy of the token left under any user would also fail the
        // test.
        Harness.waitFor { backend.rows("fcm_tokens").none { it["token"] == token } }
    }
}
