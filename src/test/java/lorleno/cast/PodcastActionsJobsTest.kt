/*
 * Drives the podcast screens under Robolectric against the seeded backend and checks the rows each
 * user action leaves: adding to favourites, the last allowed like, and editing an own podcast's
 * title and category. The @Before seed gives the signed-in user playlist 4 and podcast 11. Podcast
 * 9 belongs to dan, and one podcast category, 3, is linked to podcast 11. castScreen and
 * editScreen start their activity through Actions intents and wait until the loaded podcast is on
 * screen, so later taps act on a filled form. The edit tests reach the inner views of the
 * ui_components widgets by id and tap them as a finger would.
 */
package lorleno.cast

import android.app.Activity
import android.view.View
import lorleno.actions.Actions
import lorleno.cast_create.databinding.ActivityGoCastBinding
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.ui_components.base.BaseBindingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** H14 favourite, H17 like, H19 edit an own podcast (and its empty-title check). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PodcastActionsJobsTest {
    /**
     * A getter, so each use reads the application of the current test's Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in seed from the sign-in; it is used for every row owned by the signed-in user.
     */
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        // The manifest here declares no androidx.startup provider, so WorkManager is set up by hand (once per JVM).
        runCatching { androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder().build()) }
        // Signing in comes before seeding so the uid can be written into the users, playlists and
        // podcasts rows.
        uid = Harness.signIn("fan@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Fay", "tag_name": "fay"}, {"uid": "dan", "display_name": "Dan", "tag_name": "dan"}],
               "categories": [{"id": 3, "name": "Stories", "type": "podcast"}],
               "playlists": [{"id": 4, "user_uid": "$uid", "name": "Favourites"}],
               "podcasts": [{"id": 9, "user_uid": "dan", "name": "Bedtime tales", "voice_file_url": "{{base}}/files/a.mp3", "duration": 60, "type": "general", "status": "published", "total_likes": 0, "created_at": "2026-12-01T08:00:00.000000+0000"},
                            {"id": 11, "user_uid": "$uid", "name": "My first cast", "description": "Hello", "cover_image_url": "{{base}}/files/c.png", "voice_file_url": "{{base}}/files/m.mp3", "duration": 60, "type": "general", "status": "published", "created_at": "2026-12-02T08:00:00.000000+0000"}],
               "category_podcast": [{"podcast_id": 11, "category_id": 3}]}"""
        )
    }

    /**
     * Returns only once podcast 9's name is shown, that is, once its query has answered.
     */
    private fun castScreen(): Activity = Harness.start<Activity>(Actions.openCastIntent(app, "9")).also { cast ->
        Harness.waitFor { "Bedtime tales" in Harness.texts(cast) }
    }

    @Test
    fun h14_addToFavouritesPutsThePodcastInMyPlaylist() {
        val cast = castScreen()
        Harness.tap(cast.findViewById(R.id.btn_add_to_fav))
        // Ids are compared as strings so the check holds whether the row stores them as numbers or
        // text.
        Harness.waitFor { backend.rows("playlist_podcast").any { it["playlist_id"].toString() == "4" && it["podcast_id"].toString() == "9" } }
    }

    @Test
    fun h17_likeCountsOnThePodcast() {
        // 29 of the listener's 30 likes on this podcast are given: the last one counts and the like button goes.
        backend.insert("podcast_likes", mapOf("podcast_id" to 9, "user_uid" to uid, "count" to 29))
        // The button is kept before the tap so the same view can be watched for GONE afterwards.
        val like = castScreen().findViewById<View>(R.id.btn_like)
        Harness.tap(like)
        Harness.waitFor { like.visibility == View.GONE }
        // total_likes was 0 in the seed, so 1 shows the tap added exactly one like to the
        // podcast's total.
        assertEquals("1", backend.row("podcasts", "id", 9)["total_likes"].toString())
    }

    /**
     * The cast is unchecked because the binding's type argument is erased at run time. It gives
     * access to the screen's binding, and the wait makes sure the title has loaded.
     */
    @Suppress("UNCHECKED_CAST")
    private fun editScreen() = (Harness.start<Activity>(Actions.openEditCastIntent(app, "11")) as BaseBindingActivity<ActivityGoCastBinding>).also { edit ->
        Harness.waitFor { edit.binding.edtCastName.text == "My first cast" }
    }

    @Test
    fun h19_editedTitleAndCategoryAreSaved() {
        // With categories 3 and 5, the spinner is expected to hold three entries, one more than
        // the categories. The next test waits for 2 with a single category.
        backend.insert("categories", mapOf("id" to 5, "name" to "Music", "type" to "podcast"))
        val edit = editScreen()
        val categories = edit.binding.selectorCategory.findViewById<android.widget.Spinner>(lorleno.ui_components.R.id.lorleno_selector_spinner)
        // Waiting for the full count makes sure the category list has loaded before one is picked.
        Harness.waitFor { categories.count == 3 }
        // The tap lands on the layout frame, not the text field, to check that a touch on the
        // frame moves focus into the text.
        Harness.tap(edit.binding.edtCastName.findViewById(lorleno.ui_components.R.id.lorleno_et_text_layout))
        assertTrue(edit.binding.edtCastName.findViewById<View>(lorleno.ui_components.R.id.lorleno_et_text).hasFocus())
        edit.binding.edtCastName.text = "My best cast"
        Harness.tap(edit.binding.edtTag.findViewById(lorleno.ui_components.R.id.lorleno_tags_edit_text_layout))
        assertTrue(edit.binding.edtTag.findViewById<View>(lorleno.ui_components.R.id.lorleno_tags_edit_text).hasFocus())
        Harness.tap(edit.binding.selectorCategory.findViewById(lorleno.ui_components.R.id.lorleno_selector_text_layout))
        // The selector's list opens as an AlertDialog; ShadowDialog returns the dialog shown most
        // recently.
        val list = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        // Row 2 is expected to be category 5, as the category_podcast assert below confirms.
        Harness.tap(list.getChildAt(2))
        Harness.waitFor { categories.selectedItemPosition == 2 }
        // clickMenuItem calls the menu item's handler directly, without tapping a toolbar view.
        shadowOf(edit).clickMenuItem(lorleno.cast_create.R.id.item_edit)
        Harness.waitFor { backend.row("podcasts", "id", 11)["name"] == "My best cast" }
        // Podcast 11's category link moved from 3 to 5.
        assertEquals("5", backend.row("category_podcast", "podcast_id", 11)["category_id"].toString())
    }

    @Test
    fun h19_titleTakesTouchesAfterARefusedSave() {
        val edit = editScreen()
        val categories = edit.binding.selectorCategory.findViewById<android.widget.Spinner>(lorleno.ui_components.R.id.lorleno_selector_spinner)
        // Only category 3 exists here, so two entries.
        Harness.waitFor { categories.count == 2 }
        // An empty title makes the save fail validation; the wait on validationStatus 2 is how
        // both refusal tests detect the refusal.
        edit.binding.edtCastName.text = ""
        // Unlike clickMenuItem, this taps the item_edit view itself, so the save goes through a
        // real touch.
        Harness.tap(edit.findViewById(lorleno.cast_create.R.id.item_edit))
        Harness.waitFor { edit.binding.edtCastName.validationStatus == 2 }
        // The refused form is open again: its title takes a finger on its frame and on its text, and then the typing.
        val title = edit.binding.edtCastName.findViewById<android.widget.EditText>(lorleno.ui_components.R.id.lorleno_et_text)
        Harness.tap(edit.binding.edtCastName.findViewById(lorleno.ui_components.R.id.lorleno_et_text_layout))
        assertTrue(title.hasFocus())
        // Focus is cleared so the next tap must bring it back by a touch on the text itself.
        title.clearFocus()
        Harness.tap(title)
        assertTrue(title.hasFocus())
        // Text goes in through an InputConnection, as a keyboard sends it, not by setting it on
        // the widget.
        title.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.commitText("My best cast", 1)
        // The save checks the category after the title: it is picked, as the podcast's info may come before the list.
        Harness.tap(edit.binding.selectorCategory.findViewById(lorleno.ui_components.R.id.lorleno_selector_text_layout))
        // With one category, row 1 is category 3.
        Harness.tap((org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.getChildAt(1))
        Harness.waitFor { categories.selectedItemPosition == 1 } // the list's click comes after its tap
        // The second save taps the same item view; the wait below shows that it now reaches the
        // backend.
        Harness.tap(edit.findViewById(lorleno.cast_create.R.id.item_edit))
        Harness.waitFor { backend.row("podcasts", "id", 11)["name"] == "My best cast" }
    }

    @Test
    fun h19_emptyTitleIsRefused() {
        val edit = editScreen()
        edit.binding.edtCastName.text = ""
        shadowOf(edit).clickMenuItem(lorleno.cast_create.R.id.item_edit)
        Harness.waitFor { edit.binding.edtCastName.validationStatus == 2 }
        // The stored name is unchanged, so the refused save sent nothing.
        assertEquals("My first cast", backend.row("podcasts", "id", 11)["name"])
    }
}
