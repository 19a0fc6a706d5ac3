/*
 * Hosts the blocked-users list under a toolbar with a centered custom title and a back arrow.
 * onCreate installs the toolbar first and then adds BlockedUsersFragment into blocked_users_frame.
 * The toolbar's home button is routed to the normal back behaviour.
 */
package lorleno.blockuser.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.blockuser.R
import lorleno.blockuser.databinding.ActivityBlockedUsersBinding
import lorleno.blockuser.fragment.BlockedUsersFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding

class BlockedUsersActivity : BaseBindingActivity<ActivityBlockedUsersBinding>() {

    override fun onInflateViewBinding(): ActivityBlockedUsersBinding {
        return ActivityBlockedUsersBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupFragments(savedInstanceState)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.blockedUsersToolbar)
        supportActionBar?.apply {
            // The title layout is inflated against the toolbar for its layout params but not
            // attached. setCustomView then attaches it with centered gravity.
            ActionbarCenterTitleBinding.inflate(layoutInflater, binding.blockedUsersToolbar, false).apply {
                tvCenterActionbarTitle.text = getString(R.string.blocked_users_title)
                setCustomView(root, ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER))

                // The custom view is shown and the default title is hidden, so the title does not
                // appear twice.
                setDisplayShowCustomEnabled(true)
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
            }
        }
    }

    private fun setupFragments(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate in the frame.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.blocked_users_frame, BlockedUsersFragment.newInstance(), "BlockedUsersFragment")
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow set in setupToolbar, so it behaves like the back key
        // and the event is reported as consumed.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
