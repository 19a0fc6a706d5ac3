package lorleno.edit_profile

import android.app.Activity
import lorleno.actions.Actions
import lorleno.edit_profile.activity.EditProfileActivity
import lorleno.edit_profile.fragment.EditProfileFragment
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** P3 edit profile: name and bio saved through EditMyProfileMutation; a blank name is refused. */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobsTest {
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
        val form = screen.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single().binding!!
        Harness.waitFor { form.editProfileName.text == "Old Name" }
        return screen to form
    }

    @Test
    fun p3_editNameAndBioSavesThem() {
        val (screen, form) = open()
        form.editProfileName.text = "New Name"
        form.editProfileDescription.text = "New bio"
        Harness.idle()
        screen.onOptionsItemSelected(RoboMenuItem(R.id.item_save))

        Harness.waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val user = backend.row("users", "uid", uid)!!
        assertEquals("New Name", user["display_name"])
        assertEquals("New bio", user["description"])
    }

    @Test
    fun p3_blankNameIsRefused() {
        val (screen, form) = open()
        form.editProfileName.text = "   "
        Harness.idle()
        screen.onOptionsItemSelected(RoboMenuItem(R.id.item_save))
        Harness.waitFor { form.editProfileName.validationStatus == 2 }
        assertFalse(screen.isFinishing)
        assertEquals("Old Name", backend.row("users", "uid", uid)!!["display_name"])
    }
}
