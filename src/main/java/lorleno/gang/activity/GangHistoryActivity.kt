/*
 * Hosts a GangHistoryFragment for the intent's "uid" extra under a toolbar with a back arrow and a
 * centered custom title view. The fragment sets its title through the ToolbarActions methods here,
 * which write into actionBarView once setupToolbar has inflated it. The back arrow goes back, and
 * dismissing a popup finishes the screen.
 */
package lorleno.gang.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.gang.databinding.ActivityGangHistoryBinding
import lorleno.gang.fragment.GangHistoryFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.view.ToolbarActions

class GangHistoryActivity : BaseBindingActivity<ActivityGangHistoryBinding>(), ToolbarActions {
    //region variables
    private var actionBarView: ActionbarCenterTitleBinding? = null
    //endregion

    //region view binding constructors
    override fun onInflateViewBinding(): ActivityGangHistoryBinding =
            ActivityGangHistoryBinding.inflate(layoutInflater)
    //endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the extra is missing; the value is only handed to the fragment and not kept in
        // a field.
        val uid = intent?.takeIf { it.hasExtra("uid") }?.getStringExtra("uid")
        // The fragment is added only on a first launch, because after recreation the fragment
        // manager already restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.gang_history_frame, GangHistoryFragment.newInstance(uid), "GangHistoryFragment")
                .commit()
        }
        
        setupToolbar()
    }
    //endregion

    //region setup methods
    private fun setupToolbar() {
        setSupportActionBar(binding.gangHistoryToolbar)
        supportActionBar?.apply {
            actionBarView = ActionbarCenterTitleBinding.inflate(
                layoutInflater,
                binding.gangHistoryToolbar,
                false
            )

            // Centered and spanning the toolbar height; the default title is disabled below so
            // only this view shows text.
            setCustomView(
                actionBarView?.root, ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER
                )
            )

            setDisplayShowCustomEnabled(true)

            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_back,
                    null
                )
            )
        }
    }
    //endregion

    //region toolbar actions
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The back arrow behaves like the system back button; other items go to the
            // superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region toolbar actions
    override fun setToolbarTitle(resId: Int) {
        setToolbarTitle(getString(resId))
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.apply {
            // If setupToolbar has not run yet, actionBarView is null and the title is dropped.
            actionBarView?.apply {
                tvCenterActionbarTitle.text = title
            }
        }
    }

    override fun dismissPopup() {
        super.dismissPopup()

        // After the popup is dismissed, this screen closes too.
        finish()
    }
    //endregion
}
