/*
 * A Robolectric test of the new-follower notification list. Two seeded followers appear as rows;
 * following one back must write a followers row from the signed-in user, and deleting the other
 * must record that uid in the Room database named follower and drop the row from the screen. Rows
 * are found by their view holders' display names, not by position, so list order does not matter.
 */
package lorleno.follow

import androidx.room.Room
import lorleno.actions.Actions
import lorleno.notification.activity.FollowerActivity
import lorleno.notification.viewHolder.FollowerItemViewHolder
import lorleno.roomdb.follower_noti.FollowerDatabase
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** P12 new followers: follow one back, dismiss another (kept in Room "follower"). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FollowerJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun p12_followBackOneNewFollowerAndDismissAnother() {
        backend.reset()
        val me = Harness.signIn("star@example.com")
        backend.seed("""{"users": [{"uid": "$me", "display_name": "Star"}, {"uid": "bob", "display_name": "Bob"}, {"uid": "carol", "display_name": "Carol"}],
            "followers": [{"user_uid": "bob", "target_uid": "$me"}, {"user_uid": "carol", "target_uid": "$me"}]}""")
        val screen = Harness.start<FollowerActivity>(Actions.openFollowerNotificationIntent(app))
        val list = screen.binding.recyclerFollower
        // Only rows currently attached to the RecyclerView are searched, so both rows must be laid
        // out on screen when it is called.
        fun row(name: String) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<FollowerItemViewHolder>().first { it.tvDisplayName.text == name }
        Harness.waitFor { Harness.texts(screen).containsAll(listOf("Bob", "Carol")) }

        Harness.tap(row("Bob").btnFollow)
        Harness.waitFor { backend.rows("followers").any { it["user_uid"] == me && it["target_uid"] == "bob" } }
        Harness.tap(row("Carol").btnDelete)
        // A second Room instance on the same database name reads what the screen wrote;
        // allowMainThreadQueries lets getAll run on the test thread.
        val db = Room.databaseBuilder(app, FollowerDatabase::class.java, "follower").allowMainThreadQueries().build()
        Harness.waitFor { db.followerDao().getAll().any { it.uid == "carol" } }
        // The deleted follower must also be gone from the visible list, not only stored in Room.
        assertFalse(Harness.texts(screen).contains("Carol"))
    }
}
