/*
 * Robolectric tests of the audio room in which the other people are raw OkHttp websockets. Each
 * socket connects to the test backend's /live endpoint as a chosen uid and joins a room, so the
 * app receives real socket events. Every message any socket receives goes into hostEvents, which
 * tests read to check what the app sent. joinRoom opens the room from the app's intent, runs the
 * service Robolectric only records, and waits for the backend's listener count, which must include
 * sockets that joined earlier. seed and leave reset the backend and the shared LiveServiceManager
 * around each test; leave closes the sockets first. Dialog helpers search nested fragments and
 * their dialog windows.
 */
package lorleno.live_room

import lorleno.testing.Harness.views
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.live_join_call.fragment.NeedMoreVIPDialogFragment
import lorleno.live_player.activity.LiveSummaryActivity
import lorleno.live_player.work.GmeLiveService
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.activity.LiveRoomMainActivity
import lorleno.live_room.fragment.LiveListenerFragment
import lorleno.live_room.viewHolder.ChatItemViewHolder
import lorleno.live_room.viewHolder.LoadMoreItemViewHolder
import lorleno.testing.Harness
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * L1-L3, L6-L8, L12: the app as listener (or owner) of an audio room, with the host or other listeners as raw
 * live-room sockets opened here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LiveRoomJobsTest {
    private val backend get() = Harness.backend
    /**
     * Every socket openHostSocket opened, in opening order; leave closes them all.
     */
    private val sockets = mutableListOf<WebSocket>()
    /**
     * The most recently opened socket: after openHostSocket(uid = "guestC"), host speaks as
     * guestC, not as hostA.
     */
    private val host get() = sockets.lastOrNull()
    private var service: ServiceController<GmeLiveService>? = null
    private var screen: ActivityController<LiveRoomMainActivity>? = null
    /**
     * Written from OkHttp's listener threads and read from the test thread, so a copy-on-write
     * list is used; messages from every socket share this one list.
     */
    private val hostEvents = CopyOnWriteArrayList<String>()
    private lateinit var me: String

    @Before
    fun seed() {
        backend.reset()
        // Signs in before inserting rows, because the user row uses the returned uid.
        me = Harness.signIn("lena@example.com")
        backend.insert("users", mapOf("uid" to me, "display_name" to "Lena", "gme_id" to "2001"))
        backend.insert("users", mapOf("uid" to "hostA", "display_name" to "Hosta", "gme_id" to "2002"))
        // Room 501 is owned by hostA, so the signed-in user joins it as a listener.
        backend.insert("lives", mapOf("id" to 501, "user_uid" to "hostA", "title" to "Night owls", "description" to "Talk",
            "source" to "audio", "type" to "live", "max_speakers" to 4, "created_at" to "2026-12-16T03:00:00.000000+0000"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO)
    }

    /** Leaves as the app does and runs what that posts, so the shared LiveData of the service is clean for the next test. */
    @After
    fun leave() {
        // Code 1000 is the normal websocket closure; the sockets are closed before the app's own
        // room is left.
        sockets.forEach { it.close(1000, null) }
        LiveServiceManager.instance.leaveRoom()
        screen?.pause()?.stop()?.destroy()
        service?.destroy()
        Harness.idle()
    }

    /** Opens the room as the app does and runs the service it starts (Robolectric does not start services). */
    private fun joinRoom(listeners: Long = 1, liveId: Int = 501): LiveRoomMainActivity {
        val intent = Actions.openLiveRoomIntent(RuntimeEnvironment.getApplication(), "$liveId")
        // Started as Harness.start does, keeping the controller so that the screen is destroyed after the test.
        assertEquals(LiveRoomMainActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        screen = Robolectric.buildActivity(LiveRoomMainActivity::class.java, intent).setup()
        val room = screen!!.get()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        service = Robolectric.buildService(GmeLiveService::class.java, started).create().startCommand(0, 1)
        // listeners is a Long counting everyone in the room; with one socket already joined, the
        // test passes 2.
        Harness.waitFor { backend.row("lives", "id", liveId)?.get("current_listeners") == listeners }
        return room
    }

    /** The second person in the room: the host of 501 unless told otherwise. */
    private fun openHostSocket(uid: String = "hostA", liveId: Int = 501) {
        // Replaces only the first http, so an http URL becomes ws and an https one becomes wss,
        // then appends /live.
        val url = backend.url().replaceFirst("http", "ws") + "/live"
        // The socket's user is given in a bearer header of the form uid:<uid>.
        sockets += OkHttpClient().newWebSocket(Request.Builder().url(url).header("Authorization", "Bearer uid:$uid").build(),
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    // Joins the room as soon as the socket opens; the room id is sent as a JSON
                    // number.
                    webSocket.send("""{"event":"join_room","room":$liveId}""")
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    // Runs on OkHttp's thread and keeps every text frame, whatever its event.
                    hostEvents += text
                }
            })
        // room_top_users is taken as the sign that the join is done; because hostEvents holds
        // every socket's messages, a later call can be satisfied by an earlier socket's message.
        Harness.waitFor { hostEvents.any { it.contains("room_top_users") } }
    }

    /**
     * A generic findViewById, so call sites choose the view type with view<T>(id).
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)


    @Test
    fun l1_listenerJoinsAudioRoomAndSeesIt() {
        val room = joinRoom()
        Harness.waitFor { Harness.texts(room).contains("Night owls") }
        // roomId is kept as a String; a listener is not owner, and the scroll-to-bottom button
        // stays hidden while nothing newer is waiting.
        assertEquals("501", LiveServiceManager.instance.roomId)
        assertEquals(false, LiveServiceManager.instance.isOwner)
        assertTrue(Harness.texts(room).contains("Hosta"))
        assertEquals(false, room.view<View>(R.id.btn_to_bottom).isShown)
    }

    /** What the host said before the listener came in is loaded as older chat (get_message): the last 50 first, the rest by the load-more row. */
    @Test
    fun l2_chatBothWays() {
        openHostSocket()
        host!!.send("""{"event":"new_message","content":"welcome all"}""")
        (1..50).forEach { host!!.send("""{"event":"new_message","content":"line $it"}""") }
        Harness.waitFor { backend.chat(501).size == 51 }
        val room = joinRoom(listeners = 2)
        Harness.waitFor { // the reader is at the newest line
            // Each pass scrolls to the last item first, because rows outside the laid-out range
            // have no views whose text could be found.
            room.findViewById<RecyclerView>(R.id.live_room_recycler)?.run { adapter?.let { scrollToPosition(it.itemCount - 1) } }
            Harness.texts(room).any { it.contains("line 50") }
        }
        val chat = room.view<RecyclerView>(R.id.live_room_recycler)
        listOf(R.id.live_room_recycler, R.id.live_bottom_message_edit_text).forEach { id -> // on the first screen, unscrolled
            val seen = Rect()
            // Both the chat list and the message field must be visible and end within 640 dp, the
            // screen height set by the Config qualifier, converted to pixels by density.
            assertTrue(room.view<View>(id).getGlobalVisibleRect(seen) && seen.bottom <= 640 * room.resources.displayMetrics.density)
        }
        // Takes the first laid-out child whose holder is a chat row, skipping other row types such
        // as load-more.
        val row = (0 until chat.childCount).map { chat.getChildViewHolder(chat.getChildAt(it)) }.first { it is ChatItemViewHolder } as ChatItemViewHolder
        // Name and message must each start at or right of the avatar's right edge.
        assertTrue(listOf(row.nameTextView, row.contentTextView).all { it.left >= row.profileImageView.right }) // name and message sit beside the avatar, not stacked under it
        chat.scrollToPosition(0) // the reader scrolls up to the top of the chat
        Harness.idle()
        // With 51 older lines and the last 50 loaded first, row 0 is the load-more row; tapping it
        // fetches the one line left, welcome all.
        Harness.tap((chat.findViewHolderForAdapterPosition(0) as LoadMoreItemViewHolder).itemView)
        Harness.waitFor { chat.scrollToPosition(0); Harness.texts(room).any { it.contains("welcome all") } } // older lines come in above

        // Editor action IME_ACTION_DONE sends the text as the keyboard's done key would.
        room.view<EditText>(R.id.live_bottom_message_edit_text).apply { setText("hi host") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Harness.waitFor { hostEvents.any { it.contains("hi host") } }
        // The sent line must reach the host socket and also be stored by the backend.
        assertTrue(backend.chat(501).any { it["content"] == "hi host" })
    }

    /** With exactly 50 older lines, the load-more row asks for a page that comes back empty; the row then goes. */
    @Test
    fun l2_anEmptyOlderPageRemovesTheLoadMoreRow() {
        openHostSocket()
        (1..50).forEach { host!!.send("""{"event":"new_message","content":"line $it"}""") }
        // Exactly 50 lines fill the first page, so the load-more row still shows, and the next
        // page it asks for is empty.
        Harness.waitFor { backend.chat(501).size == 50 }
        val chat = joinRoom(listeners = 2).view<RecyclerView>(R.id.live_room_recycler)
        Harness.waitFor { chat.scrollToPosition(0); chat.findViewHolderForAdapterPosition(0) is LoadMoreItemViewHolder }
        Harness.tap(chat.findViewHolderForAdapterPosition(0)!!.itemView)
        // After the empty page, row 0 must be a chat row, meaning the load-more row was removed.
        Harness.waitFor { chat.scrollToPosition(0); chat.findViewHolderForAdapterPosition(0).let { it != null && it !is LoadMoreItemViewHolder } }
    }

    @Test
    fun l2_chatOfBlankTextIsNotSent() {
        val room = joinRoom()
        Harness.waitFor { room.findViewById<View>(R.id.live_bottom_message_edit_text) != null } // the bottom controls come with the room
        room.view<EditText>(R.id.live_bottom_message_edit_text).apply { setText("   ") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A real half-second sleep gives a background send time to happen before the empty check;
        // idle then runs anything it posted.
        Thread.sleep(500)
        Harness.idle()
        assertTrue(backend.chat(501).isEmpty())
    }

    /** No likes at first; the quota refills after 180 s. The follow goes to the server and is told to the room. */
    @Test
    fun l3_likeWithinQuotaAndFollowOwner() {
        val room = joinRoom()
        openHostSocket()
        Harness.tap(room.view(R.id.live_bottom_like_button))
        // Moves the main looper's clock 180 s forward, so the quota has refilled and the second
        // tap's like is the only one, giving total_likes 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180))
        Harness.tap(room.view(R.id.live_bottom_like_button))
        Harness.waitFor { hostEvents.any { it.contains("new_like") } }
        assertEquals(1L, backend.row("lives", "id", 501)?.get("total_likes"))

        Harness.tap(room.view(R.id.live_header_following_image))
        Harness.waitFor { hostEvents.any { it.contains("new_follow") } }
        // A follow row from the user to hostA must be stored, and new_follow must reach the room.
        assertTrue(backend.rows("followers").any { it["user_uid"] == me && it["target_uid"] == "hostA" })
    }

    /** The owner mutes the mic, then ends the room: a listener is told of both, the room is closed and the owner sees the summary. */
    @Test
    fun l6_ownerMutesThenEndsRoomAndSeesSummary() {
        // Room 502 is owned by the signed-in user, who joins it as owner.
        backend.insert("lives", mapOf("id" to 502, "user_uid" to me, "title" to "My talk", "source" to "audio", "type" to "live",
            "max_speakers" to 0, "created_at" to "2026-12-16T03:00:00.000000+0000"))
        // A profile image under the backend's files path, which the summary intent is expected to
        // carry as profileImage.
        backend.update("users", "uid", me, mapOf("profile_image_url" to "${backend.url()}/files/lena.png"))
        val room = joinRoom(liveId = 502)
        openHostSocket(liveId = 502)
        // The owner's mic is expected to be on after joining, and it is waited for before the
        // mute.
        Harness.waitFor { Harness.texts(room).contains("My talk") && LiveServiceManager.instance.enableMic }
        Harness.tap(room.view(R.id.live_bottom_more_button))
        clickDialogText(room, room.getString(R.string.join_call_mute_action_title))
        // Muting must reach the room as speaker_member_changed with mute true.
        Harness.waitFor { hostEvents.any { it.contains("speaker_member_changed") && it.contains("\"mute\":true") } }
        assertEquals(false, LiveServiceManager.instance.enableMic)
        Harness.tap(room.view(R.id.live_bottom_stop_button))
        clickDialogText(room, room.getString(R.string.confirm))
        Harness.waitFor { hostEvents.any { it.contains("live_ended") } }
        assertTrue(backend.row("lives", "id", 502)?.get("ended_at") != null)
        val started = mutableListOf<Intent>()
        // nextStartedActivity removes what it returns, so each pass drains every started activity
        // into started; the wait ends once the summary intent is among them.
        Harness.waitFor { started += generateSequence { shadowOf(room).nextStartedActivity }; started.any { it.action == "lorleno.live.summary.open" } }
        // The room's ended event may come after the summary (it closes the room when it comes).
        runCatching { Harness.waitFor(2000) { started += generateSequence { shadowOf(room).nextStartedActivity }; room.isFinishing } }
        val shown = started.first { it.action == "lorleno.live.summary.open" }
        val summary = Harness.start<LiveSummaryActivity>(shown)
        // The summary shows 2 listeners (the app and the host socket) and the owner's name, and
        // the intent carries the image URL set above.
        assertEquals(listOf("2", "Lena", "${backend.url()}/files/lena.png"), listOf(summary.view<TextView>(lorleno.live_player.R.id.tv_sum_listener).text.toString(),
            summary.view<TextView>(lorleno.live_player.R.id.tv_displayname).text.toString(), shown.getStringExtra("profileImage")))
        // The owner goes to the summary, never to the live-ended screen meant for listeners.
        assertTrue(started.none { it.action == "lorleno.live.ended.open" })
    }

    /** The host ends the room: its listener is sent to the live-ended screen. */
    @Test
    fun l6_listenerOfEndedRoomSeesLiveEnded() {
        val room = joinRoom()
        openHostSocket()
        // close_room from hostA must send the listener to the live-ended screen.
        host!!.send("""{"event":"close_room"}""")
        Harness.waitFor { shadowOf(room).nextStartedActivity?.action == "lorleno.live.ended.open" }
    }

    /** A listener leaves from the more menu: the room is left on the server and the screen closes. */
    @Test
    fun l6_listenerLeavesFromMenu() {
        val room = joinRoom()
        Harness.waitFor { Harness.texts(room).contains("Night owls") }
        Harness.tap(room.view(R.id.live_bottom_more_button))
        clickDialogText(room, room.getString(R.string.live_room_leave_live))
        clickDialogText(room, room.getString(R.string.confirm))
        // Leaving takes two dialog clicks, the menu item and then confirm; afterwards the backend
        // counts 0 listeners and the manager holds no room.
        Harness.waitFor { room.isFinishing && backend.row("lives", "id", 501)?.get("current_listeners") == 0L }
        assertEquals(null, LiveServiceManager.instance.roomId)
    }

    @Test
    fun l7_listenerAsksToSpeakHostAcceptsThenKicks() {
        val room = joinRoom()
        openHostSocket()
        Harness.tap(room.view(lorleno.live_join_call.R.id.join_call_speaker_bar_request_image))
        clickDialogText(room, room.getString(lorleno.live_join_call.R.string.confirm))
        // The request reaches the host socket as request_call_changed naming the user.
        Harness.waitFor { hostEvents.any { it.contains("request_call_changed") && it.contains(me) } }
        host!!.send("""{"event":"accept_call","uid":"$me"}""")
        Harness.waitFor { LiveServiceManager.instance.currentSpeaker.value?.any { it.uid == me } == true }
        // Being accepted seats the user and turns the mic on; being kicked must empty the speakers
        // and turn the mic off.
        assertTrue(LiveServiceManager.instance.enableMic)

        host!!.send("""{"event":"kick_call_member","uid":"$me"}""")
        Harness.waitFor { LiveServiceManager.instance.currentSpeaker.value?.isEmpty() == true && !LiveServiceManager.instance.enableMic }
    }

    /** The owner takes a listener's request from the request list; a seat past the user's VIP quota asks for more VIP. */
    @Test
    fun l7_ownerAcceptsRequestAndSeatsStopAtVipQuota() {
        backend.insert("users", mapOf("uid" to "guestC", "display_name" to "Guesty"))
        // max_speakers is 2 and the user's VIP quota is 2 speakers (6 for the app), so no seat can
        // be added beyond 2.
        backend.insert("lives", mapOf("id" to 502, "user_uid" to me, "title" to "My talk", "source" to "audio", "type" to "live",
            "max_speakers" to 2, "vip_quota_speaker" to mapOf("app_quota_speakers" to 6, "user_quota_speakers" to 2),
            "created_at" to "2026-12-16T03:00:00.000000+0000"))
        // guestC joins before the app, so the app's join counts 2 listeners.
        openHostSocket(uid = "guestC", liveId = 502)
        val room = joinRoom(listeners = 2, liveId = 502)
        Harness.waitFor { Harness.texts(room).contains("My talk") }
        host!!.send("""{"event":"request_call"}""")
        Harness.waitFor { LiveServiceManager.instance.requestCallMembers.value?.isNotEmpty() == true }
        Harness.tap(room.view(lorleno.live_join_call.R.id.join_call_speaker_bar_list_image))
        clickDialogText(room, room.getString(lorleno.live_join_call.R.string.join_call_request_add_action))
        clickDialogText(room, room.getString(lorleno.live_join_call.R.string.confirm))
        Harness.waitFor { hostEvents.any { it.contains("call_accepted") } }

        // Pressing plus to pass the quota opens NeedMoreVIPDialogFragment, and the stored
        // max_speakers stays at 2.
        Harness.tap(dialogViews(room).first { it.id == lorleno.live_join_call.R.id.btn_plus })
        Harness.waitFor { fragments(room.supportFragmentManager).any { it is NeedMoreVIPDialogFragment } }
        assertEquals(2L, (backend.row("lives", "id", 502)?.get("max_speakers") as Number).toLong())
    }

    /** Two seated speakers show in the owner's speaker bar; the owner kicks one from it. */
    @Test
    fun l7_ownerKicksSpeakerFromBar() {
        backend.insert("users", mapOf("uid" to "guestC", "display_name" to "Guesty"))
        backend.insert("users", mapOf("uid" to "guestD", "display_name" to "Newbie"))
        backend.insert("lives", mapOf("id" to 502, "user_uid" to me, "title" to "My talk", "source" to "audio", "type" to "live",
            "max_speakers" to 2, "created_at" to "2026-12-16T03:00:00.000000+0000"))
        openHostSocket(uid = "guestC", liveId = 502)
        openHostSocket(uid = "guestD", liveId = 502)
        val room = joinRoom(listeners = 3, liveId = 502)
        // Both guests ask to speak; each pass adds the first request listed and waits for 1, then
        // 2, seated speakers.
        sockets.forEach { it.send("""{"event":"request_call"}""") }
        Harness.waitFor { LiveServiceManager.instance.requestCallMembers.value?.size == 2 }
        Harness.tap(room.view(lorleno.live_join_call.R.id.join_call_speaker_bar_list_image))
        for (seated in 1..2) {
            clickDialogText(room, room.getString(lorleno.live_join_call.R.string.join_call_request_add_action))
            clickDialogText(room, room.getString(lorleno.live_join_call.R.string.confirm))
            Harness.waitFor { LiveServiceManager.instance.currentSpeaker.value?.size == seated }
        }
        // Taps the popup's start button before the speaker bar is examined.
        Harness.tap(dialogViews(room).first { it.id == R.id.dialog_bottom_popup_start_button })

        val bar = room.view<RecyclerView>(lorleno.live_join_call.R.id.join_call_speaker_bar_rv)
        // Waits until both speaker items are laid out and the second fits inside the bar's height.
        Harness.waitFor { bar.childCount == 2 && bar.isShown && bar.height >= bar.getChildAt(1).bottom }
        // The first item in the bar is taken to be the first current speaker, so that uid is the
        // one kicked.
        val kicked = LiveServiceManager.instance.currentSpeaker.value!!.first().uid
        Harness.tap(bar.getChildAt(0).findViewById(lorleno.live_join_call.R.id.join_call_speaker_bar_avatar))
        clickDialogText(room, room.getString(lorleno.live_join_call.R.string.join_call_request_kick_action))
        clickDialogText(room, room.getString(lorleno.live_join_call.R.string.confirm))
        // Subtracting from the list keeps order, so kicking guestC leaves [guestD].
        Harness.waitFor { LiveServiceManager.instance.currentSpeaker.value?.map { it.uid } == listOf("guestC", "guestD") - kicked }
    }

    /** A gift paid for by a listener already in the room, then a newcomer's entrance card, reach the app through the room socket. */
    @Test
    fun l12_giftAndEntranceOfOthersShow() {
        backend.insert("users", mapOf("uid" to "guestC", "display_name" to "Guesty"))
        backend.insert("users", mapOf("uid" to "guestD", "display_name" to "Newbie"))
        backend.insert("gifts", mapOf("id" to 9, "name" to "Rose", "price" to 10, "type" to "general", "category" to "general", "active" to true))
        // A gift row from guestC already exists for room 501; the event below comes through
        // guestC's socket.
        backend.insert("gift_transactions", mapOf("live_id" to 501, "sender_uid" to "guestC", "gift_id" to 9, "amount" to 1, "coins" to 10))
        openHostSocket(uid = "guestC")
        val room = joinRoom(listeners = 2)
        Harness.waitFor { Harness.texts(room).contains("Night owls") } // the room is on screen before the gift's card, shown for 1 s
        host!!.send("""{"event":"new_gift","id":9,"amount":1,"combo":true,"uid":"hostA"}""")
        // The card must name Guesty, the stored sender, and show sent Rose.
        Harness.waitFor { Harness.texts(room).containsAll(listOf("Guesty", "sent Rose")) }
        // A newcomer joining shows as an entrance card named Newbie.
        openHostSocket(uid = "guestD")
        Harness.waitFor { Harness.texts(room).contains("Newbie") }
    }

    /** A premium gift of a listener also floats its picture from the gift anchor, over the room. */
    @Test
    fun l12_premiumGiftFloatsFromTheAnchor() {
        backend.insert("users", mapOf("uid" to "guestC", "display_name" to "Guesty"))
        // A premium gift with display banner set; its floating picture is expected over the room.
        backend.insert("gifts", mapOf("id" to 8, "name" to "Crown", "price" to 50, "type" to "premium", "category" to "general", "active" to true,
            "image_url" to "${backend.url()}/files/crown.png", "data" to mapOf("display" to mapOf("banner" to true))))
        backend.insert("gift_transactions", mapOf("live_id" to 501, "sender_uid" to "guestC", "gift_id" to 8, "amount" to 1, "coins" to 50))
        openHostSocket(uid = "guestC")
        val room = joinRoom(listeners = 2)
        Harness.waitFor { Harness.texts(room).contains("Night owls") } // the room is on screen before the gift's card, shown for 1 s
        host!!.send("""{"event":"new_gift","id":8,"amount":1,"uid":"hostA"}""")
        Harness.waitFor { Harness.texts(room).contains("sent Crown") }
        val content = room.findViewById<ViewGroup>(android.R.id.content)
        // The floating picture is added to the activity's content view, so more than one child
        // there means it is showing.
        Harness.waitFor { content.childCount > 1 }
    }

    /** The owner of a room of 6 opens the listener list: every row's menu button comes into the window as the list scrolls; the owner kicks the last. */
    @Test
    fun l8_ownerKicksListenerFromList() {
        val guests = listOf("guestC", "guestD", "guestE", "guestF", "guestG")
        guests.forEach { backend.insert("users", mapOf("uid" to it, "display_name" to "Name of $it")) }
        backend.insert("lives", mapOf("id" to 502, "user_uid" to me, "title" to "My talk", "source" to "audio", "type" to "live",
            "max_speakers" to 0, "created_at" to "2026-12-16T03:00:00.000000+0000"))
        // Five guest sockets plus the app make 6 listeners and 6 list rows.
        guests.forEach { openHostSocket(uid = it, liveId = 502) }
        val room = joinRoom(listeners = 6, liveId = 502)
        Harness.waitFor { Harness.texts(room).contains("My talk") }
        Harness.tap(room.view(R.id.live_header_listensers_count_frame))
        Harness.waitFor { dialogViews(room).any { it.id == R.id.listener_recycler && (it as RecyclerView).adapter?.itemCount == 6 } }
        val list = dialogViews(room).first { it.id == R.id.listener_recycler } as RecyclerView
        // Positions 1 to 5 are scrolled to in turn, and each row's more button must be shown and
        // lie fully within the window's height.
        val more = (1..5).map { position ->
            list.scrollToPosition(position) // the reader scrolls the list
            Harness.idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btn_more_option).also {
                val top = IntArray(2).also { xy -> it.getLocationInWindow(xy) }[1]
                assertTrue(it.isShown && top >= 0 && top + it.height <= it.rootView.height)
            }
        }
        // The last button, at position 5, is used to kick that listener, which leaves 5 listeners.
        Harness.tap(more.last())
        clickDialogText(room, room.getString(R.string.live_room_kick_user))
        clickDialogText(room, room.getString(R.string.confirm))
        Harness.waitFor { hostEvents.any { it.contains("room_kickout") } }
        assertEquals(5L, backend.row("lives", "id", 502)?.get("current_listeners"))
    }

    /** A listener the host seats stays in the listener list (member_changed names every member, speakers too). */
    @Test
    fun l8_speakerStaysInListenerList() {
        backend.insert("users", mapOf("uid" to "guestC", "display_name" to "Guesty"))
        openHostSocket()
        openHostSocket(uid = "guestC")
        val room = joinRoom(listeners = 3)
        // sockets[0] is hostA and sockets[1] is guestC; guestC asks to speak and hostA accepts.
        sockets[1].send("""{"event":"request_call"}""")
        Harness.waitFor { hostEvents.any { it.contains("request_call_changed") && it.contains("guestC") } }
        sockets[0].send("""{"event":"accept_call","uid":"guestC"}""")
        Harness.waitFor { LiveServiceManager.instance.currentSpeaker.value?.any { it.uid == "guestC" } == true }
        Harness.tap(room.view(R.id.live_header_listensers_count_frame))
        // Once seated, guestC must still appear as Guesty in the listener list.
        Harness.waitFor { fragments(room.supportFragmentManager).filterIsInstance<LiveListenerFragment>()
            .any { f -> views(f.requireView()).any { it is TextView && it.text.toString() == "Guesty" } } }
    }

    @Test
    fun l8_listenerKickedByHostLeavesRoom() {
        val room = joinRoom()
        openHostSocket()
        host!!.send("""{"event":"kick_room_member","uid":"$me"}""")
        Harness.waitFor { room.isFinishing }
        // The kicked listener's screen finishes and the manager holds no room.
        assertEquals(null, LiveServiceManager.instance.roomId)
    }

    private fun clickDialogText(room: LiveRoomMainActivity, text: String) {
        Harness.waitFor { dialogViews(room).any { it is TextView && it.text.toString() == text } }
        val label = dialogViews(room).first { it is TextView && it.text.toString() == text }
        // The label itself may have no click listener, so the tap goes to the nearest view,
        // starting with the label and moving up through its parents, that has one.
        Harness.tap(generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    /**
     * Lists each fragment before its descendants, depth first, across every nested fragment
     * manager.
     */
    private fun fragments(fm: FragmentManager): Sequence<Fragment> =
        fm.fragments.asSequence().flatMap { sequenceOf(it) + fragments(it.childFragmentManager) }

    /**
     * Uses a dialog fragment's window decor view, and otherwise the fragment's own view, so
     * regular fragments' views are searched too; fragments with neither are dropped.
     */
    private fun dialogViews(room: LiveRoomMainActivity): Sequence<View> =
        fragments(room.supportFragmentManager)
            .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView ?: it.view }
            .flatMap { views(it) }
}
