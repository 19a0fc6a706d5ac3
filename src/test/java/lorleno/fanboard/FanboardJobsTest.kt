/*
 * Robolectric tests that drive the fan board screens against the test backend held by Harness.
 * Each test signs in, seeds rows, starts a screen from an Actions intent, types into or taps its
 * views, and then waits on the view state or on the rows the backend stored. The uid set before
 * each test is both the signed-in user and the board owner, so a created post must land on that
 * same uid. The last three tests build FanboardViewModel and FanboardCommentRecyclerViewAdapter
 * directly, without a screen, to check loading state and the guardian frame on a comment row.
 */
package lorleno.fanboard

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import lorleno.actions.Actions
import lorleno.api_service.model.FanboardItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.fanboard.FanboardApiService
import lorleno.api_service.service.fanboard.IFanboardApiService
import lorleno.fanboard.activity.CreatePostActivity
import lorleno.fanboard.activity.PostActivity
import lorleno.fanboard.adapter.FanboardCommentRecyclerViewAdapter
import lorleno.fanboard.model.CommentRecyclerItem
import lorleno.fanboard.model.FanboardPostItem
import lorleno.fanboard.model.FanboardRecyclerViewType
import lorleno.fanboard.viewModel.FanboardCommentViewModel
import lorleno.fanboard.viewModel.FanboardViewModel
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.testing.Harness.views
import lorleno.utils.LeaderFrameUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P8 posting on one's own fan board, liking a post and disliking a comment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FanboardJobsTest {
    /**
     * A getter, so every access returns the application Robolectric set up for the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in seed before each test; later seeds use it for the post author, the board owner and
     * the comment author.
     */
    private lateinit var uid: String

    @Before
    fun seed() {
        // Cleared first so rows left by an earlier test cannot break the single() and isEmpty()
        // checks below.
        backend.reset()
        uid = Harness.signIn("writer@example.com")
        // The display name Writer is what openCreate waits for, so the create screen is known to
        // have loaded this user's profile.
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Writer", "tag_name": "writer"}]}""")
    }

    /**
     * jump picks which create intent is used; with the jump variant the screen should start the
     * new post's screen after submitting. Returns only once the display name shows, so text is
     * never entered before the profile has loaded.
     */
    private fun openCreate(jump: Boolean): CreatePostActivity {
        val intent = if (jump) Actions.openCreateFanboardPostThenJumpToPostIntent(app) else Actions.openCreateFanboardPostIntent(app)
        val screen = Harness.start<CreatePostActivity>(intent)
        Harness.waitFor { screen.binding.tvDisplayname.text.toString() == "Writer" }
        return screen
    }

    @Test
    fun p8_createPostStoresItOnMyBoard() {
        val screen = openCreate(jump = false)
        // With the text field still empty, submit starts disabled.
        assertFalse(screen.binding.tvSubmit.isEnabled)
        screen.binding.edtPost.setText("Hello fans")
        Harness.waitFor { screen.binding.tvSubmit.isEnabled }
        Harness.tap(screen.binding.tvSubmit)

        // Success shows as the screen finishing itself with RESULT_OK; single() also proves
        // exactly one post row was written.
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
        Harness.tap(screen.binding.tvSubmit)

        Harness.waitFor { screen.isFinishing }
        // nextStartedActivity takes the intent the finishing screen started; its postId extra must
        // match the id the backend gave the stored row, with -1 as the fallback when the extra is
        // missing.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("lorleno.fanboard.post.open", opened.action)
        // The backend may hand the id back as any Number type, hence the cast to Number and toInt.
        assertEquals((backend.rows("userboards").single()["id"] as Number).toInt(), opened.getIntExtra("postId", -1))
    }

    @Test
    fun p8_blankTextCannotBePosted() {
        val screen = openCreate(jump = false)
        // Whitespace-only text counts as blank, so the button must stay disabled and nothing may
        // reach the backend.
        screen.binding.edtPost.setText("   ")
        // Idles instead of waiting because the expected state is the unchanged one, and waitFor
        // would have nothing to wait for.
        Harness.idle()
        assertFalse(screen.binding.tvSubmit.isEnabled)
        assertTrue(backend.rows("userboards").isEmpty())
    }

    @Test
    fun p8_aPostIsLikedAndACommentDislikedByTouch() {
        // One published post on the user's own board and one comment on it; total_comments is 1 to
        // match the single comment row.
        backend.seed("""{"userboards": [{"id": 1, "content": "Hello fans", "board_owner_uid": "$uid", "user_uid": "$uid", "type": "general", "status": "published",
            "total_likes": 0, "total_dislikes": 0, "total_comments": 1, "created_at": "2026-12-05T08:00:00.000000+0000"}],
            "userboard_comments": [{"id": 2, "userboard_id": 1, "content": "Nice post", "user_uid": "$uid", "type": "general",
            "total_likes": 0, "total_dislikes": 0, "total_comments": 0, "created_at": "2026-12-05T09:00:00.000000+0000"}]}""")
        val screen = Harness.start<PostActivity>(Actions.openFanboardPostIntent(app, 1))
        Harness.waitFor { "Nice post" in Harness.texts(screen) }
        // The like button is looked up inside the post item view and the dislike button among the
        // comment list's views, so each tap reaches the intended item.
        Harness.tap(screen.findViewById<View>(R.id.fanboard_post_item).findViewById(R.id.btn_like))
        Harness.tap(views(screen.findViewById(R.id.rv_comment)).first { it.id == R.id.btn_dislike })
        // Post and comment sentiments go to separate tables, so each is waited for in its own
        // table.
        Harness.waitFor { backend.rows("userboard_sentiments").any { it["type"] == "like" } }
        Harness.waitFor { backend.rows("userboard_comment_sentiments").any { it["type"] == "dislike" } }
    }

    @Test
    fun feedLoadWithNobodyKnownLeavesLaterLoadsFree() {
        // After Harness.reset nobody is signed in, so getPost has no board owner; it must still
        // leave isLoadingPost false so that later loads are not held back.
        Harness.reset()
        assertFalse(FanboardViewModel().apply { getPost() }.isLoadingPost)
    }

    @Test
    fun feedRefreshDuringAPageLoadIsSentAndTheLatePageDropped() {
        val sent = mutableListOf<Pair<Int, PillowCallback<List<FanboardItem>>>>()
        // The delegated service forwards every call to a real FanboardApiService except
        // getUserFanboard, which only records the offset and callback so the test decides when
        // each page answers.
        val vm = FanboardViewModel(fanboardService = object : IFanboardApiService by FanboardApiService() {
            override fun getUserFanboard(boardOwnerUid: String, limit: Int, offset: Int, callback: PillowCallback<List<FanboardItem>>) { sent += offset to callback }
        })
        // A page load from offset 20 is still in flight when the refresh is requested; both
        // requests must go out, the refresh with offset 0.
        vm.postQueryOffset = 20
        vm.getPost()
        vm.getPost(true)
        assertEquals(listOf(20, 0), sent.map { it.first })
        // The late answer to the offset-20 request arrives after the refresh was sent; it must not
        // move postQueryOffset away from the 0 the refresh set.
        sent[0].second.onResponse(PillowResponse(listOf(FanboardItem(id = 21)), emptyList()))
        Harness.idle()
        assertEquals(0, vm.postQueryOffset)
    }

    @Test
    fun p8_theGuardiansReplyKeepsTheGuardianFrame() {
        // Registers a guardian frame source on the local host so the adapter has a frame to show.
        LeaderFrameUtils.setLeaderFrame(app, LeaderFrameUtils.GUARDIAN_FRAME, "http://127.0.0.1:1/guardian.json")
        val guardian = UserInfo(uid = "dan")
        val adapter = FanboardCommentRecyclerViewAdapter().apply {
            // The board owner's guardian is the same user as the comment author added below, and
            // that match is the case under test.
            viewModel = FanboardCommentViewModel().apply { postItem.value = FanboardPostItem(boardOwner = UserInfo(uid = uid, guardian = guardian)) }
        }
        adapter.setRecyclerItem(listOf(CommentRecyclerItem(id = 1, user = guardian)))
        // The row is created and bound by hand with a bare FrameLayout as parent, so the bound
        // view is read directly without a RecyclerView.
        val row = adapter.onCreateViewHolder(FrameLayout(app), FanboardRecyclerViewType.TYPE_COMMENT)
        adapter.onBindViewHolder(row, 0)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(lorleno.ui_components.R.id.lottie_frame).visibility)
    }
}
