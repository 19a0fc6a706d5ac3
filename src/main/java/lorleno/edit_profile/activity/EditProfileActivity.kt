/*
 * Hosts the profile-editing screen, which creates an activity-scoped EditProfileViewModel, adds
 * EditProfileFragment into the content container and builds a toolbar whose title sits in a
 * centered custom view. The activity exposes that view model through editProfileViewModel and
 * exposes title changes through the two setToolbarTitle overloads. Both overloads write into the
 * custom view that setupToolbar inflates. The save menu item calls viewModel.saveProfile(), and
 * the home arrow behaves like back. Activity results are passed on to every attached fragment.
 */
package lorleno.edit_profile.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import lorleno.edit_profile.R
import lorleno.edit_profile.databinding.ActivityEditProfileBinding
import lorleno.edit_profile.fragment.EditProfileFragment
import lorleno.edit_profile.viewModel.EditProfileViewModel
import lorleno.edit_profile.viewModel.EditProfileViewModelOwner
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.view.ToolbarActions

class EditProfileActivity : BaseBindingActivity<ActivityEditProfileBinding>(), EditProfileViewModelOwner, ToolbarActions {

    /**
     * Assigned in onCreate, so reading editProfileViewModel before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EditProfileViewModel
    /**
     * Stays null when the layout has no toolbar, and then setToolbarTitle silently drops the
     * title.
     */
    private var actionBarView: ActionbarCenterTitleBinding? = null

    override val editProfileViewModel: EditProfileViewModel
        get() = viewModel

    override fun onInflateViewBinding(): ActivityEditProfileBinding =
        ActivityEditProfileBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider(this) scopes the model to the activity, so the same instance is
        // returned after a configuration change.
        viewModel = ViewModelProvider(this).get(EditProfileViewModel::class.java)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.edit_profile_content_container,
                    EditProfileFragment.newInstance(),
                    "EditProfileFragment"
                )
                .commit()
        }

        setupToolbar()
    }

    private fun setupToolbar() {
        // The binding's toolbar is nullable; when it is null no action bar is installed at all.
        binding.toolBarEditProfile?.let {
            setSupportActionBar(binding.toolBarEditProfile)
            supportActionBar?.apply {
                // The toolbar is passed only to supply layout params (attachToParent false);
                // setCustomView does the actual attaching.
                actionBarView = ActionbarCenterTitleBinding.inflate(layoutInflater, it, false).also { actionbarView ->
                    val params = ActionBar.LayoutParams(
                        ActionBar.LayoutParams.WRAP_CONTENT,
                        ActionBar.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER
                    )
                    actionbarView.root?.let { customViewRoot ->
                        setCustomView(customViewRoot, params)
                    }
                }
                setDisplayShowCustomEnabled(true)
                // Hides the built-in title so that only the centered custom title is shown.
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow in the toolbar does the same thing as the system back action.
                onBackPressed()
                true
            }

            R.id.item_save -> {
                viewModel.saveProfile()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Resolves the string resource, then uses the String overload.
     */
    override fun setToolbarTitle(resId: Int) {
        setToolbarTitle(getString(resId))
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.let {
            actionBarView?.tvCenterActionbarTitle?.let { textView -> textView.text = title }
        }
    }

    override fun dismissPopup() {
        super.dismissPopup()
        // Dismissing a popup also closes this screen, after the base class handling.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment currently attached.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
