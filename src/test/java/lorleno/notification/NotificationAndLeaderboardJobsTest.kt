/*
 * Drives the notification inbox and the leaderboard screens under Robolectric against the seeded
 * test backend, and one leaderboard view model directly. Each test starts from seed(), which
 * resets the backend, signs a user in and stores one notification and one gift from that user to
 * dan. Tests then add rows of their own before opening a screen through an Actions intent. Results
 * are read as rendered text through the texts helpers, and findDeep searches nested fragment
 * managers for fragments hosted inside other fragments. Two tests draw the window into a bitmap on
 * each check, so the pager's slide moves on before visibility is judged.
 */
package lorleno.notification

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import lorleno.actions.Actions
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.service.leader_board.ILeaderBoardApiService
import lorleno.api_service.service.leader_board.LeaderBoardApiService
import lorleno.notification.fragment.ActivityNotificationFragment
import lorleno.testing.Harness
import lorleno.top_creator.model.TopSpenderItem
import lorleno.top_creator.viewModel.TopUserSpendersViewModel
import lorleno.testing.Harness.backend
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** H20 notification inbox, H21 leaderboards (creators, spenders, periods, a creator's top fans, a user's top spenders). */
@RunWith(RobolectricTestRunner::class)
class NotificationAndLeaderboardJobsTest {
    /**
     * A getter, so each access returns the application of the running test rather than one
     * captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in seed() from the sign-in and placed in seeded rows, so those rows belong to the
     * signed-in user.
     */
    private lateinit var uid: String

    @Before
    fun seed() {
        // The reset runs before signIn and seed, so no rows from an earlier test remain.
        backend.reset()
        uid = Harness.signIn("inbox@example.com")
        // The gift from uid to dan is what places dan among creators and Ivy among spenders in the
        // leaderboard tests that add no gifts of their own.
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Ivy", "tag_name": "ivy"}, {"uid": "dan", "display_name": "Dan", "tag_name": "dan"}],
               "notifications": [{"id": 1, "user_uid": "$uid", "type": "new_live", "title": "Dan went live", "body": "Join now", "data": {"image_url": "{{base}}/files/dan.png"}, "created_at": "2026-12-16T02:00:00.000000+0000"}],
               "gift_transactions": [{"id": 1, "sender_uid": "$uid", "receiver_uid": "dan", "coins": 70, "amount": 1, "created_at": "{{today}}T00:30:00.000000+0000"}]}"""
        )
    }

    @Test
    fun h20_inboxListsMyNotifications() {
        val inbox: Activity = Harness.start(Actions.openNotificationIntent(app))
        Harness.waitFor { Harness.texts(inbox).any { it.startsWith("Dan went live") } }
    }

    @Test
    fun h20_activityTabListsTheOtherNotificationsNotTheLiveOnes() {
        // This notification has a different type from the one in seed(); the test expects the
        // second tab to show it and leave the seeded one out.
        backend.seed(
            """{"notifications": [{"id": 2, "user_uid": "$uid", "type": "new_userboard", "title": "Dan wrote on your board", "body": "Hi Ivy", "data": {"image_url": "{{base}}/files/dan.png", "userboard_id": 4}, "created_at": "2026-12-16T03:00:00.000000+0000"}]}"""
        )
        val inbox: FragmentActivity = Harness.start(Actions.openNotificationIntent(app))
        // Index 1 is the second tab; the !! fails the test if the layout has fewer tabs.
        inbox.findViewById<TabLayout>(R.id.tab_notification).getTabAt(1)!!.select()
        val activityTab = inbox.supportFragmentManager.fragments.first { it is ActivityNotificationFragment }
        Harness.waitFor { texts(activityTab.view).any { it.startsWith("Dan wrote on your board") } }
        // This check comes after the wait so the list has loaded; made earlier, an empty list
        // would pass it without proving anything.
        assertFalse(texts(activityTab.view).any { it.startsWith("Dan went live") })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun h21_topCreatorsRankTheGiftReceivers() {
        // Eve receives 50 coins and Fay 30, besides dan's 70 from seed(), so Fay ranks third of
        // three.
        backend.seed(
            """{"users": [{"uid": "eve", "display_name": "Eve", "tag_name": "eve"}, {"uid": "fay", "display_name": "Fay", "tag_name": "fay"}],
               "gift_transactions": [{"id": 2, "sender_uid": "$uid", "receiver_uid": "eve", "coins": 50, "amount": 1, "created_at": "{{today}}T00:40:00.000000+0000"},
                                     {"id": 3, "sender_uid": "$uid", "receiver_uid": "fay", "coins": 30, "amount": 1, "created_at": "{{today}}T00:50:00.000000+0000"}]}"""
        )
        val board: Activity = Harness.start(Actions.openTopCreatorIntent(app))
        // The third creator shows on the first screen, without a drag inside the board (frames drawn for the pager's slide).
        val decor = board.window.decorView
        Harness.waitFor {
            // Each check draws the whole decor into a new bitmap of its size; createBitmap rejects
            // a zero width or height, so this needs the window to be laid out.
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            // getGlobalVisibleRect is true only when some part of the view is on screen, so a
            // "Fay" label outside the viewport does not count.
            Harness.views(decor).any { it is TextView && it.text.toString() == "Fay" && it.getGlobalVisibleRect(android.graphics.Rect()) }
        }
    }

    @Test
    fun h21_topSpendersRankTheGiftSenders() {
        // No extra seed: Ivy is on this board only through the gift stored in seed().
        val board: Activity = Harness.start(Actions.openTopSpenderIntent(app))
        Harness.waitFor { "Ivy" in Harness.texts(board) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h21_dailyBoardOpensACreatorsTopFans() {
        val board: Activity = Harness.start(Actions.openTopCreatorIntent(app))
        board.findViewById<TabLayout>(lorleno.top_creator.R.id.top_casters_tab).getTabAt(0)!!.select()
        val pager = board.findViewById<ViewPager>(lorleno.top_creator.R.id.top_casters_pager)
        // The daily page is taken from the adapter's getItem(0); its view is read below, so a
        // fragment without a view would leave texts empty and the wait unmet.
        val daily = (pager.adapter as FragmentPagerAdapter).getItem(0)
        // Robolectric draws no frames: the pager's slide to the daily page is drawn until the page is in sight.
        val decor = board.window.decorView
        // The page counts as in place once its left edge is at window x 0, where the first page
        // sits when the slide has ended.
        Harness.waitFor {
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            "Dan" in texts(daily.view) && IntArray(2).also(daily.requireView()::getLocationInWindow)[0] == 0
        }
        // The header is tapped only once the page is in place; the fans list should then be added
        // to the daily page's child fragments under the tag looked up next.
        Harness.tap(daily.requireView().findViewById(lorleno.top_creator.R.id.layout_profile_top_creator_header))
        // The !! fails at once if no fragment with this tag has been added after the tap.
        val fans = daily.childFragmentManager.findFragmentByTag("TopCastersSpendersFragment")!!
        Harness.waitFor { "Ivy" in texts(fans.view) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun h21_aProfileListsItsTopSpenders() {
        val profile: FragmentActivity = Harness.start(Actions.openProfileByUidIntent(app, "dan"))
        val support = profile.findViewById<View>(lorleno.profile.R.id.btn_support)
        // A tap on a view with no click listener would do nothing, so the test waits for one to be
        // attached.
        Harness.waitFor { support.hasOnClickListeners() }
        // The button is below the fold of the profile header: the page is scrolled to it first.
        Harness.tap(support)
        // findDeep is needed because the spenders fragment can sit in a child fragment manager;
        // while it is missing, ?. hands texts a null, which yields an empty list.
        Harness.waitFor { "Ivy" in texts(profile.supportFragmentManager.findDeep("TopUserSpendersMainFragment")?.view) }
    }

    @Test
    fun h21_aUsersTopSpendersLoadAgainAfterAFailedLoad() {
        // Shared between the test and the stub: false for the first call, true for every later
        // one.
        var failed = false
        val real = LeaderBoardApiService()
        // Kotlin delegation forwards every ILeaderBoardApiService call to the real service except
        // the one overridden here.
        val service = object : ILeaderBoardApiService by real {
            // The first call sets failed and hands a PillowException to the callback without
            // reaching the backend; each later call goes to the real service.
            override fun getProfileTopSpendingDaily(uid: String, callback: PillowCallback<List<UserInfo>>) =
                if (failed) real.getProfileTopSpendingDaily(uid, callback)
                else { failed = true; callback.onFailure(PillowException("offline", null)) }
        }
        val model = TopUserSpendersViewModel(service)
        // The first load gets the failure; the second, on the same model, must load again instead
        // of keeping the failed state.
        model.loadTopSpender("dan", TopUserSpendersViewModel.PERIOD_DAILY)
        model.loadTopSpender("dan", TopUserSpendersViewModel.PERIOD_DAILY)
        // The as? cast gives null when the first item is not a TopSpenderItem, so such an item
        // keeps the condition false instead of throwing.
        Harness.waitFor { (model.dailyItems.value?.firstOrNull() as? TopSpenderItem)?.user?.displayName == "Ivy" }
    }

    /**
     * Depth first: this manager's own tag lookup comes first, then each attached fragment's child
     * manager in order; the first match wins, and null means no manager has the tag.
     */
    private fun FragmentManager.findDeep(tag: String): Fragment? =
        findFragmentByTag(tag) ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.findDeep(tag) }

    /**
     * Gathers TextView texts in child order by recursing into ViewGroups; a null or any other view
     * gives an empty list, so a missing fragment view reads as no text.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
