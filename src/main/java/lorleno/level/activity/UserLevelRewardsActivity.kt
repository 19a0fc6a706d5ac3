/*
 * Shows a single UserLevelRewardsFragment under a support action bar with a custom centered title
 * and a back arrow. onCreate adds the fragment once, then setupToolbar inflates the title layout
 * and keeps its binding in actionBarView. setToolbarTitle writes through that binding, so titles
 * sent before setup are dropped.
 */
package lorleno.level.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.level.R
import lorleno.level.databinding.ActivityUserLevelRewardsBinding
import lorleno.level.fragment.UserLevelRewardsFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.view.ToolbarActions

class UserLevelRewardsActivity : BaseBindingActivity<ActivityUserLevelRewardsBinding>(), ToolbarActions {

    private var actionBarView: ActionbarCenterTitleBinding? = null

    override fun onInflateViewBinding(): ActivityUserLevelRewardsBinding = ActivityUserLevelRewardsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only when there is no saved state. On recreation the restored
        // fragment with this tag is reused instead of a duplicate being added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.user_level_rewards_frame, UserLevelRewardsFragment.newInstance(), "UserLevelRewardsFragment")
                .commit()
        }

        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.userLevelRewardsToolbar)
        // The view is inflated against the toolbar for layout params only and attached by
        // setCustomView. Hiding the default title keeps the centered label as the only visible
        // title.
        supportActionBar?.let { actionBar ->
            actionBarView = ActionbarCenterTitleBinding.inflate(layoutInflater, binding?.userLevelRewardsToolbar, false)
            // Centered title view inside the toolbar
            val params = ActionBar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            actionBar.setCustomView(actionBarView?.root, params)
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The up arrow maps to back navigation. Returning true stops the superclass from
            // handling the same item.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun setToolbarTitle(resId: Int) {
        // Resolves the string resource, then uses the String overload so both paths update the
        // view the same way.
        setToolbarTitle(getString(resId))
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.let {
            actionBarView?.tvCenterActionbarTitle?.text = title
        }
    }

    override fun dismissPopup() {
        // Runs the interface's default behaviour, then finishes this screen.
        super<ToolbarActions>.dismissPopup()
        finish()
    }
}
