/*
 * Robolectric tests for features reached from the home screen: the events list, the create-content
 * chooser, popups read from notification_popups, the hot-lives list and the creator rank dialog.
 * The @Before step seeds two ranks and two users, with the signed-in user at rank 2, and each test
 * adds its own rows before starting a screen from an Actions intent. Two private helpers open home
 * on its hot-lives tab and tap a list row after scrolling to it, and a local texts collects the
 * text of every TextView under a single view.
 */
package lorleno.home

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.home.activity.HomeActivity
import lorleno.home.fragment.CreateContentDialogFragment
import lorleno.misson_center.fragment.MissionSuccessBottomFragment
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H4 events, H5 hot lives, H8 create-content chooser, H9 popups, P15 creator rank dialog. */
@RunWith(RobolectricTestRunner::class)
class HomeExtrasJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in seed; the signed-in user, who holds rank 2 and is the follower in the follow tests.
     */
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        uid = Harness.signIn("extras@example.com")
        backend.seed(
            """{"ranks": [{"id": 1, "name": "Bronze", "image_url": "{{base}}/files/bronze.png", "min_coins": 0, "max_coins": 99},
                          {"id": 2, "name": "Silver", "image_url": "{{base}}/files/silver.png", "min_coins": 100, "max_coins": 999}],
               "users": [{"uid": "$uid", "display_name": "Kim", "tag_name": "kim", "rank_id": 2}, {"uid": "dan", "display_name": "Dan", "tag_name": "dan"}]}"""
        )
    }

    /**
     * Walks depth-first in child order, so texts come back in layout order; a null view or a
     * non-text leaf gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun h4_eventPagesSplitBannersByEventType() {
        backend.seed(
            """{"public_banners": [{"id": 1, "active": true, "order": 1, "type": "lorleno", "image_url": "{{base}}/files/b1.png", "link_url": "https://example.com/1"},
                                  {"id": 2, "active": true, "order": 2, "type": "agency", "image_url": "{{base}}/files/b2.png", "link_url": "https://example.com/2"},
                                  {"id": 3, "active": true, "order": 3, "type": "lorleno", "image_url": "{{base}}/files/b3.png", "link_url": "https://example.com/3"}]}"""
        )
        val events: android.app.Activity = Harness.start(Actions.openAllEventIntent(app))
        val list = events.findViewById<RecyclerView>(R.id.rv_event)
        // Three active banners, two of type lorleno and one agency; this list shows only the
        // lorleno ones, so it settles at 2 items.
        Harness.waitFor { list.adapter?.itemCount == 2 }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h8_createContentSendsANonCasterToTheAgreement() {
        // With create_live_active false the user is treated as not a caster, which should send Go
        // live to the agreement screen.
        backend.update("users", "uid", uid, mapOf("create_live_active" to false))
        val home: HomeActivity = Harness.start(Actions.openHomeIntent(app))
        // Clicked directly and then idled, so the chooser dialog is added before it is looked up
        // by tag.
        home.binding.layoutHome.btnCreateContent.performClick()
        Harness.idle()
        val chooser = home.supportFragmentManager.findFragmentByTag("CreateContentDialogFragment") as CreateContentDialogFragment
        // The chooser's texts must be exactly these three strings, in this order.
        assertEquals(listOf(R.string.go_cast_title, R.string.start_live, R.string.create_post).map(app::getString), texts(chooser.view))
        val goLive = chooser.binding!!.btnGoLive
        // Go live's listener is attached after the chooser opens, so it is waited for before the
        // tap.
        Harness.waitFor { goLive.hasOnClickListeners() }
        Harness.tap(goLive)
        assertEquals("lorleno.caster.contract.open", shadowOf(home).nextStartedActivity.action)
    }

    @Test
    fun h9_levelPopupIsShownOnceAndDeleted() {
        backend.insert("notification_popups", mapOf("id" to 5, "user_uid" to uid, "type" to "level", "title" to "Level 3!", "body" to "You levelled up"))
        val home: HomeActivity = Harness.start(Actions.openHomeIntent(app))
        // The level popup is shown under the tag level, and its row must then be deleted from the
        // backend so it is not shown again.
        Harness.waitFor { home.supportFragmentManager.findFragmentByTag("level") != null }
        Harness.waitFor { backend.rows("notification_popups").isEmpty() }
    }

    @Test
    fun h9_missionToastKeepsItsNotificationWhenHomeIsRecreated() {
        backend.insert("notification_popups", mapOf("id" to 6, "user_uid" to uid, "type" to "mission_completed", "title" to "Mission done!", "body" to "Claim your coins"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, Actions.openHomeIntent(app)).setup()
        // Waits for the first toast so recreation restores a fragment that already holds its
        // notification.
        Harness.waitFor { home.get().supportFragmentManager.fragments.any { it is MissionSuccessBottomFragment } }
        home.recreate()
        Harness.idle()
        val toasts = home.get().supportFragmentManager.fragments.filterIsInstance<MissionSuccessBottomFragment>()
        // distinct collapses repeats, so one or more toasts pass only if every one shows this
        // title; a restored toast with a blank title would fail.
        assertEquals(listOf("Mission done!"), toasts.map { it.binding!!.tvTaskTitle.text.toString() }.distinct())
    }

    /** Home on its hot-lives tab, once [title] is listed there. */
    private fun hotLives(title: String): HomeActivity {
        val home: HomeActivity = Harness.start(Actions.openHomeIntent(app))
        home.binding.layoutHome.btnHotLive.performClick()
        Harness.waitFor { title in Harness.texts(home) }
        return home
    }

    /** Taps the row at [position] of the hot-lives list, scrolled to it. */
    private fun tap(home: HomeActivity, position: Int) {
        val list = home.findViewById<RecyclerView>(R.id.rv_hot_live)
        // Scrolling does not lay the row out at once, so the test waits until a view holder exists
        // at that position.
        list.scrollToPosition(position)
        Harness.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        // Clicked and then idled so the click's work is done before the caller reads what it
        // started.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Harness.idle()
    }

    @Test
    fun h5_hotLiveCardFollowsItsCreator() {
        // A show not on air yet (a lives row stored with lives_id null): the row opens the show's card, whose button follows its creator.
        backend.seed(
            """{"lives": [{"id": 30, "user_uid": "dan", "title": "Friday special", "content": "Big show", "source": "audio", "order": 1, "lives_id": null,
                                 "start_date": "{{today+1}}T12:00:00.000000+0000", "created_at": "2026-12-16T00:00:00.000000+0000"}]}"""
        )
        val home = hotLives("Friday special")
        tap(home, 0)
        // Tapping a show not yet on air adds a dialog under this tag instead of opening a room.
        val card = home.supportFragmentManager.findFragmentByTag("HotLiveDialogFragment")!!
        card.requireView().findViewById<View>(R.id.btn_follow).performClick()
        Harness.waitFor { backend.rows("followers").any { it["user_uid"] == uid && it["target_uid"] == "dan" } }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h5_hotLiveListCardFollowsItsCreator() {
        // A room on air: its card in the hot-lives list reads Live, and its follow button follows the creator.
        backend.seed("""{"lives": [{"id": 42, "user_uid": "dan", "title": "Dan on air", "source": "audio", "type": "live", "created_at": "2026-12-16T02:00:00.000000+0000"}]}""")
        val home = hotLives("Dan on air")
        // The first laid-out card, which is the only seeded live.
        val card = home.findViewById<RecyclerView>(R.id.rv_hot_live).getChildAt(0)
        val nowLive = card.findViewById<TextView>(R.id.tv_now_live)
        // isShown needs the label and all its parents visible, and the label must read the Live
        // string.
        assertEquals(listOf(true, app.getString(R.string.label_live)), listOf(nowLive.isShown, nowLive.text.toString()))
        Harness.tap(card.findViewById(R.id.btn_follow))
        Harness.waitFor { backend.rows("followers").any { it["user_uid"] == uid && it["target_uid"] == "dan" } }
    }

    @Test
    fun h5_hotRoomsOnAirOpenTheirRooms() {
        // Rooms on air in lives, none in v_hot_lives: each card opens its room, video or audio; an ended room is no hot live.
        backend.seed(
            """{"lives": [{"id": 40, "user_uid": "dan", "title": "Dan earlier", "source": "audio", "type": "live", "ended_at": "2026-12-16T00:30:00.000000+0000"},
                          {"id": 41, "user_uid": "dan", "title": "Dan on camera", "source": "video", "type": "live", "created_at": "2026-12-16T01:00:00.000000+0000"},
                          {"id": 42, "user_uid": "dan", "title": "Dan on air", "source": "audio", "type": "live", "created_at": "2026-12-16T02:00:00.000000+0000"}]}"""
        )
        val home = hotLives("Dan on camera")
        // The room with ended_at set must not be listed.
        assertFalse("Dan earlier" in Harness.texts(home))
        // Each tap is followed at once by nextStartedActivity, which takes that tap's intent off
        // the queue, so video and audio match positions 0 and 1.
        tap(home, 0)
        val video = shadowOf(home).nextStartedActivity
        tap(home, 1)
        val audio = shadowOf(home).nextStartedActivity
        assertEquals(listOf("lorleno.vdo.room.open", "41", "lorleno.live.room.open", "42"),
            listOf(video?.action, video?.getStringExtra("liveId"), audio?.action, audio?.getStringExtra("liveId")))
        // Rooms on air open directly, with no HotLiveDialogFragment added.
        assertEquals(null, home.supportFragmentManager.findFragmentByTag("HotLiveDialogFragment"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun p15_rankDialogListsTheRanksAndMyProgressInTheCurrentOne() {
        // Adds Gold from 1000 coins and a 500-coin gift to the user dated today, which counts
        // toward this month's rank.
        backend.seed(
            """{"ranks": [{"id": 3, "name": "Gold", "image_url": "{{base}}/files/gold.png", "min_coins": 1000}],
               "gift_transactions": [{"id": 1, "sender_uid": "dan", "receiver_uid": "$uid", "coins": 500, "amount": 1, "created_at": "{{today}}T00:30:00.000000+0000"}]}"""
        )
        val home: HomeActivity = Harness.start(Actions.openHomeIntent(app))
        // The rank row is on the profile tab, where the user's Silver rank shows.
        Harness.tap(home.binding.layoutHome.btnProfile)
        Harness.waitFor { "Silver" in Harness.texts(home) }
        Harness.tap(home.findViewById(R.id.layout_user_rank))
        Harness.waitFor {
            val progress = home.supportFragmentManager.findFragmentByTag("user_rank")?.view?.findViewById<ProgressBar>(lorleno.user_rank.R.id.progress_rank)
            // 500 coins this month: Silver (100-999) is current, 400 of its 899
            progress?.max == 899 && progress.progress == 400
        }
        // The ranks run below the dialog's fold on this screen: its list is scrolled down as they are read.
        val list = home.supportFragmentManager.findFragmentByTag("user_rank")!!.requireView().findViewById<RecyclerView>(lorleno.user_rank.R.id.rv_user_rank)
        val seen = mutableSetOf<String>()
        // Each pass scrolls the list down 100 pixels and adds every text now attached to a set, so
        // names that scroll off stay counted until all three ranks have been seen.
        Harness.waitFor { list.scrollBy(0, 100); seen += texts(list); seen.containsAll(listOf("Bronze", "Silver", "Gold")) }
    }
}
