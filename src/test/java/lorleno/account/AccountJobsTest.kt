/*
 * Covers account screens with Robolectric against the test backend. Each test starts from a reset
 * backend and a signed-out auth state, starts a screen through its Actions intent and checks
 * views, started intents, alert dialogs or stored rows. texts lists shown TextViews under a view.
 * clickText clicks the nearest ancestor of a text that listens for clicks. dialogTexts waits for
 * an alert popup fragment and reads the newest one. Tests that need a user sign in and seed JSON
 * themselves.
 */
package lorleno.account

import lorleno.testing.Harness.views
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import lorleno.actions.Actions
import lorleno.appupdate.AppUpdateActivity
import lorleno.ban_user.activity.BannedUserActivity
import lorleno.configs.pref
import lorleno.configs.setBannedUser
import lorleno.faq.activity.FaqActivity
import lorleno.faq.activity.FaqContentActivity
import lorleno.follow.FollowActivity
import lorleno.forgotpassword.ForgotPasswordActivity
import lorleno.report.activity.ReportActivity
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.ui_components.fragment.AlertPopupDialogFragment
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

/** S5 reset password, S6 banned screen, S11 FAQ, S13 app update, P10 report, P11 followers / following. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        // Signing out after the reset keeps a session from an earlier test from carrying over.
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Only shown TextViews count, so text in hidden views or rows is left out.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun clickText(root: View, text: String) {
        // Throws when no shown TextView has exactly this text.
        var v: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs from the TextView to the first view, itself included, that has a click listener;
        // without one, v becomes null and the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun dialogTexts(screen: FragmentActivity): List<String> {
        Harness.waitFor { screen.supportFragmentManager.fragments.any { it is AlertPopupDialogFragment } }
        // Reads the last alert fragment added, so the newest of several stacked dialogs is read.
        return texts(screen.supportFragmentManager.fragments.filterIsInstance<AlertPopupDialogFragment>().last().requireView())
    }

    @Test
    fun s5_resetPasswordForAKnownEmailAndAnUnknownOne() {
        Harness.signIn("forgot@example.com")
        // Signing in first makes the email known to auth; signing out leaves the screen to be used
        // with no session.
        FirebaseAuth.getInstance().signOut()
        val screen = Harness.start<ForgotPasswordActivity>(Actions.openForgotPasswordIntent(app))
        val input = screen.binding.forgotPasswordUsernameEditText
        input.text = "not-an-email"
        // A malformed address keeps the action button disabled.
        assertFalse(screen.binding.forgotPasswordActionBtn.isEnabled)

        input.text = "forgot@example.com"
        assertTrue(screen.binding.forgotPasswordActionBtn.isEnabled)
        screen.binding.forgotPasswordActionBtn.performClick()
        assertTrue(dialogTexts(screen).contains(app.getString(lorleno.forgotpassword.R.string.forgot_password_success_message)))

        val other = Harness.start<ForgotPasswordActivity>(Actions.openForgotPasswordIntent(app))
        other.binding.forgotPasswordUsernameEditText.text = "nobody@example.com"
        other.binding.forgotPasswordActionBtn.performClick()
        // An unknown email shows an error in the dialog containing "no user record", matched
        // without regard to case.
        assertTrue(dialogTexts(other).any { it.contains("no user record", ignoreCase = true) })
    }

    @Test
    fun s6_bannedScreenMailsSupportWithTheBannedUid() {
        // The banned uid is read from preferences, not from the intent.
        app.pref().setBannedUser("banned-uid-7")
        val screen = Harness.start<BannedUserActivity>(Actions.openBannedUserIntent(app))
        screen.binding.bannedUserAction.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail intent has no recipient in its data; the banned uid appears only at the end of
        // the body, in parentheses.
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("(banned-uid-7)"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun s11_faqListSearchAndArticle() {
        backend.seed("""{"faq": [{"id": 1, "question": "How do I go live?", "answer": "Tap plus, then Live.", "keyword": "live"},
            {"id": 2, "question": "How do I buy coins?", "answer": "Open the coin page.", "keyword": "coins"}]}""")
        val list = Harness.start<FaqActivity>(Actions.openFAQIntent(app))
        Harness.waitFor { texts(list.binding.rvFaq).size == 2 }
        // The questions are listed in seed order.
        assertEquals(listOf("How do I go live?", "How do I buy coins?"), texts(list.binding.rvFaq))

        list.binding.edtSearch.setText("coins")
        // Searching for coins leaves only the second question.
        Harness.waitFor { texts(list.binding.rvFaq) == listOf("How do I buy coins?") }

        clickText(list.binding.rvFaq, "How do I buy coins?")
        // The activity that the row click started, opened in place.
        val article = Harness.next(list) as FaqContentActivity
        Harness.waitFor { article.binding.tvAnswer.text.toString() == "Open the coin page." }
        assertEquals("How do I buy coins?", article.binding.tvQuestion.text.toString())
        // Answering yes replaces the feedback area with the thank-you text.
        Harness.tap(article.binding.btnYes)
        assertEquals(app.getString(lorleno.faq.R.string.feedback_thank_you), article.binding.tvFeedback.text.toString())
    }

    @Test
    fun s13_appUpdateOpensTheStorePageOrCloses() {
        val screen = Harness.start<AppUpdateActivity>(Actions.openAppUpdateIntent(app))
        assertEquals(app.getString(lorleno.appupdate.R.string.app_update_title), screen.binding.appUpdateTitle.text.toString())
        screen.binding.appUpdateAction.performClick()
        // The update button opens the store page for this app's own package id.
        assertEquals("market://details?id=${app.packageName}", shadowOf(screen).nextStartedActivity.dataString)
        screen.binding.appUpdateClose.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun p10_reportAUserStoresTheChosenReason() {
        val me = Harness.signIn("reporter@example.com")
        // One category is of type podcast and one of type live; reporting a user lists only the
        // podcast one.
        backend.seed("""{"users": [{"uid": "$me", "display_name": "Reporter"}, {"uid": "troll", "display_name": "Troll", "tag_name": "troll"}],
            "report_categories": [{"id": 3, "name": "Spam", "description": "Ads or scams", "type": "podcast"},
                                  {"id": 4, "name": "Hate", "description": "Hateful words", "type": "live"}]}""")
        val screen = Harness.start<ReportActivity>(Actions.openReportIntent(app, "troll", null, null))
        Harness.waitFor { texts(screen.binding.recyclerReport).contains("Spam") }
        assertFalse(texts(screen.binding.recyclerReport).contains("Hate"))
        // The title shows the reported user's display name.
        assertEquals("Troll", screen.binding.tvTitle.text.toString())

        clickText(screen.binding.recyclerReport, "Spam")
        Harness.waitFor { screen.supportFragmentManager.fragments.any { it is AlertPopupDialogFragment } }
        // single fails if the click opened no confirmation or more than one.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<AlertPopupDialogFragment>().single()
        clickText(dialog.requireView(), app.getString(lorleno.report.R.string.confirm))
        Harness.waitFor { screen.isFinishing }
        assertEquals(app.getString(lorleno.report.R.string.report_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val row = backend.rows("report_users").single()
        assertEquals("troll", row["user_uid"])
        // The backend may return the id as any Number type, so it is compared as an Int.
        assertEquals(3, (row["reason_id"] as Number).toInt())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun p11_followersAndFollowingOfAProfile() {
        val me = Harness.signIn("viewer@example.com")
        // Alice is followed by Bob and Carol and follows Bob; the viewer follows no one.
        backend.seed("""{"users": [{"uid": "$me", "display_name": "Viewer"}, {"uid": "alice", "display_name": "Alice", "tag_name": "alice"}, {"uid": "bob", "display_name": "Bob", "tag_name": "bob"},
            {"uid": "carol", "display_name": "Carol", "tag_name": "carol"}],
            "followers": [{"user_uid": "bob", "target_uid": "alice"}, {"user_uid": "carol", "target_uid": "alice"}, {"user_uid": "alice", "target_uid": "bob"}]}""")
        val screen = Harness.start<FollowActivity>(Actions.openFollowerIntent(app, "alice", "Alice"))
        Harness.waitFor { texts(screen.binding.pagerFollow).containsAll(listOf("Bob", "Carol")) }
        // Bob's row shows Follow alone (I follow nobody); touching it follows Bob.
        val bob = views(screen.findViewById(lorleno.follow.R.id.recycler_follower)).first { it is TextView && it.text == "Bob" }.parent as View
        // Exactly one text starting with Follow appears, and it is Follow itself.
        assertEquals(listOf("Follow"), texts(bob).filter { it.startsWith("Follow") })
        Harness.tap(bob.findViewById(lorleno.follow.R.id.frame_follow))
        Harness.waitFor { backend.rows("followers").any { it["user_uid"] == me && it["target_uid"] == "bob" } }

        val following = Harness.start<FollowActivity>(Actions.openFollowingIntent(app, "alice", "Alice"))
        // The following intent opens the same screen at page 1 of the pager.
        assertEquals(1, following.binding.pagerFollow.currentItem)
        Harness.waitFor { texts(following.binding.pagerFollow).contains("Bob") }
    }
}
