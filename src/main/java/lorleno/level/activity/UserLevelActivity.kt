/*
 * Shows a single UserLevelFragment under a support action bar that carries a custom centered-title
 * view and a back arrow. onCreate adds the fragment, then setupToolbar inflates the title layout
 * and keeps its binding in actionBarView. The ToolbarActions overrides change that title's text,
 * end icon and click handler through actionBarView. While actionBarView is null, those calls
 * change nothing.
 */
package lorleno.level.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.actions.Actions
import lorleno.level.R
import lorleno.level.databinding.ActivityUserLevelBinding
import lorleno.level.fragment.UserLevelFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.view.ToolbarActions

class UserLevelActivity : BaseBindingActivity<ActivityUserLevelBinding>(), ToolbarActions {

    private var actionBarView: ActionbarCenterTitleBinding? = null

    override fun onInflateViewBinding(): ActivityUserLevelBinding = ActivityUserLevelBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Add the fragment only on a fresh start. After recreation the fragment manager restores
        // it under the same tag, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.user_level_frame, UserLevelFragment.newInstance(), "UserLevelFragment")
                .commit()
        }

        setupToolbar()
    }

    private fun setupToolbar() {
        // Inflate with the toolbar as parent only to get its layout params (attachToRoot false).
        // setCustomView attaches the view. Turning off the default title leaves only the centered
        // text visible.
        setSupportActionBar(binding.userLevelToolbar)
        supportActionBar?.let { actionBar ->
            actionBarView = ActionbarCenterTitleBinding.inflate(layoutInflater, binding?.userLevelToolbar, false)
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
        // android.R.id.home is the up arrow enabled in setupToolbar. It goes to back navigation
        // and returns true so the superclass does not handle it again.
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun setToolbarTitle(resId: Int) {
        setToolbarTitle(getString(resId))
    }

    override fun setToolbarTitle(title: String) {
        // The text is written only when an action bar exists. If actionBarView is still null, the
        // title is silently dropped.
        supportActionBar?.let {
            actionBarView?.tvCenterActionbarTitle?.text = title
        }
    }

    override fun setToolbarEndActionImage(resId: Int) {
        // Zeros mean no drawable on the start, top and bottom sides. The icon sits at the end of
        // the title text, so it flips to the left in right-to-left layouts.
        actionBarView?.tvCenterActionbarTitle?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
    }

    override fun onToolbarEndActionClick(callback: () -> Unit) {
        // The listener goes on the whole custom view root, so a tap anywhere on the title fires
        // the callback. Each call replaces the previous listener.
        actionBarView?.root?.setOnClickListener { callback() }
    }

    override fun dismissPopup() {
        // Run the interface's default dismissPopup first, then close this activity.
        super<ToolbarActions>.dismissPopup()
        finish()
    }

    private fun openLevelRewardsView() {
        startActivity(Actions.openLevelRewards(this))
    }
}
