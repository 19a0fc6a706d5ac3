/*
 * Hosts the ruby history screen: on first creation it adds a RubyHistoryFragment into
 * ruby_history_frame, then installs the binding's toolbar as the action bar with a centred custom
 * title view and a back arrow. The ToolbarActions overrides write title changes into that custom
 * view. Both the home button and dismissPopup leave the screen.
 */
package lorleno.transactions.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.transactions.R
import lorleno.transactions.databinding.ActivityRubyHistoryBinding
import lorleno.transactions.fragment.RubyHistoryFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.view.ToolbarActions

class RubyHistoryActivity : BaseBindingActivity<ActivityRubyHistoryBinding>(), ToolbarActions {

    private var actionBarView: ActionbarCenterTitleBinding? = null


    override fun onInflateViewBinding(): ActivityRubyHistoryBinding {
        return ActivityRubyHistoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Add the fragment only on a fresh start; after recreation the fragment manager restores
        // it, and adding it again would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.ruby_history_frame,
                    RubyHistoryFragment.newInstance(),
                    "RubyHistoryFragment"
                )
                .commit()

        }
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.rubyHistoryToolbar)
        supportActionBar?.let { actionBar ->
            actionBarView = ActionbarCenterTitleBinding.inflate(layoutInflater, binding.rubyHistoryToolbar, false).apply {
                val layoutParam = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
                actionBar.setCustomView(this.root, layoutParam)
            }
            actionBar.setDisplayShowCustomEnabled(true)
            // Hide the default title so that only the centred custom title shows.
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in setupToolbar, and it acts like the back
        // key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setToolbarTitle(@StringRes resId: Int) {
        setToolbarTitle(getString(resId))
    }

    /**
     * If setupToolbar has not run yet, or there is no action bar, actionBarView is null and the
     * title is silently dropped.
     */
    override fun setToolbarTitle(title: String) {
        supportActionBar?.let { actionBar ->
            actionBarView?.tvCenterActionbarTitle?.text = title
        }
    }

    /**
     * The interface's own dismissPopup runs first, and then the activity closes.
     */
    override fun dismissPopup() {
        super<ToolbarActions>.dismissPopup()
        finish()
    }
}
