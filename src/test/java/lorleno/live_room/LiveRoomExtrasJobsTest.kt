/*
 * Robolectric tests that drive the live room screen against the in-memory backend that Harness
 * provides. Each test seeds rows, then opens a room through joinRoom. joinRoom builds
 * LiveRoomMainActivity from the app's open-room intent, runs by hand the GmeLiveService the
 * activity asked to start, and waits until the backend counts one listener. Tests then act through
 * taps and check backend rows or on-screen text. Views are searched in the activity window and in
 * the decor view of every dialog fragment, recursing through child fragment managers, so controls
 * inside sheets and popups are found. seed runs before each test and leave after it; leave exits
 * the room held by LiveServiceManager before the screen and service are destroyed.
 */
package lorleno.live_room

import lorleno.testing.Harness.views
import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import lorleno.actions.Actions
import lorleno.live_player.fragment.LiveFloatingPlayerFragment
import lorleno.live_player.work.GmeLiveService
import lorleno.live_player.work.LiveServiceManager
import lorleno.graphql.SendGiftToLiveMutation
import lorleno.live_room.activity.LiveRoomMainActivity
import lorleno.pk.fragment.PkGameStartDialogFragment
import lorleno.pk.fragment.PkGameWinnerDialogFragment
import lorleno.testing.Harness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** L4, L5, L13, L14, L15: the signed-in user in audio room 601 (their own unless told otherwise). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LiveRoomExtrasJobsTest {
    /**
     * A getter rather than a stored value, so each access reads whatever backend Harness holds at
     * that moment.
     */
    private val backend get() = Harness.backend
    /**
     * Set by joinRoom; it stays null in a test that never opens a room, and the ?. calls in leave
     * then skip it.
     */
    private var service: ServiceController<GmeLiveService>? = null
    /**
     * The controller is kept, not just the activity, so leave can take the screen through pause,
     * stop and destroy.
     */
    private var screen: ActivityController<LiveRoomMainActivity>? = null
    /**
     * The uid returned by Harness.signIn; lateinit because it is only known once seed has reset
     * the backend and signed in.
     */
    private lateinit var me: String

    @Before
    fun seed() {
        // Reset comes first so rows left by an earlier test cannot satisfy this test's waits;
        // signIn follows because the user row inserted next uses its uid.
        backend.reset()
        me = Harness.signIn("mira@example.com")
        backend.insert("users", mapOf("uid" to me, "display_name" to "Mira", "gme_id" to "3001"))
        // hostB owns the room in tests that join as a listener, and is side A of the PK battle.
        backend.insert("users", mapOf("uid" to "hostB", "display_name" to "Hostb", "gme_id" to "3002"))
        // Granted on the shadow application, so the permission checks the room and its service
        // make under Robolectric succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun leave() {
        // LiveServiceManager.instance is shared by every test, so the room is left there before
        // the screen and service are torn down.
        LiveServiceManager.instance.leaveRoom()
        // The ?. chain skips this step when joinRoom never set the controller, for example when a
        // test fails before joining.
        screen?.pause()?.stop()?.destroy()
        service?.destroy()
        // Runs what the teardown posted, so that work does not spill into the next test.
        Harness.idle()
    }

    /** Seeds room [id] of [owner] and opens it as the app does, running the service it starts. */
    private fun joinRoom(id: Int = 601, owner: String = me, extra: Map<String, Any?> = emptyMap()): LiveRoomMainActivity {
        // The extra map is added last, so its keys replace the defaults; the PK test passes type
        // pk, which overrides live.
        backend.insert("lives", mapOf("id" to id, "user_uid" to owner, "title" to "Tea time", "description" to "Chat",
            "source" to "audio", "type" to "live", "max_speakers" to 0, "created_at" to "2026-12-16T03:00:00.000000+0000") + extra)
        // setup() takes the activity through create, start and resume, using the intent the app
        // uses to open room id, given as a string.
        screen = Robolectric.buildActivity(LiveRoomMainActivity::class.java, Actions.openLiveRoomIntent(RuntimeEnvironment.getApplication(), "$id")).setup()
        // Robolectric records the service the activity started but does not run it, so the service
        // is built from that recorded intent and given one start command.
        service = Robolectric.buildService(GmeLiveService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 1)
        // The backend counting exactly one listener is taken as the sign that the service joined;
        // the value is compared with 1L because the count comes back as a Long.
        Harness.waitFor { backend.row("lives", "id", id)?.get("current_listeners") == 1L }
        return screen!!.get()
    }

    /** Every view of the screen and of the dialogs its fragments show. */
    private fun allViews(room: LiveRoomMainActivity): Sequence<View> {
        // Collects the decor view of each DialogFragment that has a dialog, and recurses into
        // child fragment managers so dialogs opened by nested fragments are found too; a fragment
        // without a dialog adds only its children.
        fun roots(fm: FragmentManager): Sequence<View> = fm.fragments.asSequence().flatMap { f ->
            listOfNotNull((f as? DialogFragment)?.dialog?.window?.decorView).asSequence() + roots(f.childFragmentManager)
        }
        // Screen views come before dialog views, so first() prefers a match on the screen over one
        // in a dialog; each root is flattened by Harness.views.
        return (sequenceOf(room.window.decorView) + roots(room.supportFragmentManager)).flatMap { views(it) }
    }

    private fun click(room: LiveRoomMainActivity, text: String) {
        // The wait keeps no result, so the match is searched again after it and the first shown
        // TextView with exactly this text is clicked.
        Harness.waitFor { allViews(room).any { it is TextView && it.text == text && it.isShown } }
        allViews(room).first { it is TextView && it.text == text && it.isShown }.performClick()
    }

    /**
     * Because T is reified, the cast below checks the view's real class at each call site, and a
     * wrong T fails with a ClassCastException.
     */
    private inline fun <reified T : View> find(room: LiveRoomMainActivity, id: Int): T {
        Harness.waitFor { allViews(room).any { it.id == id && it.isShown } }
        return allViews(room).first { it.id == id && it.isShown } as T
    }

    @Test
    fun l4_ownerEditsTitleDescriptionAndSeats() {
        // Room 601 belongs to the signed-in user here, so the owner's edit controls are available.
        val room = joinRoom()
        Harness.tap(find(room, R.id.btn_edit_title))
        find<EditText>(room, R.id.edt_title).setText("Late tea")
        find<View>(room, R.id.btn_save).performClick()
        // Both the stored title and the header text are checked, because one save must update
        // both.
        Harness.waitFor { backend.row("lives", "id", 601)?.get("title") == "Late tea" }
        Harness.waitFor { room.findViewById<TextView>(R.id.live_header_title_text).text == "Late tea" }

        Harness.tap(find(room, R.id.btn_info))
        // The description field is found by its current text, the Chat that joinRoom seeded,
        // instead of by an id.
        Harness.waitFor { allViews(room).any { it is EditText && it.text.toString() == "Chat" } }
        (allViews(room).first { it is EditText && it.text.toString() == "Chat" } as EditText).setText("Chat and cake")
        click(room, room.getString(R.string.save))
        Harness.waitFor { backend.row("lives", "id", 601)?.get("description") == "Chat and cake" }

        // Sets max_call_members to 3 as a remote-config default before the join call starts;
        // max_speakers and the speaker bar are both then expected to show 3.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("max_call_members" to 3))
        Harness.tap(find(room, lorleno.live_join_call.R.id.btn_start_join_call))
        click(room, room.getString(lorleno.live_join_call.R.string.yes))
        // Compared through toString, so the check passes whether the backend stores the number as
        // an Int or a Long.
        Harness.waitFor { backend.row("lives", "id", 601)?.get("max_speakers")?.toString() == "3" }
        Harness.waitFor { room.findViewById<RecyclerView>(lorleno.live_join_call.R.id.join_call_speaker_bar_rv).adapter?.itemCount == 3 }
    }

    /**
     * Formats the current time plus s seconds, in UTC, in the backend's timestamp layout; with s =
     * 600 a run at 03:00:00 UTC gives 03:10:00.000000+0000, and a negative s gives a past time.
     */
    private fun inSeconds(s: Int): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000000'Z", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + s * 1000L))

    /** A listener of hostB's PK room sees the scores, the start popup, then hostB as winner with the supporters. */
    @Test
    fun l13_pkBattleStartsAndShowsWinnerWithSupporters() {
        backend.insert("users", mapOf("uid" to "hostC", "display_name" to "Hostc"))
        backend.insert("users", mapOf("uid" to "fan1", "display_name" to "Fan one"))
        // The battle starts 600 s from now, so the room first shows the pending scores: 500 on
        // hostB's side and 200 on hostC's.
        backend.insert("v_pk_feed", mapOf("id" to 71, "user_uid_a" to "hostB", "user_uid_b" to "hostC", "live_id_a" to 602,
            "total_spending_a" to 500, "total_spending_b" to 200, "started_at" to inSeconds(600), "ended_at" to inSeconds(900), "display_until" to inSeconds(999)))
        // A past gift from fan1 to hostB, tagged with PK id 71; the winner dialog's supporters are
        // expected to list fan1 only.
        backend.insert("gift_transactions", mapOf("sender_uid" to "fan1", "receiver_uid" to "hostB", "gift_id" to 1, "amount" to 1,
            "coins" to 500, "live_id" to 602, "pk_user_id" to 71, "created_at" to inSeconds(-60)))
        // The user joins hostB's room 602 as a listener, with the room's type overridden to pk.
        val room = joinRoom(602, owner = "hostB", extra = mapOf("type" to "pk"))
        Harness.waitFor { Harness.texts(room).containsAll(listOf("Hostb", "Hostc", "500", "200")) }
        // Moves the start to 2 s and the end to 4 s from now, which should bring up the start
        // popup and then the winner dialog.
        backend.update("v_pk_feed", "id", 71, mapOf("started_at" to inSeconds(2), "ended_at" to inSeconds(4)))

        Harness.waitFor { room.supportFragmentManager.fragments.any { it is PkGameStartDialogFragment } }
        // The longer 12000 ms wait allows for the end time to pass before the winner dialog
        // appears.
        Harness.waitFor(12000) { room.supportFragmentManager.fragments.any { it is PkGameWinnerDialogFragment } }
        val winner = room.supportFragmentManager.fragments.filterIsInstance<PkGameWinnerDialogFragment>().single()
        // supporters gets its value after the dialog is added, so the test waits for it before
        // reading.
        Harness.waitFor { winner.supporters.value != null }
        assertEquals(listOf("fan1"), winner.supporters.value!!.map { it.uid })
        assertTrue(views(winner.dialog!!.window!!.decorView).any { it is TextView && it.text == "Hostb" })
    }

    /** The owner starts the mission offered to them; the room shows its panel, and its stats name the top spender. */
    @Test
    fun l14_ownerStartsMissionAndSeesItsStats() {
        backend.insert("users", mapOf("uid" to "fan1", "display_name" to "Fan one"))
        // One mission with a single stage of 1000 coins over 600 s, offered to the owner with 2
        // attempts; that 2 is what tv_mission_count must show.
        backend.insert("missions", mapOf("id" to 1, "name" to "Bake off", "description" to "Bake", "rule" to "about:blank", "image_url" to ""))
        backend.insert("mission_stages", mapOf("id" to 11, "mission_id" to 1, "order" to 1, "name" to "Dough", "target_coins" to 1000, "duration" to 600))
        backend.insert("mission_user_detail", mapOf("mission_id" to 1, "user_uid" to me, "available_attempt" to 2,
            "mission" to mapOf("id" to 1, "name" to "Bake off", "rule" to "about:blank")))
        val room = joinRoom()
        Harness.waitFor { room.findViewById<TextView>(R.id.tv_mission_count).let { it.isShown && it.text == "2" } }
        Harness.tap(find(room, R.id.layout_mission))
        find<View>(room, R.id.btn_bbq_start).performClick()
        // Starting the mission must create exactly one mission_users row, and the next gift refers
        // to that row's id.
        Harness.waitFor { backend.rows("mission_users").size == 1 }
        backend.insert("gift_transactions", mapOf("sender_uid" to "fan1", "receiver_uid" to me, "gift_id" to 1, "amount" to 1, "coins" to 300,
            "live_id" to 601, "mission_user_id" to backend.rows("mission_users")[0]["id"]))
        // A missionUserId in the service's shared missionDetail shows that the started mission
        // reached the room's state.
        Harness.waitFor { LiveServiceManager.instance.missionDetail.value?.missionUserId != null }
        // The panel counts down to the end of the first stage (600 s after the start).
        val timer = find<TextView>(room, R.id.tv_mission_timer)
        // Accepts 09:00 through 10:00, which is the stage's 600 s minus at most one minute already
        // elapsed.
        Harness.waitFor { timer.text.matches(Regex("(09:[0-5]\\d|10:00)")) }
        val first = timer.text.toString()
        // Comparing the strings works because both use the mm:ss layout; a smaller reading within
        // 5000 ms shows the countdown is running.
        Harness.waitFor(5000) { timer.text.toString() < first }
        Harness.tap(find(room, R.id.live_room_event_container))
        // fan1 is the only sender, so fan1's name appearing in the stats popup identifies the top
        // spender.
        Harness.waitFor { allViews(room).any { it is TextView && it.text == "Fan one" && it.isShown } }
        assertEquals("Bake off", find<TextView>(room, R.id.popup_mission_stats_title).text)
    }

    /** L10: two gifts (1 and 3 roses of 25 coins) from a fan; the owner's header shows 4 gifts beside 100 coins. */
    @Test
    fun l11_ownerHeaderCountsGiftsApartFromCoins() {
        backend.insert("users", mapOf("uid" to "fan1", "display_name" to "Fan one"))
        // 1000 coins for fan1 is enough to pay for both gifts, 25 and 75 coins.
        backend.insert("currency_user", mapOf("user_uid" to "fan1", "currency_id" to 1, "amount" to 1000))
        backend.insert("gifts", mapOf("id" to 4, "name" to "Rose", "price" to 25, "type" to "general", "category" to "gift", "active" to true))
        val room = joinRoom()
        val gifts = find<TextView>(room, R.id.live_header_gifts_count_text)
        val coins = find<TextView>(room, R.id.live_header_coin_count_text)
        // The count must start at 0, so the final 4 comes only from the two sends below.
        Harness.waitFor { gifts.text == "0" }
        for (amount in listOf(1, 3))
            // Sent as fan1 directly through the backend's GraphQL endpoint; amounts 1 and 3 give 4
            // gifts and 4 × 25 = 100 coins.
            backend.graphql("fan1", SendGiftToLiveMutation.QUERY_DOCUMENT, mapOf("live_id" to 601, "gift_id" to 4, "gift_amount" to amount, "receiver_uid" to me))
        // A timeout in this wait is caught, so the assertion below reports both texts as they
        // stand at that point.
        runCatching { Harness.waitFor { gifts.text == "4" && coins.text == "100" } }
        assertEquals(listOf("4", "100"), listOf(gifts.text.toString(), coins.text.toString()))
    }

    /** A listener sees the active event badges; one that needs a token opens its page with the web token. */
    @Test
    fun l5_eventBadgeOpensItsPageWithToken() {
        // Only badge 1 is active, and it needs a token; its link already carries a query string.
        backend.insert("icon_banners", mapOf("id" to 1, "link_url" to "https://event.example/x?a=1", "icon_image_url" to "", "required_token" to true, "active" to true, "order" to 1))
        backend.insert("icon_banners", mapOf("id" to 2, "link_url" to "https://event.example/old", "icon_image_url" to "", "active" to false, "order" to 2))
        val room = joinRoom(owner = "hostB")
        val badges = find<RecyclerView>(room, R.id.rv_event_badge)
        // Waits for a laid-out child as well as the adapter count, because the tap needs a child
        // view.
        Harness.waitFor { badges.adapter?.itemCount == 1 && badges.childCount == 1 }
        Harness.tap(badges.getChildAt(0))
        Harness.waitFor { shadowOf(room).peekNextStartedActivity() != null }
        // The token is joined with & because the link already has ?a=1; it is expected as custom:
        // followed by the signed-in uid.
        assertEquals("https://event.example/x?a=1&token=custom:$me", shadowOf(room).nextStartedActivity.dataString)
    }

    /** Back leaves the screen but not the room: home shows it in the mini player, whose tap opens the room again. */
    @Test
    fun l15_floatingPlayerKeepsTheRoomAndReopensIt() {
        // hostB owns the room, so back is pressed by a listener; the screen must finish while the
        // room stays held.
        val room = joinRoom(owner = "hostB")
        room.onBackPressed()
        Harness.waitFor { room.isFinishing }
        val home = Harness.start<FragmentActivity>(Actions.openHomeIntent(RuntimeEnvironment.getApplication()))
        // On the home screen the floating player fragment is expected to show for the room that is
        // still held.
        Harness.waitFor { home.supportFragmentManager.fragments.any { it is LiveFloatingPlayerFragment } }
        val player = home.supportFragmentManager.fragments.filterIsInstance<LiveFloatingPlayerFragment>().single().requireView()
        // Both the room title and the host's display name must appear in the player.
        Harness.waitFor { views(player).filterIsInstance<TextView>().map { it.text.toString() }.toList().containsAll(listOf("Tea time", "Hostb")) }
        player.performClick()
        // The player's tap is expected to start the room intent again, with the action
        // openLiveRoomIntent uses and a liveId extra of 601.
        val again = shadowOf(home).nextStartedActivity
        assertEquals(Actions.openLiveRoomIntent(home, "601").action, again.action)
        assertEquals("601", again.getStringExtra("liveId"))
    }
}
