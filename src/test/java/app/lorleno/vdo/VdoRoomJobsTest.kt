/*
 * Drives video room 502 through Robolectric against a reset test backend. seed adds two users and
 * the live row, signs in and grants permissions. openRoom then starts the activity, runs by hand
 * the service it asked for, fires network callbacks and waits until the player manager agrees on
 * ownership. Tests act through views, through views in the latest dialog (dialogView) or through
 * synthetic touches (swipe). They check the manager's playing and publishing state, started
 * intents and backend rows. leave tears a room down after each test and between the iterations of
 * the looped tests.
 */
package app.lorleno.vdo

import android.Manifest
import android.content.ContentUris
import android.net.ConnectivityManager
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import android.widget.TextView
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.lorleno.vdo.activity.VdoRoomActivity
import app.lorleno.vdo_player.work.VdoLiveService
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.utils.VdoFilterSaveUtils
import org.junit.After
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

/**
 * V1 watching video room 502 until it ends, V2 hosting it (publishing, beauty level, screenshot and stop from the owner
 * menu, which shows the summary and not the viewers' ended screen), V3 chat, PK, listeners and the owner's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class VdoRoomJobsTest {
    /**
     * Each getter reads the shared object again on every access, so nothing from one test is held
     * in this instance.
     */
    private val backend get() = Harness.backend
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The manager is one shared instance, so leave must make it leave the room or the next test
     * would inherit its state.
     */
    private val manager get() = VdoLiveServiceManager.instance
    /**
     * service and room stay null until openRoom sets them; leave reads both.
     */
    private var service: ServiceController<VdoLiveService>? = null
    private var room: VdoRoomActivity? = null
    /**
     * The signed-in uid; openRoom(owner = true) writes it into the room row as its owner.
     */
    private lateinit var me: String

    @Before
    fun seed() {
        // Reset comes first so that no rows from an earlier test remain before the seed rows go
        // in.
        backend.reset()
        me = Harness.signIn("vic@example.com")
        backend.insert("users", mapOf("uid" to me, "display_name" to "Vic"))
        backend.insert("users", mapOf("uid" to "hostV", "display_name" to "Vesna"))
        // The room row starts owned by the other user, so openRoom without owner opens it as a
        // viewer; its play and push URLs point at the test backend's stream paths.
        backend.insert("lives", mapOf("id" to 502, "user_uid" to "hostV", "title" to "Cooking live", "description" to "Pasta",
            "source" to "video", "type" to "live", "max_speakers" to 0, "play_url" to "${backend.url()}/stream/502",
            "push_url" to "${backend.url()}/stream/502/push", "created_at" to "2026-12-16T03:00:00.000000+0000"))
        // Granted before any room opens; the screenshot test adds storage permission to these.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA)
    }

    @After
    fun leave() {
        // Teardown order: the manager leaves, the service is destroyed, the room's lifecycle is
        // forced to DESTROYED, and idle then runs the work these steps posted.
        manager.leaveRoom()
        service?.destroy()
        // Robolectric keeps a finished test's room alive; its observers would take the next test's one-shot events.
        room?.let { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
        Harness.idle()
    }

    /** Opens the room as the app does and runs the service it starts (Robolectric starts no services). */
    private fun openRoom(owner: Boolean = false): VdoRoomActivity {
        // The owner is written before the activity starts, so the room loads with the signed-in
        // user as its owner.
        if (owner) backend.update("lives", "id", 502, mapOf("user_uid" to me))
        // also stores the activity in the field for leave; inside this method the local name hides
        // the field.
        val room = Harness.start<VdoRoomActivity>(Actions.openVdoRoomIntent(app, "502")).also { room = it }
        // nextStartedService is the intent the room passed to startService; create and
        // startCommand(0, 1) run onCreate and then onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(VdoLiveService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // A device calls a new default-network callback at once while a network is up; Robolectric does not.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // toList copies the callbacks first, so a callback that changes registrations inside
        // onAvailable does not disturb the loop; when no active network is reported, a network
        // built with id 1 is passed.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(cm.activeNetwork ?: ShadowNetwork.newInstance(1)) }
        // Opening counts as done only when isOwner matches the requested role and the bottom bar's
        // more button exists, so a viewer waits for isOwner to be false.
        Harness.waitFor { manager.isOwner == owner && room.findViewById<View>(R.id.live_bottom_more_button) != null }
        return room
    }

    /**
     * Only the most recently shown dialog is searched, so after a confirmation opens on top of a
     * menu, the menu's views are no longer found.
     */
    private fun dialogView(id: Int): View {
        Harness.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    @Test
    fun v1_watchVideoRoom() {
        val room = openRoom()
        // Waits for both the title text and the main video player, which a viewer starts.
        Harness.waitFor { Harness.texts(room).contains("Cooking live") && manager.isMainVdoPlaying() }
        // Compared with 1L because the backend's count equals a Long 1, and a Long never equals an
        // Int 1.
        Harness.waitFor { backend.row("lives", "id", 502)?.get("current_listeners") == 1L }
        // A viewer never publishes a stream.
        assertFalse(manager.isPushPublishing())
    }

    @Test
    fun v1_viewerSwipesTheChatAwayAndBack() {
        val room = openRoom()
        Harness.waitFor { manager.isMainVdoPlaying() }
        // The video fills the screen behind the header, chat and controls.
        val video = room.findViewById<View>(R.id.vdo_layout)
        val at = IntArray(2).also { video.getLocationInWindow(it) }
        // With no density qualifier the density is the default one, so the w360dp-h640dp window is
        // 360 by 640 pixels and the video spans all of it from the origin.
        assertEquals(listOf(0, 0, 360, 640), listOf(at[0], at[1], video.width, video.height))
        // A finger swipes across the video between the header and the chat: right hides the chat, left shows it.
        val header = room.findViewById<View>(R.id.live_room_header_container)
        val chat = room.findViewById<View>(R.id.live_room_chat_container)
        // The swipe runs midway between the header's bottom and the chat's top; for example, a
        // header bottom of 100 and a chat top of 400 give a y of 250.
        val y = (header.bottom + chat.top) / 2f
        swipe(room, y, 60f, 300f)
        // Also waits for alpha to reach 0, so the hide animation must finish and not only the flag
        // flip.
        Harness.waitFor { room.isChatHide() && chat.alpha == 0f }
        swipe(room, y, 300f, 60f)
        Harness.waitFor { !room.isChatHide() && chat.alpha == 1f }
    }

    /** A finger's swipe at height [y] from [x0] to [x1] in 100 ms, through the room's window. */
    private fun swipe(room: VdoRoomActivity, y: Float, x0: Float, x1: Float) {
        val down = SystemClock.uptimeMillis()
        (0..5).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 5 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // i 0 is DOWN at x0 and i 5 is UP at x1, with MOVE in between. From 60 to 300 each
            // step adds 48, giving 60, 108, 156, 204, 252 and 300. Events go through the activity,
            // so the window's whole touch handling sees them.
            room.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L, action, x0 + (x1 - x0) * i / 5, y, 0))
        }
    }

    @Test
    fun v1_viewerLeavesFromMenu() {
        val room = openRoom()
        // Waits for the join to be counted first, so the later drop to 0 shows that the leave was
        // recorded.
        Harness.waitFor { backend.row("lives", "id", 502)?.get("current_listeners") == 1L }
        Harness.tap(room.findViewById(R.id.live_bottom_more_button))
        Harness.tap(dialogView(R.id.btn_exit))
        // The exit button opens a confirmation dialog on top of the menu, and dialogView finds its
        // positive button there.
        Harness.tap(dialogView(lorleno.ui_components.R.id.dialog_alert_action_positive_button))
        Harness.waitFor { room.isFinishing && backend.row("lives", "id", 502)?.get("current_listeners") == 0L }
        assertFalse(manager.isMainVdoPlaying())
    }

    @Test
    fun v1_shareButtonOpensTheShareForViewerAndOwner() {
        for (owner in listOf(false, true)) {
            val room = openRoom(owner)
            Harness.tap(room.findViewById(R.id.live_bottom_share_button))
            var chooser: android.content.Intent? = null
            // Each poll takes the next started activity, so an intent read here is consumed.
            Harness.waitFor { chooser = shadowOf(room).nextStartedActivity; chooser != null }
            // The chooser carries the real share intent as EXTRA_INTENT.
            val shared = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            assertEquals(listOf(android.content.Intent.ACTION_CHOOSER, android.content.Intent.ACTION_SEND), listOf(chooser!!.action, shared.action))
            // The room is torn down between iterations so that the owner pass opens a fresh room;
            // @After runs leave again at the end.
            leave()
        }
    }

    @Test
    fun v2_hostPublishesAndStopsFromOwnerMenu() {
        val room = openRoom(owner = true)
        // The owner publishes and does not play the main video.
        Harness.waitFor { manager.isPushPublishing() }
        assertFalse(manager.isMainVdoPlaying())

        Harness.tap(room.findViewById(R.id.live_bottom_more_button))
        Harness.tap(dialogView(R.id.btn_stop))
        Harness.tap(dialogView(lorleno.ui_components.R.id.dialog_alert_action_positive_button))
        // Every started action is kept, because nextStartedActivity removes each intent it returns
        // and the later check needs them.
        val started = mutableListOf<String?>()
        Harness.waitFor {
            // Drains every pending started activity on each poll, so the summary intent is found
            // even if another activity started before it.
            generateSequence { shadowOf(room).nextStartedActivity }.forEach { started += it.action }
            "lorleno.live.summary.open" in started
        }
        assertTrue(room.isFinishing)
        // Stopping from the menu writes ended_at to the room row.
        assertTrue(backend.row("lives", "id", 502)!!["ended_at"] != null)
        // The owner's stop leads only to the summary screen, not to the viewers' ended screen.
        assertFalse("lorleno.live.ended.open" in started)
    }

    @Test
    fun v1_viewerOfEndedRoomSeesLiveEnded() {
        val room = openRoom()
        // Ending the room from the backend side, with no action in the app, is enough for the
        // viewer to see the ended screen.
        backend.update("lives", "id", 502, mapOf("ended_at" to "2026-12-16T04:00:00.000000+0000"))
        Harness.waitFor { shadowOf(room).nextStartedActivity?.action == "lorleno.live.ended.open" }
    }

    @Test
    fun v2_ownerMenuShowsBitrateAndSavesAScreenshot() {
        // Granted on top of the seed's permissions, before the room opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val room = openRoom(owner = true)
        Harness.waitFor { manager.isPushPublishing() }
        Harness.tap(room.findViewById(R.id.live_bottom_more_button))
        // The owner menu's status line shows a bitrate, expected here to read exactly 0 Kb/s.
        Harness.waitFor { (dialogView(R.id.tv_internet_status) as TextView).text.toString() == "0 Kb/s" }
        Harness.tap(dialogView(R.id.btn_screenshot))
        // The job ends with the toast, after the PNG is written.
        Harness.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.live_summary_save_success) }
        // Finds a saved image by its MediaStore relative path and turns the first row's id into a
        // content URI.
        val saved = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            "${MediaStore.Images.Media.RELATIVE_PATH} LIKE 'Pictures/PillowLive%'", null, null)!!
            .use { it.moveToFirst(); ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) }
        // Bytes 1 to 3 of the PNG file signature are the ASCII letters PNG, so reading four bytes
        // and skipping the first checks the file's format.
        assertEquals("PNG", app.contentResolver.openInputStream(saved)!!.use { String(it.readNBytes(4), 1, 3, Charsets.US_ASCII) })
    }

    @Test
    fun v2_hostSetsBeautyLevel() {
        val room = openRoom(owner = true)
        Harness.tap(room.findViewById(R.id.live_bottom_filter_button))
        // Choosing filter 1 hides the filter list, so the plain filter's button is not shown.
        Harness.tap(dialogView(R.id.btn_filter_1))
        assertFalse(dialogView(R.id.btn_filter_0).isShown)
        (dialogView(R.id.seek_filter) as SeekBar).progress = 70
        Harness.tap(dialogView(R.id.btn_confirm))
        Harness.idle()
        assertEquals("70%", (dialogView(R.id.tv_filter_percent) as TextView).text.toString())
        // A progress of 70 is saved as a beauty level of 7, one tenth, while the label shows 70%.
        assertEquals(7f, VdoFilterSaveUtils.loadFilter(app).beautyLevel)
        // Back on the filter list, the plain filter takes a touch again.
        Harness.tap(dialogView(R.id.btn_filter_0))
        // The plain filter saves a beautyStyle of -1.
        assertEquals(-1, VdoFilterSaveUtils.loadFilter(app).beautyStyle)
    }

    @Test
    fun v3_listenersSheetShowsWhoIsIn() {
        val room = openRoom()
        // The listener count frame is waited for before tapping, since it may not be shown when
        // the room first opens.
        Harness.waitFor { room.findViewById<View>(R.id.live_header_listensers_count_frame)?.isShown == true }
        Harness.tap(room.findViewById(R.id.live_header_listensers_count_frame))
        // The signed-in user's own display name appears in the listeners sheet.
        Harness.waitFor { "Vic" in dialogTexts() }
    }

    /**
     * Walks the latest dialog's view tree depth first and collects the text of every TextView,
     * hidden ones included; returns an empty list when there is no dialog or window.
     */
    private fun dialogTexts(): List<String> {
        fun walk(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()
        return ShadowDialog.getLatestDialog()?.window?.decorView?.let { walk(it) } ?: emptyList()
    }

    @Test
    fun v3_chatInVideoRoom() {
        for (owner in listOf(false, true)) {
            val room = openRoom(owner)
            val field = room.findViewById<EditText>(R.id.live_bottom_message_edit_text)
            // The field stands whole, clear of the bar's other controls (the owner has no like button to hang it on).
            Harness.waitFor { field.isShown && field.height > 0 }
            // The view's bounds in window coordinates, so views with different parents can be
            // compared.
            fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
            // Shown siblings of the field in the same parent; the bar background is left out
            // because it lies behind all of them.
            val others = Harness.views(field.parent as View).filter { it.parent === field.parent && it !== field && it.isShown && it.id != R.id.iv_bottom_bg }
            // An empty list means no shown sibling overlaps the field; a failure lists the
            // overlapping ids.
            assertEquals(listOf<Int>(), others.filter { android.graphics.Rect.intersects(rect(it), rect(field)) }.map { it.id })
            Harness.tap(field)
            // Tapping the field must give it focus before typing.
            assertTrue(field.hasFocus())
            // The owner flag goes into the message so that the two iterations' messages differ;
            // DONE sends it.
            field.run { setText("looks tasty $owner"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
            Harness.waitFor { Harness.texts(room).any { it.contains("looks tasty $owner") } }
            // The message must also be stored in the backend's chat for room 502.
            assertTrue(backend.chat(502).any { it["content"] == "looks tasty $owner" })
            // Leave before the owner pass, as in the share test.
            leave()
        }
    }

    @Test
    fun v3_pkShowsTheOpponentScoresAndStream() {
        backend.insert("users", mapOf("uid" to "hostW", "display_name" to "Wanda"))
        // Marking the room as pk, together with the feed row, makes the viewer's room show the
        // battle.
        backend.update("lives", "id", 502, mapOf("type" to "pk"))
        // The feed row pairs room 502 with room 503, with spending of 1200 against 300; play_url_b
        // is the opponent's stream.
        backend.insert("v_pk_feed", mapOf("id" to 1, "user_uid_a" to "hostV", "user_uid_b" to "hostW", "live_id_a" to 502,
            "live_id_b" to 503, "total_spending_a" to 1200, "total_spending_b" to 300, "source" to "video",
            "started_at" to "2026-12-16T03:00:00.000000+0000", "play_url_b" to "${backend.url()}/stream/503"))
        val room = openRoom()
        // 1200 appears grouped as 1,200. The wait needs the opponent's name, both scores and the
        // second player.
        Harness.waitFor { Harness.texts(room).containsAll(listOf("Wanda", "1,200", "300")) && manager.isPkVdoPlaying() }
        // The manager plays exactly play_url_b from the feed row.
        assertEquals("${backend.url()}/stream/503", manager.currentPkUrl)
    }

    @Test
    fun v3_ownerRenamesTheRoom() {
        val room = openRoom(owner = true)
        // The edit button is waited for because it shows only once the room knows that the user is
        // the owner.
        Harness.waitFor { room.findViewById<View>(R.id.btn_edit_title)?.isShown == true }
        Harness.tap(room.findViewById(R.id.btn_edit_title))
        dialogView(R.id.edt_title).let { (it as EditText).setText("Pasta night") }
        Harness.tap(dialogView(R.id.btn_save))
        Harness.waitFor { Harness.texts(room).contains("Pasta night") }
        // Saving updates both the header and the backend row's title.
        assertEquals("Pasta night", backend.row("lives", "id", 502)!!["title"])
    }

    @Test
    fun emptyTitleCannotBeSaved() {
        val room = openRoom(owner = true)
        Harness.waitFor { room.findViewById<View>(R.id.btn_edit_title)?.isShown == true }
        Harness.tap(room.findViewById(R.id.btn_edit_title))
        // The clear button empties the title field.
        Harness.tap(dialogView(R.id.btn_clear))
        Harness.idle()
        // With the field empty, save stays disabled.
        assertFalse(dialogView(R.id.btn_save).isEnabled)
    }
}
