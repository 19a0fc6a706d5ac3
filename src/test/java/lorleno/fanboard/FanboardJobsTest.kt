package lorleno.fanboard

import android.app.Activity
import lorleno.actions.Actions
import lorleno.fanboard.activity.CreatePostActivity
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P8 posting on one's own fan board. */
@RunWith(RobolectricTestRunner::class)
class FanboardJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        uid = Harness.signIn("writer@example.com")
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Writer", "tag_name": "writer"}]}""")
    }

    private fun openCreate(jump: Boolean): CreatePostActivity {
        val intent = if (jump) Actions.openCreateFanboardPostThenJumpToPostIntent(app) else Actions.openCreateFanboardPostIntent(app)
        val screen = Harness.start<CreatePostActivity>(intent)
        Harness.waitFor { screen.binding.tvDisplayname.text.toString() == "Writer" }
        return screen
    }

    @Test
    fun p8_createPostStoresItOnMyBoard() {
        val screen = openCreate(jump = false)
        assertFalse(screen.binding.tvSubmit.isEnabled)
        screen.binding.edtPost.setText("Hello fans")
        Harness.waitFor { screen.binding.tvSubmit.isEnabled }
        screen.binding.tvSubmit.performClick()

        Harness.waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val post = backend.rows("userboards").single()
        assertEquals("Hello fans", post["content"])
        assertEquals(uid, post["board_owner_uid"])
        assertEquals("general", post["type"])
    }

    @Test
    fun p8_createPostThenJumpOpensTheNewPost() {
        val screen = openCreate(jump = true)
        screen.binding.edtPost.setText("Second post")
        Harness.waitFor { screen.binding.tvSubmit.isEnabled }
        screen.binding.tvSubmit.performClick()

        Harness.waitFor { screen.isFinishing }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("lorleno.fanboard.post.open", opened.action)
        assertEquals((backend.rows("userboards").single()["id"] as Number).toInt(), opened.getIntExtra("postId", -1))
    }

    @Test
    fun p8_blankTextCannotBePosted() {
        val screen = openCreate(jump = false)
        screen.binding.edtPost.setText("   ")
        Harness.idle()
        assertFalse(screen.binding.tvSubmit.isEnabled)
        assertTrue(backend.rows("userboards").isEmpty())
    }
}
