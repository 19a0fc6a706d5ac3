/*
 * Drives the profile editor and the inventory under Robolectric against a seeded user, checking
 * what the save and select actions write to the backend. open starts the editor, takes its one
 * EditProfileFragment's binding, and waits until the seeded name fills the form. selectOnlyItem
 * starts the inventory, switches the pager to a tab, taps the tab's only item and presses Select
 * on the dialog it opens. The last test rebuilds the activity through its controller to check the
 * theme popup's state after recreation.
 */
package lorleno.edit_profile

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.edit_profile.activity.EditProfileActivity
import lorleno.edit_profile.activity.InventoryActivity
import lorleno.edit_profile.fragment.EditProfileFragment
import lorleno.edit_profile.fragment.InventoryBadgeFragment
import lorleno.edit_profile.fragment.InventoryFrameFragment
import lorleno.edit_profile.fragment.InventoryThemeFragment
import lorleno.edit_profile.fragment.SelectedThemePopupFragment
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/** P3 edit profile: name and bio, and gender and birth date chosen by touches, saved through EditMyProfileMutation; a blank name is refused. P4 inventory: set a frame, a VIP badge and a theme active. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class EditProfileJobsTest {
    /**
     * A getter, so each use reads the application of the current test's Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        uid = Harness.signIn("editor@example.com")
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Old Name", "tag_name": "editor", "gender": "female",
            "date_of_birth": "1999-05-01", "description": "Old bio", "profile_image_url": "{{base}}/files/me.png"}]}""")
    }

    private fun open(): Pair<EditProfileActivity, lorleno.edit_profile.databinding.FragmentEditProfileBinding> {
        val screen = Harness.start<EditProfileActivity>(Actions.openEditProfileIntent(app))
        // single() requires exactly one EditProfileFragment; binding is non-null only while its
        // view exists.
        val form = screen.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single().binding!!
        // Waiting for the seeded name keeps the load from overwriting the edits that follow.
        Harness.waitFor { form.editProfileName.text == "Old Name" }
        return screen to form
    }

    @Test
    fun p3_editNameAndBioSavesThem() {
        val (screen, form) = open()
        form.editProfileName.text = "New Name"
        form.editProfileDescription.text = "New bio"
        // Lets pending main-thread work from the text changes run before the save reads the form.
        Harness.idle()
        // The menu handler is called directly with a RoboMenuItem carrying item_save, without a
        // toolbar tap.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.item_save))

        Harness.waitFor { screen.isFinishing }
        // The editor finishes with RESULT_OK after a successful save.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val user = backend.row("users", "uid", uid)!!
        assertEquals("New Name", user["display_name"])
        assertEquals("New bio", user["description"])
    }

    @Test
    fun p3_genderAndBirthDateChosenByTouchesAreSaved() {
        val (screen, form) = open()
        Harness.tap(form.editProfileSex.findViewById(lorleno.ui_components.R.id.lorleno_selector_text_layout))
        val list = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        // Row 1 of the gender list is expected to be Male, as the wait on the screen text
        // confirms.
        Harness.tap(list.getChildAt(1))
        Harness.waitFor { "Male" in Harness.texts(screen) }

        Harness.tap(form.editProfileDateOfBirth.findViewById(lorleno.ui_components.R.id.lorleno_date_picker_text_layout))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePickerDialog months are zero-based, so 0 is January.
        dialog.updateDate(2000, 0, 15)
        Harness.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        // The form shows the date as day-month-year, while the backend is asserted below to store
        // year-month-day.
        Harness.waitFor { "15-01-2000" in Harness.texts(screen) }

        screen.onOptionsItemSelected(RoboMenuItem(R.id.item_save))
        Harness.waitFor { screen.isFinishing }
        val user = backend.row("users", "uid", uid)!!
        // The shown label is Male, but the value saved is lower case.
        assertEquals("male", user["gender"])
        assertEquals("2000-01-15", user["date_of_birth"])
    }

    @Test
    fun p3_blankNameIsRefused() {
        val (screen, form) = open()
        // Spaces only, so the name is blank though not empty.
        form.editProfileName.text = "   "
        Harness.idle()
        screen.onOptionsItemSelected(RoboMenuItem(R.id.item_save))
        Harness.waitFor { form.editProfileName.validationStatus == 2 }
        // The refused save leaves the editor open and the stored name unchanged.
        assertFalse(screen.isFinishing)
        assertEquals("Old Name", backend.row("users", "uid", uid)!!["display_name"])
    }

    /** Opens inventory tab [tab], taps its only item, then Select on the dialog that opens. */
    private inline fun <reified F : Fragment> selectOnlyItem(tab: Int, crossinline list: (F) -> RecyclerView): InventoryActivity {
        val screen = Harness.start<InventoryActivity>(Actions.openInventory(app))
        // The false argument switches the page without a smooth scroll.
        screen.binding.pagerInventory.setCurrentItem(tab, false)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<F>().single()
        // The list must show exactly the one seeded item before it is tapped.
        Harness.waitFor { list(page).childCount == 1 }
        Harness.tap(list(page).getChildAt(0))
        Harness.idle()
        // The item's dialog may belong to the activity's or to the page's fragment manager. Both
        // are searched, and single() requires exactly one DialogFragment between them.
        val dialog = (screen.supportFragmentManager.fragments + page.childFragmentManager.fragments).filterIsInstance<DialogFragment>().single()
        Harness.tap(dialog.requireView().findViewById(R.id.btn_select))
        return screen
    }

    @Test
    fun p4_aFrameABadgeAndAThemeFromTheInventoryAreSetActive() {
        // One inactive frame, VIP badge and theme owned by the user; each is set active by the
        // selections below.
        backend.seed("""{"frames": [{"id": 5, "name": "Gold ring", "image_url": "{{base}}/files/gold.png"}],
            "frame_users": [{"id": 11, "user_uid": "$uid", "frame_id": 5, "active": false, "expired_at": "{{today+10}}T00:00:00+0000"}],
            "fandom_pin_user": [{"id": 21, "user_uid": "$uid", "caster_uid": "alice", "fandom_name": "Moon Club", "vip_count": 3, "active": false,
                "expired_at": "{{today+10}}T00:00:00+0000"}],
            "live_themes": [{"id": 3, "name": "Ocean"}],
            "live_theme_user": [{"id": 31, "user_uid": "$uid", "live_theme_id": 3, "active": false, "expired_at": "{{today+10}}T00:00:00+0000"}]}""")
        // Tab 0 holds frames, tab 2 badges and tab 1 themes; each call starts a new inventory
        // activity.
        val screen = selectOnlyItem<InventoryFrameFragment>(0) { it.binding!!.rvFrame }
        Harness.waitFor { backend.row("frame_users", "id", 11)!!["active"] == true }
        // The inventory sets RESULT_OK once the frame is set active.
        Harness.waitFor { shadowOf(screen).resultCode == Activity.RESULT_OK }

        selectOnlyItem<InventoryBadgeFragment>(2) { it.binding!!.rvBadge }
        Harness.waitFor { backend.row("fandom_pin_user", "id", 21)!!["active"] == true }

        selectOnlyItem<InventoryThemeFragment>(1) { it.binding!!.rvTheme }
        Harness.waitFor { backend.row("live_theme_user", "id", 31)!!["active"] == true }
    }

    @Test
    fun p4_theThemePopupKeepsItsThemeWhenTheScreenIsRecreated() {
        backend.seed("""{"live_themes": [{"id": 3, "name": "Ocean"}],
            "live_theme_user": [{"id": 31, "user_uid": "$uid", "live_theme_id": 3, "active": false, "expired_at": "{{today+10}}T00:00:00+0000"}]}""")
        // A controller is kept instead of only the activity, because recreate is called on it
        // below.
        val screen = Robolectric.buildActivity(InventoryActivity::class.java, Actions.openInventory(app)).setup()
        screen.get().binding.pagerInventory.setCurrentItem(1, false)
        val page = screen.get().supportFragmentManager.fragments.filterIsInstance<InventoryThemeFragment>().single()
        Harness.waitFor { page.binding!!.rvTheme.childCount == 1 }
        // Tapping the theme opens the selected-theme popup in the page's child fragment manager.
        Harness.tap(page.binding!!.rvTheme.getChildAt(0))
        // recreate destroys and rebuilds the activity and its fragments; the popup found
        // afterwards is the rebuilt one.
        screen.recreate()
        Harness.idle()
        // The page is looked up again, since the one found before recreate belongs to the
        // destroyed activity.
        val popup = screen.get().supportFragmentManager.fragments.filterIsInstance<InventoryThemeFragment>().single()
            .childFragmentManager.findFragmentByTag("SelectedThemePopupFragment") as SelectedThemePopupFragment
        // The rebuilt popup still shows the seeded theme's name.
        assertEquals("Ocean", popup.binding!!.tvThemeName.text.toString())
    }
}
