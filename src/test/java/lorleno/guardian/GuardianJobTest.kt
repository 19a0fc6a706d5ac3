/*
 * A Robolectric test of the guardian sheet on a creator's profile. The backend gets three users
 * and one guardians row whose data holds the current guardian, a reward and one former guardian,
 * and tapping the profile's guardian layout opens the sheet. The sheet lives in a dialog window,
 * outside the activity's own view tree, so sheetViews walks dialog fragments up to two levels deep
 * in the fragment tree and collects the TextViews under their windows.
 */
package lorleno.guardian

import lorleno.testing.Harness.views
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import lorleno.actions.Actions
import lorleno.testing.Harness
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** P17: a creator's profile opens the guardian sheet with the current and former guardians, computed from the stored guardian row. */
@RunWith(RobolectricTestRunner::class)
class GuardianJobTest {
    /**
     * Each flatMap adds one level of child fragments; fragments one level down are yielded twice,
     * which does not matter for containsAll or first.
     */
    private fun sheetViews(a: FragmentActivity): List<TextView> =
        a.supportFragmentManager.fragments.asSequence()
            .flatMap { f -> sequenceOf(f) + f.childFragmentManager.fragments }
            .flatMap { f -> sequenceOf(f) + f.childFragmentManager.fragments }
            .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }
            .flatMap { views(it) }.filterIsInstance<TextView>().toList()

    private fun sheetTexts(a: FragmentActivity): List<String> = sheetViews(a).map { it.text.toString() }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun p17_guardianSheetShowsCurrentGuardian() {
        val backend = Harness.backend
        backend.reset()
        val me = Harness.signIn("gus@example.com")
        backend.insert("users", mapOf("uid" to me, "display_name" to "Gus"))
        backend.insert("users", mapOf("uid" to "creatorG", "display_name" to "Greta"))
        backend.insert("users", mapOf("uid" to "fanG", "display_name" to "Faithful Fan"))
        // The guardians row keeps the whole sheet payload under data, keyed by the creator's uid.
        backend.insert("guardians", mapOf("user_uid" to "creatorG", "data" to mapOf(
            "user_uid" to "creatorG", "expired_at" to "2030-01-01T00:00:00.000000+0000",
            "current_guardian" to mapOf("uid" to "fanG", "display_name" to "Faithful Fan"),
            "rewards" to listOf(mapOf("name" to "Badge", "image_url" to "${backend.url()}/files/b.png")),
            "former_guardians" to listOf(mapOf("uid" to "oldG", "display_name" to "Old Guard")))))

        val profile = Harness.start<FragmentActivity>(Actions.openProfileByUidIntent(RuntimeEnvironment.getApplication(), "creatorG"))
        Harness.waitFor { Harness.texts(profile).contains("Greta") }
        // The guardian layout is found by id among every view under the window.
        Harness.tap(views(profile.window.decorView).first { it.id == lorleno.profile.R.id.layout_guardian })
        Harness.waitFor { sheetTexts(profile).containsAll(listOf("Faithful Fan", "Old Guard")) }
        // The former guardians' list has room on the sheet: its row is in sight.
        assertTrue(sheetViews(profile).first { it.text.toString() == "Old Guard" }.getGlobalVisibleRect(Rect()))
    }
}
