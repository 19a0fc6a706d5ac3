/*
 * Tests starting a live. seed signs in a user with a profile picture and seeds a creator banner
 * config and two live categories, Music (id 3) and Talk (id 4). Tests open GoLiveActivity through
 * open(), the x86 screen, or the home chooser, then set a title and options and tap start. Results
 * come from the lives and live_categories rows and the next started intent. Picker and crop
 * results are fed back through receiveResult, and UCropActivity runs for real in one test.
 */
package lorleno.live_create

import lorleno.testing.Harness.views
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import lorleno.actions.Actions
import lorleno.home.activity.HomeActivity
import lorleno.home.fragment.CreateContentDialogFragment
import lorleno.live_create.activity.GoLiveActivity
import lorleno.live_create.activity.x86GoLiveActivity
import lorleno.live_create.fragment.CategorySelectDialogFragment
import lorleno.live_create.fragment.LivePolicyDialogFragment
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.utils.PlatformArchUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** L9: a creator starts a live (audio with a category, video, or on the x86 screen with an uploaded cover); the stand-in stores the room row and its screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GoLiveJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        uid = Harness.signIn("host@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Hana", "profile_image_url": "{{base}}/files/hana.png"}],
               "configs": [{"key": "creator_banner", "data": {"caster_registration_banner_url": "{{base}}/files/join.png", "caster_registration_link_url": "https://example.com/join"}}],
               "categories": [{"id": 3, "name": "Music", "emoticon": "M", "type": "live", "order": 1}, {"id": 4, "name": "Talk", "emoticon": "T", "type": "live", "order": 2}]}"""
        )
    }

    /**
     * Returns only once userInfo is loaded, so no test acts on a screen still awaiting its
     * profile.
     */
    private fun open(): GoLiveActivity = Harness.start<GoLiveActivity>(Actions.openGoLiveIntent(app)).also { a ->
        // The cover starts as the profile picture, which arrives with the profile.
        Harness.waitFor { a.viewModel.userInfo.value != null }
    }

    @Test
    fun l9_homeChooserShowsThePolicyAndItsStartOpensGoLive() {
        // With create_live_active set, the test waits for btnGoLive to get a click listener before
        // tapping.
        backend.update("users", "uid", uid, mapOf("create_live_active" to true))
        // The policy comes from remote-config defaults as JSON keyed by language; the dialog must
        // show the "en" entry.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("live_policy" to """{"en": "Be kind on air.", "th": "-"}"""))
        val home: HomeActivity = Harness.start(Actions.openHomeIntent(app))
        Harness.tap(home.binding.layoutHome.btnCreateContent)
        val goLive = (home.supportFragmentManager.findFragmentByTag("CreateContentDialogFragment") as CreateContentDialogFragment).binding!!.btnGoLive
        Harness.waitFor { goLive.hasOnClickListeners() }
        Harness.tap(goLive)
        val policy = home.supportFragmentManager.findFragmentByTag("LivePolicyDialogFragment") as LivePolicyDialogFragment
        Harness.waitFor { policy.binding?.tvPolicy?.text?.toString() == "Be kind on air." }
        Harness.tap(policy.binding!!.btnLiveStart)
        // The expected action follows PlatformArchUtils.isCanRunVdoLib, so the test holds on
        // either branch the runtime picks.
        val expected = if (PlatformArchUtils.isCanRunVdoLib()) "lorleno.go.live.open" else "lorleno.go.live.x86.open"
        assertEquals(expected, shadowOf(home).nextStartedActivity.action)
    }

    @Test
    fun l9_goLiveCreatesTheAudioRoomAndOpensIt() {
        val screen = open()
        Harness.tap(screen.binding.btnAddCategory)
        val sheet = screen.supportFragmentManager.findFragmentByTag("CategorySelectDialogFragment") as CategorySelectDialogFragment
        val list = sheet.binding!!.rvCategory
        // Waits for both seeded categories; child 1 is the second by order, Talk with id 4, as the
        // assertion below expects.
        Harness.waitFor { list.childCount == 2 }
        Harness.tap(list.getChildAt(1))
        Harness.waitFor { screen.viewModel.selectedCategories.value?.size == 1 }
        Harness.tap(sheet.binding!!.btnNext)

        screen.binding.liveName.setText("Night songs")
        // Idling lets the new title reach the view model before start is tapped.
        Harness.idle()
        Harness.tap(screen.binding.btnStart)
        var started: Intent? = null
        Harness.waitFor { started = shadowOf(screen).nextStartedActivity; started != null }
        // single() fails on zero rows as on more than one.
        val room = backend.rows("lives").single()
        assertEquals(listOf(uid, "Night songs", "audio"), listOf(room["user_uid"], room["title"], room["source"]))
        // toString keeps the check independent of the number type the backend returns.
        assertEquals("4", backend.rows("live_categories").single()["category_id"].toString())
        assertEquals("lorleno.live.room.open", started!!.action)
        assertEquals(room["id"].toString(), started!!.getStringExtra("liveId"))
    }

    @Test
    fun l9_aVideoCreatorStartsAVideoRoom() {
        // video_active under agency_user is set so btnVideo shows; the record, camera and
        // Bluetooth permissions are granted first.
        backend.update("users", "uid", uid, mapOf("agency_user" to mapOf("video_active" to true)))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT)
        val screen = open()
        Harness.waitFor { screen.binding.btnVideo.isShown }
        Harness.tap(screen.binding.btnVideo)
        screen.binding.liveName.setText("Cooking live")
        Harness.idle()
        Harness.tap(screen.binding.btnStart)
        var started: Intent? = null
        Harness.waitFor { started = shadowOf(screen).nextStartedActivity; started != null }
        val room = backend.rows("lives").single()
        assertEquals(listOf("Cooking live", "video"), listOf(room["title"], room["source"]))
        assertEquals("lorleno.vdo.room.open", started!!.action)
        assertEquals(room["id"].toString(), started!!.getStringExtra("liveId"))
    }

    @Test
    fun l9_x86ScreenUploadsTheCroppedCoverAndStartsWithIt() {
        // With no profile picture there is no default cover, so start stays disabled until an
        // upload.
        backend.update("users", "uid", uid, mapOf("profile_image_url" to null))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = Harness.start<x86GoLiveActivity>(Actions.openGoLiveX86Intent(app))
        Harness.waitFor { screen.viewModel.userInfo.value != null }
        screen.binding.liveName.setText("Garden talk")
        Harness.idle()
        assertEquals(false, screen.viewModel.isCanStart.value) // no cover yet
        Harness.tap(screen.binding.ivCover)
        val photo = File(app.cacheDir, "garden.png")
        // Writes a real 40x30 PNG so the crop screen has an image it can decode.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the picker with the file URI; the screen then starts the crop for a result, read
        // next.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropIntent = shadowOf(screen).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent).setup().get()
        // Clicks the last Button in the crop screen's view tree; its result code and intent go
        // back unchanged.
        views(crop.window.decorView).filterIsInstance<Button>().last().performClick()
        shadowOf(screen).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        Harness.waitFor { screen.viewModel.isCanStart.value == true }
        Harness.tap(screen.binding.btnStart)
        Harness.waitFor { backend.rows("lives").isNotEmpty() }
        val cover = backend.rows("lives").single()["cover_image_url"] as String
        // The cover is the cropped upload the stand-in received, not the profile picture.
        assertTrue(cover, backend.file(cover)!!.isNotEmpty())
    }

    @Test
    fun l9_aFailedCoverCropShowsTheErrorDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = open()
        Harness.tap(screen.binding.ivCover)
        // The file holds text, not an image, and the crop result is forced to RESULT_ERROR with a
        // Throwable under EXTRA_ERROR.
        val photo = File(app.cacheDir, "cover.png").apply { writeText("x") }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropIntent = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(cropIntent, UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, Throwable("Cannot crop")))
        Harness.waitFor { screen.supportFragmentManager.fragments.any { it is AlertPopupDialogFragment } }
    }

    @Test
    fun l9_aBlankTitleKeepsStartDisabled() {
        val screen = open()
        // A title of spaces counts as blank: isCanStart stays false, the tap starts nothing and no
        // lives row appears.
        screen.binding.liveName.setText("   ")
        Harness.idle()
        assertEquals(false, screen.viewModel.isCanStart.value)
        Harness.tap(screen.binding.btnStart)
        Harness.idle()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(0, backend.rows("lives").size)
    }
}
