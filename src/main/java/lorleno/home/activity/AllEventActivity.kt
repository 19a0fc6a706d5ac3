/*
 * Hosts one event-listing fragment under a toolbar that shows a centered custom title and a back
 * arrow. onCreate builds the toolbar and then adds the fragment, but adds it only on a fresh
 * start. The up arrow in the toolbar is handled the same way as the system back button.
 */
package lorleno.home.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.home.R
import lorleno.home.databinding.ActivityAllEventBinding
import lorleno.home.fragment.AllEventFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding

class AllEventActivity : BaseBindingActivity<ActivityAllEventBinding>() {
    override fun onInflateViewBinding(): ActivityAllEventBinding {
        return ActivityAllEventBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupFragments(savedInstanceState)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarAllEvent);
        supportActionBar?.apply {
            val actionbarBinding = ActionbarCenterTitleBinding.inflate(layoutInflater, binding.toolbarAllEvent, false)
            // WRAP_CONTENT width with Gravity.CENTER keeps the title view centered in the bar
            // instead of stretching it from the start edge, and MATCH_PARENT height lets it fill
            // the toolbar vertically.
            val layoutParams = ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
            actionbarBinding.tvCenterActionbarTitle.text = getString(R.string.all_event_title)
            setCustomView(actionbarBinding.root, layoutParams)
            setDisplayShowCustomEnabled(true)
            // The default title is hidden so that it does not appear next to the centered custom
            // title.
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    private fun setupFragments(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated, and the fragment manager
        // restores the fragment that was already in the container. Adding it again here would
        // stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                /* containerViewId = */ binding.fragmentContainerAllEvent.id,
                /* fragment        = */ AllEventFragment.newInstance(),
                /* tag             = */ "AllEventFragment"
            ).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in setupToolbar.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
