/*
 * Exercises profile features under Robolectric on a phone-sized screen: viewing, following,
 * blocking, voice intros, live schedules and the mini-profile sheet. seed() resets the backend,
 * signs in as me and stores two users who both have voice clips; tests check outcomes both on
 * screen and in backend rows. open() starts a profile by uid and waits for the header name before
 * returning the activity and its ProfileMainFragment, so later steps can use the binding. Menus
 * are opened by calling onOptionsItemSelected with a RoboMenuItem, and a popup entry is then
 * clicked by its text through pickMenu and clickText.
 */
package lorleno.profile

import lorleno.testing.Harness.views
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import lorleno.actions.Actions
import lorleno.api_service.model.BlockedUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.BlockUserApiService
import lorleno.blockuser.activity.BlockedUsersActivity
import lorleno.blockuser.fragment.BlockUserDialogFragment
import lorleno.profile.activity.FollowingLiveScheduleActivity
import lorleno.profile.activity.ProfileAudioPlayerActivity
import lorleno.profile.activity.ProfileMainActivity
import lorleno.profile.fragment.ProfileBottomSheetFragment
import lorleno.profile.fragment.ProfileMainFragment
import lorleno.profile.fragment.ScheduleEditDialogFragment
import lorleno.profile.viewHolder.ScheduleEditItemViewHolder
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** P1 view a profile, P2 follow / unfollow, P5 voice intro, P6 live schedule, P7 mini-profile sheet, P9 block. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ProfileJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The signed-in user's uid: the follower that following() filters on, and the owner in the
     * own-profile tests.
     */
    private lateinit var me: String

    @Before
    fun seed() {
        backend.reset()
        me = Harness.signIn("fan@example.com")
        backend.seed("""{"users": [{"uid": "$me", "display_name": "Fan", "tag_name": "fan", "voice_url": "{{base}}/files/me.m4a"},
            {"uid": "alice", "display_name": "Alice", "tag_name": "alice", "description": "Sings at night", "total_followers": 41,
             "total_followings": 3, "voice_url": "{{base}}/files/alice.m4a"}]}""")
    }

    /**
     * Keeps only TextViews that are shown, so text in hidden views can never satisfy an assertion.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun clickText(root: View, text: String) {
        // first throws if no shown TextView has exactly this text.
        var v: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        // Climbs the parent chain to the nearest view with a click listener, since a label often
        // sits inside a clickable row; the !! then fails if no ancestor has one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun open(uid: String): Pair<ProfileMainActivity, ProfileMainFragment> {
        val screen = Harness.start<ProfileMainActivity>(Actions.openProfileByUidIntent(app, uid))
        // The cast fails if the fragment under this tag is missing or of another type.
        val page = screen.supportFragmentManager.findFragmentByTag("ProfileMainFragment") as ProfileMainFragment
        // A non-empty header name marks the profile as loaded; the !! assumes the binding exists
        // while waiting.
        Harness.waitFor { page.binding!!.profileHeader.profileHeaderName.text.isNotEmpty() }
        return screen to page
    }

    /** Taps the entry [text] of the popup menu that [tag] names in [page]'s child fragments. */
    private fun pickMenu(page: ProfileMainFragment, tag: String, text: String) {
        // Waits for the popup to be attached before its view is read.
        Harness.waitFor { page.childFragmentManager.findFragmentByTag(tag) != null }
        clickText((page.childFragmentManager.findFragmentByTag(tag) as PopupMenuDialogFragment).requireView(), text)
        Harness.idle()
    }

    /** Touches [v] once it is laid out, with the page scrolled to it. */
    private fun touch(v: View) {
        // Width stays 0 until layout, so the tap is never made on a view with no size.
        Harness.waitFor { v.width > 0 }
        Harness.tap(v)
    }

    /**
     * Targets of follow rows whose user is me: the backend's record of whom the signed-in user
     * follows.
     */
    private fun following() = backend.rows("followers").filter { it["user_uid"] == me }.map { it["target_uid"] }

    @Test
    fun p1_aProfileShowsNameCountsAndTabs() {
        // One published podcast for alice, which the profile is expected to list.
        backend.seed("""{"podcasts": [{"id": 7, "user_uid": "alice", "name": "Night songs", "status": "published"}]}""")
        val (screen, page) = open("alice")
        val header = page.binding!!.profileHeader
        assertEquals("Alice", header.profileHeaderName.text.toString())
        assertEquals("Sings at night", header.profileHeaderDescription.text.toString())
        assertEquals("41", header.profileHeaderFollowerNumber.text.toString())
        assertEquals("3", header.profileHeaderFollowingNumber.text.toString())
        // Four tabs are expected, with the fan board first.
        assertEquals(4, page.binding!!.profileTab.tabCount)
        assertEquals(app.getString(R.string.title_fan_board), page.binding!!.profileTab.getTabAt(0)!!.text)
        Harness.waitFor { Harness.texts(screen).contains("Night songs") }
        Harness.waitFor { page.binding!!.btnBottomAction.text == app.getString(R.string.profile_follow_action) }
        // Opening the profile is expected to write a view-stat row for alice.
        Harness.waitFor { backend.rows("user_profile_view_stats").any { it["caster_uid"] == "alice" } }
    }

    @Test
    fun p2_followThenUnfollowFromTheProfile() {
        val (_, page) = open("alice")
        val button = page.binding!!.btnBottomAction
        Harness.waitFor { button.text == app.getString(R.string.profile_follow_action) }
        Harness.tap(button)
        // After the first tap the label reads followed, the backend holds exactly one follow of
        // alice and the count goes from the seeded 41 to 42.
        Harness.waitFor { button.text == app.getString(R.string.profile_followed_action) }
        assertEquals(listOf<Any?>("alice"), following())
        assertEquals("42", page.binding!!.profileHeader.profileHeaderFollowerNumber.text.toString())

        Harness.tap(button)
        // The second tap reverses both: no follow rows and the count back at 41.
        Harness.waitFor { button.text == app.getString(R.string.profile_follow_action) }
        assertTrue(following().isEmpty())
        assertEquals("41", page.binding!!.profileHeader.profileHeaderFollowerNumber.text.toString())
    }

    @Test
    fun p1_anUnknownUserShowsTheFetchErrorAndASignedOutFollowAsksToLogIn() {
        // ghost has no users row, so the fetch fails and the screen shows the fetch error toast.
        Harness.start<ProfileMainActivity>(Actions.openProfileByUidIntent(app, "ghost"))
        Harness.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.profile_fetch_error) }

        // Signed out, the follow tap must start the login action and write no follow row.
        FirebaseAuth.getInstance().signOut()
        val (screen, page) = open("alice")
        Harness.waitFor { page.binding!!.btnBottomAction.text == app.getString(R.string.profile_follow_action) }
        Harness.tap(page.binding!!.btnBottomAction)
        assertEquals("lorleno.login.open", shadowOf(screen).nextStartedActivity.action)
        assertTrue(following().isEmpty())
    }

    @Test
    fun p9_blockFromTheProfileThenUnblockFromTheList() {
        val (_, page) = open("alice")
        // Calls the menu handler directly with the options item, which opens the popup that
        // pickMenu looks up.
        page.onOptionsItemSelected(RoboMenuItem(R.id.item_option))
        pickMenu(page, "ProfileMorePopupMenuDialogFragment", app.getString(R.string.profile_popup_dialog_block_this_user))
        val sheet = page.childFragmentManager.findFragmentByTag("BlockUserDialogFragment") as BottomBlankPopupDialogFragment
        Harness.idle()
        // The sheet wraps a BlockUserDialogFragment; tapping its action menu is what writes the
        // block row.
        Harness.tap((sheet.fragment as BlockUserDialogFragment).binding!!.blockUserActionMenu)
        Harness.waitFor { backend.rows("blocked_users").any { it["user_uid"] == me && it["blocked_user_uid"] == "alice" } }

        val list = Harness.start<BlockedUsersActivity>(Actions.openBlockedUsersIntent(app))
        Harness.waitFor { Harness.texts(list).contains("Alice") }
        // findViewById returns the first unblock button, which is Alice's since she is the only
        // blocked user.
        Harness.tap(list.findViewById(lorleno.blockuser.R.id.blocked_user_unblock_button))
        val unblock = list.supportFragmentManager.findFragmentByTag("BlockUserDialogFragment") as BottomBlankPopupDialogFragment
        Harness.tap((unblock.fragment as BlockUserDialogFragment).binding!!.blockUserActionMenu)
        // Unblocking must both delete the row and remove Alice from the list.
        Harness.waitFor { backend.rows("blocked_users").isEmpty() && !Harness.texts(list).contains("Alice") }
    }

    @Test
    fun p9_theBlockedListGivesTheBlockedUsersOwnAgencyBadge() {
        // bob belongs to agency 77, whose badge URL is stored with the {{base}} placeholder.
        backend.seed("""{"agencies": [{"id": 77, "name": "Night Agency", "badge_url": "{{base}}/files/night.png"}],
            "users": [{"uid": "bob", "display_name": "Bob", "tag_name": "bob", "agency_id": 77}],
            "blocked_users": [{"user_uid": "$me", "blocked_user_uid": "bob", "created_at": "2026-12-16T03:00:00.000000+0000"}]}""")
        var blocked: List<BlockedUser>? = null
        // Calls the block API service directly, without a screen; onFailure sets an empty list so
        // the wait ends either way and a failure surfaces as single() throwing.
        BlockUserApiService().getBlockedUsers(0, 20, me, object : PillowCallback<List<BlockedUser>>() {
            override fun onResponse(response: PillowResponse<List<BlockedUser>>) { blocked = response.data }
            override fun onFailure(e: PillowException) { blocked = emptyList() }
        })
        Harness.waitFor { blocked != null }
        // single() requires exactly one blocked user, and the badge URL must come back with the
        // placeholder replaced by backend.url().
        assertEquals("${backend.url()}/files/night.png", blocked!!.single().blockedUser!!.agency!!.badgeUrl)
    }

    @Test
    fun p6_ownScheduleShowsTheNextShowAndSavesAnAddedOne() {
        // One stored show for me, so the own profile is expected to show the next-show line.
        backend.seed("""{"live_schedule": [{"user_uid": "$me", "started_at": "{{today+2}}T12:00:00+0000"}]}""")
        val (screen, page) = open(me)
        Harness.waitFor { screen.binding.tvNextShow.visibility == View.VISIBLE }

        page.onOptionsItemSelected(RoboMenuItem(R.id.item_schedule))
        Harness.idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("ScheduleDialogFragment") as ScheduleEditDialogFragment
        val form = dialog.binding!!
        // The stored show gives one row; adding makes two, after which the add button is expected
        // to be disabled.
        Harness.waitFor { form.rvSchedule.childCount == 1 }
        Harness.tap(form.btnAddSchedule)
        Harness.waitFor { form.rvSchedule.childCount == 2 }
        assertFalse(form.btnAddSchedule.isEnabled)
        // Opens the picker of the new row at adapter position 1 and confirms it with OK, filling
        // that row before saving.
        Harness.tap((form.rvSchedule.findViewHolderForAdapterPosition(1) as ScheduleEditItemViewHolder).layoutPicker)
        Harness.tap(form.btnDateTimeOk)
        Harness.idle()
        Harness.tap(form.btnSave)
        // Saving must leave two schedule rows, both owned by me.
        Harness.waitFor { backend.rows("live_schedule").size == 2 }
        assertTrue(backend.rows("live_schedule").all { it["user_uid"] == me })
    }

    @Test
    fun p6_followedCreatorsComingShows() {
        // alice has two schedule rows with different placeholder days, and the screen is expected
        // to name her only once.
        backend.seed("""{"followers": [{"user_uid": "$me", "target_uid": "alice"}],
            "live_schedule": [{"user_uid": "alice", "started_at": "{{today+1}}T10:00:00+0000"}, {"user_uid": "alice", "started_at": "{{today-1}}T10:00:00+0000"}]}""")
        val screen = Harness.start<FollowingLiveScheduleActivity>(Actions.openFollowingScheduleIntent(app))
        Harness.waitFor { Harness.texts(screen).contains("Alice") }
        assertEquals(1, Harness.texts(screen).count { it == "Alice" })
    }

    @Test
    fun p5_playAnotherUsersVoiceIntroThenDeleteMyOwn() {
        val (screen, page) = open("alice")
        Harness.waitFor { page.binding!!.profileHeader.btnRecord.visibility == View.VISIBLE }
        touch(page.binding!!.profileHeader.btnRecord)
        // The voice button starts another activity; its intent is taken from the shadow rather
        // than run, so the voiceUrl extra can be registered with ShadowMediaPlayer first.
        val play = shadowOf(screen).nextStartedActivity
        // MediaInfo takes a duration and a preparation delay: a 300 ms clip with no delay, after
        // which the player must finish with RESULT_OK.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(play.getStringExtra("voiceUrl")), ShadowMediaPlayer.MediaInfo(300, 0))
        val player = Harness.start<ProfileAudioPlayerActivity>(play)
        Harness.waitFor { player.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(player).resultCode)

        // On the user's own profile the voice button leads to an action menu instead of the
        // player.
        val (mine, own) = open(me)
        Harness.waitFor { own.binding!!.profileHeader.btnRecord.visibility == View.VISIBLE }
        touch(own.binding!!.profileHeader.btnRecord)
        pickMenu(own, "MorePopupRecordActionMenuDialogFragment", app.getString(R.string.menu_item_delete_voice_profile))
        Harness.waitFor { mine.supportFragmentManager.fragments.any { it is AlertPopupDialogFragment } }
        // last() takes the most recently added alert if several are attached.
        val confirm = mine.supportFragmentManager.fragments.filterIsInstance<AlertPopupDialogFragment>().last()
        clickText(confirm.requireView(), app.getString(R.string.confirmation_button_delete))
        // Deleting must clear voice_url in the user's backend row.
        Harness.waitFor { backend.row("users", "uid", me)!!["voice_url"] == null }
    }

    @Test
    fun p5_aVoicePlayerWithoutAClipClosesCancelled() {
        // As on a device, an empty path fails to open as a file.
        ShadowMediaPlayer.addException(DataSource.toDataSource(""), java.io.FileNotFoundException())
        // With every argument null, the exception registered for the empty path makes opening
        // fail, and the player must finish straight away with RESULT_CANCELED.
        val player = Harness.start<ProfileAudioPlayerActivity>(Actions.openProfileAudioPlayerIntent(app, null, null, null, null))
        assertTrue(player.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(player).resultCode)
    }

    @Test
    fun p7_miniProfileSheetShowsTheUserAndFollows() {
        // A bare AppCompatActivity hosts the sheet, so the fragment is tested on its own, outside
        // the profile screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ProfileBottomSheetFragment.newInstance("alice")
        BottomBlankPopupDialogFragment(sheet).show(host.supportFragmentManager, "ProfileBottomSheet")
        // When the binding is not yet created, ?. and toString give the text "null", so the wait
        // goes on instead of throwing.
        Harness.waitFor { sheet.binding?.profileSheetName?.text.toString() == "Alice" }
        val view = sheet.binding!!
        Harness.waitFor { view.profileSheetFollowButton.visibility == View.VISIBLE }
        Harness.waitFor { view.profileSheetFollowerAmount.text.toString() == "41" }
        // After the click the following button must show, the backend must hold the single follow
        // of alice and the count must go from 41 to 42.
        view.profileSheetFollowButton.performClick()
        Harness.waitFor { view.profileSheetFollowingButton.visibility == View.VISIBLE }
        Harness.waitFor { following() == listOf<Any?>("alice") && view.profileSheetFollowerAmount.text.toString() == "42" }
    }
}
