package lorleno.notification

import android.app.Activity
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** H20 notification inbox, H21 leaderboards. */
@RunWith(RobolectricTestRunner::class)
class NotificationAndLeaderboardJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        uid = Harness.signIn("inbox@example.com")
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
    fun h21_topCreatorsRankTheGiftReceivers() {
        val board: Activity = Harness.start(Actions.openTopCreatorIntent(app))
        Harness.waitFor { "Dan" in Harness.texts(board) }
    }

    @Test
    fun h21_topSpendersRankTheGiftSenders() {
        val board: Activity = Harness.start(Actions.openTopSpenderIntent(app))
        Harness.waitFor { "Ivy" in Harness.texts(board) }
    }
}
