/*
 * Opens the caster agreement screen on a seeded config. It checks the layout, that Cancel finishes
 * the screen, and that Next is enabled only after the list has reached its end. The seed builds
 * one Rules item plus 30 generated clauses in the config's details, enough rows that the list must
 * be scrolled.
 */
package lorleno.caster_contract

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * W9 caster agreement: the agreement the backend asks for is shown; Next is enabled once it has been scrolled to
 * its end; Cancel leaves without accepting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CasterContractJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        val uid = Harness.signIn("newcaster@example.com")
        // Each clause repeats its sentence four times to make the rows tall and the list longer
        // than the screen.
        val clauses = (1..30).joinToString(",") {
            """{"type": "text", "title": "Clause $it", "detail": "${"Hosts keep their rooms safe, friendly and within the law. ".repeat(4)}"}"""
        }
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "New caster", "tag_name": "newcaster", "create_live_active": false}],
               "configs": [{"key": "caster_agreement", "data": {"title": "Caster agreement", "next_url": "https://example.com/sign",
                 "details": [{"type": "text", "title": "Rules", "detail": "Be kind to your listeners."}, $clauses]}}]}"""
        )
    }

    @Test
    fun w9_agreementIsShownAndCancelClosesTheScreen() {
        val screen: Activity = Harness.start(Actions.openCasterAgreementIntent(app))
        Harness.waitFor { "Caster agreement" in Harness.texts(screen) && "Be kind to your listeners." in Harness.texts(screen) }
        // Each clause's title stands above its paragraph, and the list starts below Cancel and Next.
        fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // Returns the first TextView in the window whose text matches exactly; first throws if
        // there is none.
        fun text(t: String) = Harness.views(screen.window.decorView).first { it is TextView && it.text.toString() == t }
        // A smaller y is higher in the window, so the title sits above its paragraph.
        assertTrue(y(text("Rules")) < y(text("Be kind to your listeners.")))
        val next = screen.findViewById<View>(R.id.btn_next)
        // The first list row starts at or below Next's bottom edge, so the buttons stand above the
        // list.
        assertTrue(y(screen.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)) >= y(next) + next.height)
        Harness.tap(screen.findViewById(R.id.btn_cancel))
        // The check runs right after the tap, with no wait: Cancel is expected to finish the
        // screen at once.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun w9_scrollingTheAgreementToItsEndEnablesNext() {
        val screen: Activity = Harness.start(Actions.openCasterAgreementIntent(app))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val next = screen.findViewById<TextView>(R.id.btn_next)
        // 32 items for the 31 seeded details. Waiting for the full count makes sure the list is
        // filled before Next is checked.
        Harness.waitFor { list.adapter?.itemCount == 32 }
        assertFalse(next.isEnabled)
        // Position 31 is the last of the 32 items.
        list.smoothScrollToPosition(31)
        Harness.waitFor { next.isEnabled }
    }
}
