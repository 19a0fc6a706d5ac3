/*
 * Hosts the store screen. On a first start it adds a StoreFragment to the store frame, then makes
 * the toolbar the action bar with a custom centred title view and a back indicator. The hosted
 * fragment drives the toolbar through the ToolbarActions methods, which write into that custom
 * view. The home button goes to back handling, and dismissPopup finishes the activity.
 */
package lorleno.store.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.store.R
import lorleno.store.databinding.ActivityStoreBinding
import lorleno.store.fragment.StoreFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.view.ToolbarActions

class StoreActivity : BaseBindingActivity<ActivityStoreBinding>(), ToolbarActions {

    private var actionBarView: ActionbarCenterTitleBinding? = null

    override fun onInflateViewBinding(): ActivityStoreBinding {
        return ActivityStoreBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start. After recreation the fragment manager restores the fragment it
        // already has, so adding it again here would stack a second copy in the frame.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.store_frame,
                    StoreFragment.newInstance(),
                    "StoreFragment"
                )
                .commit()
        }
        // commit() is asynchronous, so the fragment's view, which sets the title through
        // setToolbarTitle, is created after this runs and finds actionBarView already inflated.
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.storeToolbar)
        supportActionBar?.let {
            actionBarView = ActionbarCenterTitleBinding.inflate(
                layoutInflater,
                binding.storeToolbar,
                false
            )

            // Wrap width, full toolbar height and centre gravity keep the title in the middle of
            // the toolbar, whatever the home indicator takes on the left.
            val params = ActionBar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            it.setCustomView(actionBarView?.root, params)

            with(it) {
                setDisplayShowCustomEnabled(true)
                // The default title is hidden, so only the custom centred title shows.
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHomeAsUpIndicator(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * If there is no action bar or no custom view, the title is dropped without error.
     */
    override fun setToolbarTitle(title: String) {
        supportActionBar?.let {
            actionBarView?.tvCenterActionbarTitle?.text = title
        }
    }

    override fun setToolbarTitle(resId: Int) {
        setToolbarTitle(getString(resId))
    }

    /**
     * Runs the base handling first, then closes the whole screen rather than only the fragment.
     */
    override fun dismissPopup() {
        super.dismissPopup()
        finish()
    }
}
