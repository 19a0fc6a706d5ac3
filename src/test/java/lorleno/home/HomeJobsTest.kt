/*
 * Drives the home screen against the backend. seed resets it, signs a user in and seeds two users,
 * a live category, an audio live room, a published podcast and a coin balance of 321, all tied to
 * the signed-in uid. Each test starts HomeActivity from an Actions intent and acts by performClick
 * or Harness.tap. It then polls with Harness.waitFor until loads or backend writes land. Launches
 * of other screens are read from the shadow activity's next started intent, by action or data
 * host.
 */
package lorleno.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.home.activity.HomeActivity
import lorleno.home.viewHolder.FollowingPodcastItemViewHolder
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** H1, H2, H3, H6, H7: the home screen a signed-in user lands on, and its tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * A getter, so each access reads the application of the running test rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun seed() {
        // Reset comes first so rows from another test cannot show here; sign-in precedes the seed
        // because the JSON interpolates its uid.
        backend.reset()
        uid = Harness.signIn("home@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Hana", "tag_name": "hana"},
                {"uid": "dan", "display_name": "Dan", "tag_name": "dan"}],
               "room_categories_v2": [{"id": 1000, "name": "Popular", "order": 1, "active_in_live_all": true, "active_in_live_audio": true, "active_in_live_video": true}],
               "lives": [{"id": 7, "user_uid": "dan", "title": "Morning radio", "source": "audio", "type": "live", "current_listeners": 3, "created_at": "2026-12-16T03:00:00.000000+0000", "ended_at": null}],
               "live_categories": [{"live_id": 7, "category_id": 1000}],
               "podcasts": [{"id": 9, "user_uid": "dan", "name": "Dan talks", "voice_file_url": "{{base}}/files/dan.mp3", "duration": 60, "type": "general", "status": "published", "total_listeners": 5, "created_at": "2026-12-01T08:00:00.000000+0000"}],
               "currency_user": [{"user_uid": "$uid", "currency_id": 1, "amount": 321}]}"""
        )
    }

    /**
     * Starts a new HomeActivity from the plain home intent; tests needing another entry intent
     * start the activity themselves.
     */
    private fun home(): HomeActivity = Harness.start(Actions.openHomeIntent(app))

    @Test
    fun h1_startUpWorkAndBottomTabs() {
        // Inserted before the screen starts, so the row already exists when start-up work reads it
        // and turns view_new_noti visible.
        backend.insert("notifications", mapOf("user_uid" to uid, "type" to "new_podcast", "title" to "Dan posted a podcast", "data" to mapOf("image_url" to ""), "created_at" to "2026-12-16T03:00:00.000000+0000"))
        val home = home()
        // Start-up work must stamp last_active_at on the user's row; it is polled because it is
        // not written before start returns.
        Harness.waitFor { backend.row("users", "uid", uid)["last_active_at"] != null }
        Harness.waitFor { home.findViewById<View>(lorleno.ui_components.R.id.view_new_noti).visibility == View.VISIBLE }

        // Pages follow the labels Home, Hot lives, Events, Profile, so profile selects index 3 and
        // hot live index 1.
        home.binding.layoutHome.btnProfile.performClick()
        assertEquals(3, home.binding.layoutHome.pagerHome.currentItem)
        home.binding.layoutHome.btnHotLive.performClick()
        assertEquals(1, home.binding.layoutHome.pagerHome.currentItem)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h1_bottomTabsCanBeTappedAndThePagerFillsTheScreen() {
        val layout = home().binding.layoutHome
        // The pager must exceed half the root height: if the root is 640 tall, the pager needs
        // more than 320.
        assertTrue(layout.pagerHome.height > layout.root.height / 2)
        // Taps hit the label and icon inside each tab rather than the containers, so touches on
        // those inner views must still switch pages.
        Harness.tap(layout.tvBtnProfile)
        assertEquals(3, layout.pagerHome.currentItem)
        Harness.tap(layout.ivBtnHotLive)
        assertEquals(1, layout.pagerHome.currentItem)
        assertEquals(listOf("Home", "Hot lives", "Events", "Profile"),
            listOf(layout.tvBtnHome, layout.tvBtnHotLive, layout.tvBtnEvent, layout.tvBtnProfile).map { it.text.toString() })
    }

    @Test
    fun h1_coinReceivedOpensTheProfileHub() {
        val home: HomeActivity = Harness.start(Actions.openHomeWithCoinReceivedIntent(app))
        assertEquals(3, home.binding.layoutHome.pagerHome.currentItem)
    }

    @Test
    fun h2_liveFeedShowsTheRoomsOfTheDefaultCategory() {
        val home = home()
        // The feed is short on the test screen: the room rows sit below the top bars, so the list is scrolled to its end.
        val feed = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_live_feed)
        // Scrolling repeats on every poll because rows arrive after the first layout; while the
        // adapter is null nothing scrolls and the poll retries.
        Harness.waitFor { feed.adapter?.let { feed.scrollToPosition(it.itemCount - 1) }; "Morning radio" in Harness.texts(home) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h5_homeHotLiveStripCardFollowsItsCreator() {
        val home = home()
        val feed = home.findViewById<RecyclerView>(R.id.recycler_live_feed)
        var follow: View? = null
        // isShown keeps only a follow button visible along with its ancestors, so a hidden one is
        // never tapped.
        Harness.waitFor { follow = Harness.views(feed).firstOrNull { it.id == R.id.btn_follow && it.isShown }; follow != null }
        Harness.tap(follow!!)
        // Passes once a followers row links the signed-in uid to "dan", the seeded live's creator.
        Harness.waitFor { backend.rows("followers").any { it["user_uid"] == uid && it["target_uid"] == "dan" } }
    }

    @Test
    fun h6_podcastFeedShowsTrendingPodcasts() {
        val home = home()
        val tabs = home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_home)
        tabs.getTabAt(1)!!.select()
        Harness.waitFor { "Dan talks" in Harness.texts(home) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h6_fullTopPodcastListIsShown() {
        val list: android.app.Activity = Harness.start(Actions.openTopCastListIntent(app))
        Harness.waitFor { "Dan talks" in Harness.texts(list) }
    }

    @Test
    fun h6_followingPodcastsAreThePublishedOnesOfFollowedCreators() {
        // Adds a follow of "dan", a draft by "dan" and a published podcast by "eve", who is not
        // followed. The following section must drop the draft by status and the other by author.
        backend.seed(
            """{"users": [{"uid": "eve", "display_name": "Eve", "tag_name": "eve"}],
               "followers": [{"user_uid": "$uid", "target_uid": "dan"}],
               "podcasts": [{"id": 10, "user_uid": "dan", "name": "Dan's draft", "voice_file_url": "{{base}}/files/d.mp3", "duration": 60, "type": "general", "status": "draft", "created_at": "2026-12-03T08:00:00.000000+0000"},
                            {"id": 11, "user_uid": "eve", "name": "Eve sings", "voice_file_url": "{{base}}/files/e.mp3", "duration": 60, "type": "general", "status": "published", "created_at": "2026-12-04T08:00:00.000000+0000"}]}"""
        )
        val home = home()
        home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_home).getTabAt(1)!!.select()
        // Titles come only from FollowingPodcastItemViewHolder instances bound to attached
        // children, which is why the feed is held at its top.
        fun following() = Harness.views(home.window.decorView).filterIsInstance<RecyclerView>()
            .flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .filterIsInstance<FollowingPodcastItemViewHolder>().map { it.tvTitle.text.toString() }
        // The sections come in as their lists answer; the following one is the first, so the feed is kept at its top.
        val feed = home.findViewById<RecyclerView>(R.id.recycler_podcast_feed)
        Harness.waitFor { feed.scrollToPosition(0); following().isNotEmpty() }
        // Exact list equality: an extra entry, a duplicate or the draft would fail it.
        assertEquals(listOf("Dan talks"), following())
    }

    @Test
    fun h7_profileHubShowsNameAndCoins() {
        val home = home()
        home.binding.layoutHome.btnProfile.performClick()
        // 321 is the seeded currency_user amount; contains lets it sit inside a longer label.
        Harness.waitFor { Harness.texts(home).let { "Hana" in it && it.any { t -> t.contains("321") } } }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h7_hubControlsOpenWhatTheyNameWhenTouched() {
        val home = home()
        Harness.tap(home.binding.layoutHome.btnProfile)
        Harness.waitFor { "Hana" in Harness.texts(home) }
        // Keyed by view id: in-app screens by intent action, web pages by data host, contact by
        // the chooser action; all three currency frames share the full transactions screen.
        val full = "lorleno.transactions.full.open"
        val expected = mapOf(R.id.btn_wallet to full, R.id.btn_store to "lorleno.store.open", R.id.btn_level to "lorleno.mylevel.open",
            R.id.btn_mission to "lorleno.mission.center.open", R.id.btn_storage to "lorleno.inventory.open", R.id.btn_gift to "lorleno.mygift.open",
            R.id.btn_schedule to "lorleno.followingLiveSchedule.open", R.id.btn_achievement to "lorleno.achievement.open",
            R.id.btn_spin_wheel to "web-app.example", R.id.btn_statistic to "stats-portal.example", R.id.btn_faq to "lorleno.faq.list.open",
            R.id.btn_contact_us to Intent.ACTION_CHOOSER, R.id.btn_setting to "lorleno.setting.open", R.id.frame_currency_coin to full,
            R.id.frame_currency_rubys to full, R.id.frame_currency_diamond to full, R.id.frame_profile_total_follower to "lorleno.follow.open",
            R.id.frame_profile_total_following to "lorleno.follow.open", R.id.layout_vip_badge to "lorleno.vip.open")
        // Each control is touched at its centre; the web pages (spin wheel, statistics) open once their token comes back.
        val opened = expected.keys.associateWith { id ->
            Harness.tap(home.findViewById(id))
            var started: Intent? = null
            // runCatching turns a three-second timeout into a null entry, so every control is
            // tried and the final comparison shows each failure; nextStartedActivity pops each
            // intent, so one tap's launch never counts for the next.
            runCatching { Harness.waitFor(3000) { shadowOf(home).nextStartedActivity?.also { started = it } != null } }
            // The data host wins when present; intents without data fall back to their action.
            started?.let { it.data?.host ?: it.action }
        }
        assertEquals(expected, opened)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h20_toolbarNotificationButtonOpensTheInbox() {
        val home = home()
        Harness.tap(home.findViewById(lorleno.ui_components.R.id.btn_actionbar_noti))
        // Null when nothing started, which fails the equality.
        assertEquals("lorleno.live.notification.open", shadowOf(home).nextStartedActivity?.action)
    }

    @Test
    fun h7_signedOutProfileTabOpensLogin() {
        // Signs out after the @Before sign-in, so the seeded rows stay but the screen starts with
        // no user.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        val home = home()
        home.binding.layoutHome.btnProfile.performClick()
        assertEquals("lorleno.login.open", org.robolectric.Shadows.shadowOf(home).nextStartedActivity.action)
        assertTrue(home.binding.layoutHome.pagerHome.currentItem == 0)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h3_pkFeedShowsTheOngoingBattle() {
        // Adds a config row with the read-only GraphQL URL and a v_pk_feed battle between "dan"
        // and "eve".
        backend.seed(
            """{"configs": [{"key": "all", "data": {"api_base_url": {"hasura_read_only_url": "{{base}}/api/v1/graphql"}, "podcast_gift_enabled": true}}],
               "users": [{"uid": "eve", "display_name": "Eve", "tag_name": "eve"}],
               "v_pk_feed": [{"id": 1, "user_uid_a": "dan", "user_uid_b": "eve", "total_spending_a": 10, "total_spending_b": 20, "source": "audio",
                              "started_at": "{{today-1}}T00:00:00.000000+0000", "ended_at": "{{today+1}}T00:00:00.000000+0000"}]}"""
        )
        val home = home()
        // The feed is short on the test screen: it is scrolled to the feed toggle, then to the battles below it.
        val feed = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_live_feed)
        // findViewById only finds bound views, so position 1 is scrolled in until btn_pk_feed
        // exists.
        Harness.waitFor { feed.scrollToPosition(1); home.findViewById<View>(R.id.btn_pk_feed) != null }
        Harness.tap(home.findViewById(R.id.btn_pk_feed))
        Harness.waitFor { feed.adapter?.let { feed.scrollToPosition(it.itemCount - 1) }; Harness.texts(home).containsAll(listOf("Dan", "Eve")) }
        // A touch on the first card (scrolled into sight, clear of the tab bars) opens its details.
        Harness.tap(home.findViewById<View>(R.id.item_pk_feed_avatar_1).parent as View)
        // Passes once a PkDetailDialogFragment is among the activity's fragments.
        Harness.waitFor { home.supportFragmentManager.fragments.any { it is lorleno.pk.fragment.PkDetailDialogFragment } }
    }
}
