package lorleno.caster_contract

import android.app.Activity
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

/** W9 caster agreement: the agreement the backend asks for is shown; Cancel leaves without accepting. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CasterContractJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        val uid = Harness.signIn("newcaster@example.com")
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "New caster", "tag_name": "newcaster", "create_live_active": false}]}""")
    }

    @Test
    fun w9_agreementIsShownAndCancelClosesTheScreen() {
        val screen: Activity = Harness.start(Actions.openCasterAgreementIntent(app))
        Harness.waitFor { "Caster agreement" in Harness.texts(screen) && "Be kind to your listeners." in Harness.texts(screen) }
        assertTrue("Rules" in Harness.texts(screen))
        screen.findViewById<TextView>(R.id.btn_cancel).performClick()
        assertTrue(screen.isFinishing)
    }
}
