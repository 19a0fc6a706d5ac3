/*
 * Drives the live room screen under Robolectric against the harness backend, with a listener and
 * two audio rooms seeded before each test. A room is opened through the app's own intent, and the
 * GmeLiveService that the activity asked for is then run by hand. Opening waits until the backend
 * counts one listener, so the room is joined before any menu or avatar is touched. Menu labels are
 * found by walking every fragment's dialog window and tapping the nearest clickable ancestor. Each
 * activity and service controller is kept so teardown can leave the room and destroy them.
 */
package lorleno.live_room

import lorleno.testing.Harness.views
import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import lorleno.actions.Actions
import lorleno.live_player.work.GmeLiveService
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.activity.LiveRoomMainActivity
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
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** L6: a listener of an audio room shares it, reports it and switches to another room. INTERNET is granted as at install, for Branch's link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LiveRoomMenuJobsTest {
    /**
     * A getter, so every use reads Harness.backend as it is at that moment.
     */
    private val backend get() = Harness.backend
    /**
     * Filled by open, one entry per room opened; the switch test opens two, so both lists can hold
     * more than one controller.
     */
    private val services = mutableListOf<ServiceController<GmeLiveService>>()
    /**
     * Kept alongside services so teardown can take each screen through pause, stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<LiveRoomMainActivity>>()

    @Before
    fun seed() {
        // Reset first so rows and listener counts from an earlier test cannot satisfy this test's
        // waits.
        backend.reset()
        val me = Harness.signIn("lena@example.com")
        backend.insert("users", mapOf("uid" to me, "display_name" to "Lena", "gme_id" to "2001"))
        backend.insert("users", mapOf("uid" to "hostA", "display_name" to "Hosta", "gme_id" to "2002"))
        backend.insert("users", mapOf("uid" to "hostC", "display_name" to "Hostc", "gme_id" to "2003"))
        // Rooms 501 (owned by hostA) and 503 (owned by hostC); the switch test moves a listener
        // from the first to the second.
        for ((id, owner) in listOf(501 to "hostA", 503 to "hostC"))
            backend.insert("lives", mapOf("id" to id, "user_uid" to owner, "title" to "Room $id", "source" to "audio",
                "type" to "live", "max_speakers" to 0, "created_at" to "2026-12-16T03:00:00.000000+0000"))
        // Granted before any activity is built, so permission checks made while the room opens
        // already see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET)
    }

    @After
    fun leave() {
        // The room is left first, then the screens and services are destroyed, and Harness.idle
        // runs whatever those calls queue.
        LiveServiceManager.instance.leaveRoom()
        screens.forEach { it.pause().stop().destroy() }
        services.forEach { it.destroy() }
        Harness.idle()
    }

    /** Opens the room by [intent] as the app does and runs the service it starts (Robolectric does not start services). */
    private fun open(intent: Intent, liveId: Int): LiveRoomMainActivity {
        // setup() takes the activity through create, start and resume, which is where it records
        // its request to start the service.
        screens += Robolectric.buildActivity(LiveRoomMainActivity::class.java, intent).setup()
        // nextStartedService pops the intent the activity recorded, so this must follow setup;
        // startCommand(0, 1) delivers it with flags 0 and start id 1.
        services += Robolectric.buildService(GmeLiveService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 1)
        // The count is compared with 1L, so it only matches when the backend stores it as a Long;
        // the wait ends once this listener has joined.
        Harness.waitFor { backend.row("lives", "id", liveId)?.get("current_listeners") == 1L }
        return screens.last().get()
    }

    @Test
    fun l6_listenerSharesAndReportsRoomFromMenu() {
        val room = open(Actions.openLiveRoomIntent(RuntimeEnvironment.getApplication(), "501"), 501)
        // Waiting for the title makes sure the room data is on screen before the menu is opened.
        Harness.waitFor { Harness.texts(room).contains("Room 501") }
        // The more button opens a dialog; clickDialogText waits until its label appears.
        Harness.tap(room.findViewById(R.id.live_bottom_more_button))
        clickDialogText(room, room.getString(R.string.report))
        // nextStartedActivity consumes the report intent, so the later wait for the share chooser
        // cannot pick it up again.
        val report = shadowOf(room).nextStartedActivity
        assertEquals("501", report.getStringExtra("liveId"))
        // Resolving through the package manager checks that the intent reaches the report activity
        // declared in the manifest, not just that it carries the room id.
        assertEquals("lorleno.report.activity.ReportActivity", room.packageManager.resolveActivity(report, 0)?.activityInfo?.name)

        Harness.tap(room.findViewById(R.id.live_bottom_more_button))
        clickDialogText(room, room.getString(R.string.share))
        var chooser: Intent? = null
        // The chooser may be started after the tap returns, so it is polled; it is assigned inside
        // the lambda, hence the nullable var.
        Harness.waitFor { chooser = shadowOf(room).nextStartedActivity; chooser != null }
        // A chooser wraps the real intent in EXTRA_INTENT; both !! fail the test if either is
        // missing.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // Branch's tracking is off on this host, so it hands back its long link, whose data carries the room.
        val data = String(Base64.getDecoder().decode(shared.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfter("data=")))
        // The decoded text is JSON, where a slash is written escaped, so the link is matched in
        // that escaped form.
        assertTrue(data.contains("\"live_id\":\"501\"") && data.contains("live-share.example\\/live\\/501"))
    }

    /** In a PK room, the opponent's avatar switches the listener to the opponent's room. */
    @Test
    fun l6_listenerSwitchesToPkOpponentsRoom() {
        // A PK pairing of room 501 (hostA) with 503 (hostC); each time is now plus the given
        // seconds, built by inSeconds.
        backend.insert("v_pk_feed", mapOf("id" to 71, "user_uid_a" to "hostA", "user_uid_b" to "hostC", "live_id_a" to 501,
            "live_id_b" to 503, "total_spending_a" to 5, "total_spending_b" to 2, "started_at" to inSeconds(600),
            "ended_at" to inSeconds(900), "display_until" to inSeconds(999)))
        // Marking room 501 as pk is what makes the screen load the pairing.
        backend.update("lives", "id", 501, mapOf("type" to "pk"))
        val room = open(Actions.openLiveRoomIntent(RuntimeEnvironment.getApplication(), "501"), 501)
        // The opponent's name showing means the pairing row has been read and the second avatar is
        // filled.
        Harness.waitFor { Harness.texts(room).contains("Hostc") }
        // The second avatar belongs to side B, hostC's room 503.
        Harness.tap(room.findViewById(R.id.live_room_pk_avatar_2))
        // Switching finishes the current screen instead of reusing it.
        assertTrue(room.isFinishing)
        // The intent the screen started is opened as a new room, and open waits for room 503 to
        // count one listener.
        open(shadowOf(room).nextStartedActivity, 503)
        assertEquals("503", LiveServiceManager.instance.roomId)
        // Leaving 501 brings its count back to 0, so the listener is not counted in both rooms.
        Harness.waitFor { backend.row("lives", "id", 501)?.get("current_listeners") == 0L }
    }


    /**
     * Formats now plus s seconds in UTC with six literal zero fractional digits; for example, at
     * 12:00:00 UTC, inSeconds(600) gives a time of 12:10:00.000000+0000. s * 1000L is done in Long
     * so large offsets do not overflow Int.
     */
    private fun inSeconds(s: Int): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000000'Z", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + s * 1000L))

    /**
     * Depth-first and recursive: each fragment is yielded before the fragments in its child
     * manager, so dialogs shown by nested fragments are also found.
     */
    private fun fragments(fm: FragmentManager): Sequence<Fragment> =
        fm.fragments.asSequence().flatMap { sequenceOf(it) + fragments(it.childFragmentManager) }

    private fun clickDialogText(room: LiveRoomMainActivity, text: String) {
        // A local function, so each call searches again; the sequence is lazy and the dialog may
        // not exist yet when first asked.
        fun labels() = fragments(room.supportFragmentManager).mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }
            .flatMap { views(it) }.filter { it is TextView && it.text.toString() == text }
        Harness.waitFor { labels().any() }
        // Climbs from the label through its parents to the first view with a click listener, which
        // may be the label itself; first() throws if no ancestor has one.
        Harness.tap(generateSequence(labels().first()) { it.parent as? View }.first { it.hasOnClickListeners() })
    }
}
