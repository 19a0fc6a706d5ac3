/*
 * Plays, lists and comments on podcasts through the real screens under Robolectric, with the
 * seeded backend behind them. The @Before seed gives the signed-in listener, podcast 9 owned by
 * dan with one comment by dan, and one gift transaction of 30 coins from the listener to dan on
 * that podcast. Tests open screens through Actions intents and wait for visible texts before
 * acting. The playback test first uploads an audio file over HTTP so the player has real bytes to
 * decode. The guardian-frame test builds the spenders adapter directly, with no screen.
 */
package lorleno.cast

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.cast.adapter.PodcastSpendersRecyclerViewAdapter
import lorleno.cast.fragment.PodcastChatFragment
import lorleno.cast.model.PodcastSpendersRecyclerViewType
import lorleno.cast.model.SpenderItem
import lorleno.cast_player.ExoPlayerInstance
import lorleno.cast_player.PlayerService
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.utils.LeaderFrameUtils
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** H13 play a podcast (CastActivity, PlayerService), H15 mini player, H16 its comments, H18 its top spenders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PodcastJobsTest {
    /**
     * A getter, so each use reads the application of the current test's Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun seed() {
        // Each test starts from empty tables before seeding.
        backend.reset()
        // The manifest here declares no androidx.startup provider, so WorkManager is set up by hand (once per JVM).
        runCatching { androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build()) }
        uid = Harness.signIn("listener@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Lee", "tag_name": "lee"}, {"uid": "dan", "display_name": "Dan", "tag_name": "dan"}],
               "podcasts": [{"id": 9, "user_uid": "dan", "name": "Bedtime tales", "description": "Soft stories.", "voice_file_url": "{{base}}/files/tales.wav", "duration": 60, "type": "general", "status": "published", "created_at": "2026-12-01T08:00:00.000000+0000"}],
               "podcast_comments": [{"id": 1, "podcast_id": 9, "user_uid": "dan", "content": "Welcome, listeners", "type": "general", "created_at": "2026-12-01T09:00:00.000000+0000"}],
               "gift_transactions": [{"id": 1, "sender_uid": "$uid", "receiver_uid": "dan", "podcast_id": 9, "coins": 30, "amount": 1, "created_at": "2026-12-16T01:00:00.000000+0000"}]}"""
        )
    }

    @Test
    fun h13_castScreenLoadsThePodcastAndThePlayerPlaysItsAudio() {
        // Ten seconds of 8 kHz 8-bit mono WAV, stored in the stand-in as an upload would; the app fetches it over https.
        val pcm = 80000
        // This builds the standard RIFF/WAVE layout: a 44-byte header, then the samples. The RIFF
        // size is 36 + pcm, the file length minus its first 8 bytes. The fmt chunk gives PCM, one
        // channel, 8000 samples and 8000 bytes per second, block align 1 and 8 bits. So the 80000
        // sample bytes last 80000 / 8000 = 10 seconds.
        val wav = java.nio.ByteBuffer.allocate(44 + pcm).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + pcm)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(pcm).array()
        // The key is registered in uploads, and then the bytes are PUT to the files path that the
        // podcast's voice_file_url names.
        backend.insert("uploads", mapOf("key" to "tales.wav"))
        // The upload runs synchronously and its response is closed, so the file exists before the
        // screen asks for it.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("${backend.url()}/files/tales.wav?signature=s").put(wav.toRequestBody()).build()).execute().close()
        val cast: Activity = Harness.start(Actions.openCastIntent(app, "9"))
        Harness.waitFor { "Bedtime tales" in Harness.texts(cast) }
        // The screen asks for the player service, which plays the podcast's audio in the foreground.
        assertEquals(PlayerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // Robolectric only records a started service, so the test builds the service and drives
        // create and startCommand by hand.
        val service = Robolectric.buildService(PlayerService::class.java).create().startCommand(0, 1).get()
        Harness.waitFor { shadowOf(service).lastForegroundNotification != null }
        // currentPosition is in milliseconds; passing 1000 shows that more than a second of the
        // uploaded audio has been played.
        Harness.waitFor { ExoPlayerInstance.getInstance()!!.currentPosition > 1000 }
        // The foreground notification's title is the podcast name from the backend.
        assertEquals("Bedtime tales", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
    }

    @Test
    fun h16_ownerReadsAddsAndDeletesComments() {
        // Podcast 9 is given to the signed-in user so the comment view shows owner actions.
        backend.update("podcasts", "id", 9, mapOf("user_uid" to uid))
        val cast: Activity = Harness.start(Actions.openCastIntent(app, "9", isCommentView = true))
        Harness.waitFor { "Welcome, listeners" in Harness.texts(cast) }
        // On the owner's podcast each comment row, a listener's too, has a menu whose one entry deletes it.
        val row = cast.findViewById<RecyclerView>(R.id.podcast_recycler).findViewHolderForAdapterPosition(0)!!.itemView
        Harness.tap(row.findViewById(R.id.cast_chat_more_option_btn))
        // The chat fragment sits in the child fragment manager of a top-level fragment, so one
        // level of children is flattened to find it.
        val chat = (cast as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is PodcastChatFragment }
        val menu = chat.childFragmentManager.findFragmentByTag("CastChatMorePopupMenuDialogFragment")!!
        // Entry 0 of the popup menu's list is the delete.
        Harness.tap(menu.requireView().findViewById<RecyclerView>(lorleno.ui_components.R.id.dialog_popup_menu_rv).getChildAt(0))
        Harness.waitFor { "Welcome, listeners" !in Harness.texts(cast) }
        cast.findViewById<EditText>(R.id.edt_message).setText("Thanks for listening")
        Harness.tap(cast.findViewById(R.id.btn_send))
        Harness.waitFor { "Thanks for listening" in Harness.texts(cast) }
        // Only the new comment is left in the table, so dan's comment was deleted in the backend,
        // not only hidden.
        assertEquals(listOf("Thanks for listening"), backend.rows("podcast_comments").map { it["content"] })
    }

    @Test
    fun h16_aBlankCommentIsNotSent() {
        val cast: Activity = Harness.start(Actions.openCastIntent(app, "9", isCommentView = true))
        Harness.waitFor { "Welcome, listeners" in Harness.texts(cast) }
        val message = cast.findViewById<EditText>(R.id.edt_message)
        val send = cast.findViewById<View>(R.id.btn_send)
        // The whitespace-only text is sent first. The final list shows it never reached the
        // backend, while the Hello after it did.
        message.setText("   ")
        Harness.tap(send)
        message.setText("Hello")
        Harness.tap(send)
        Harness.waitFor { "Hello" in Harness.texts(cast) }
        assertEquals(listOf("Welcome, listeners", "Hello"), backend.rows("podcast_comments").map { it["content"] })
    }

    @Test
    fun h15_homeShowsTheMiniPlayerOfTheLoadedPodcast() {
        // Podcast 9 is loaded on the cast screen first; the home screen opened afterwards is
        // expected to show its name in the mini player.
        val cast: Activity = Harness.start(Actions.openCastIntent(app, "9"))
        Harness.waitFor { "Bedtime tales" in Harness.texts(cast) }
        val home: Activity = Harness.start(Actions.openHomeIntent(app))
        Harness.waitFor { "Bedtime tales" in Harness.texts(home) }
    }

    @Test
    fun h18_topSpendersOfAPodcast() {
        val screen: Activity = Harness.start(Actions.openCastTopSpendersIntent(app, "9"))
        // Lee is the listener's display name and 30 the coins of the seeded gift transaction.
        Harness.waitFor { Harness.texts(screen).containsAll(listOf("Lee", "30")) }
    }

    @Test
    fun h18_theGuardiansSpenderRowKeepsTheGuardianFrame() {
        // A guardian frame url is stored so the adapter has a frame it can show.
        LeaderFrameUtils.setLeaderFrame(app, LeaderFrameUtils.GUARDIAN_FRAME, "http://127.0.0.1:1/guardian.json")
        // guardianUid matches the spender's uid, so this row is the guardian's.
        val adapter = PodcastSpendersRecyclerViewAdapter().apply { guardianUid = "dan" }
        adapter.setRecyclerItem(listOf(SpenderItem(number = 4, uid = "dan")))
        // A plain FrameLayout is enough as the parent to inflate the row without a RecyclerView.
        val row = adapter.onCreateViewHolder(FrameLayout(app), PodcastSpendersRecyclerViewType.TYPE_SPENDER)
        adapter.onBindViewHolder(row, 0)
        // The frame view of the guardian's row, spender number 4, stays VISIBLE.
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(lorleno.ui_components.R.id.lottie_frame).visibility)
    }
}
