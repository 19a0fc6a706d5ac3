/*
 * Hosts LiveGiftSummaryFragment beneath a toolbar that has a centered title and a back arrow.
 * onCreate reads liveId and isOwner from the launching intent, then builds the toolbar and adds
 * the fragment, passing both values on.
 */
package lorleno.room_gift_summary

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.room_gift_summary.databinding.ActivityLiveGiftSummaryBinding
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding

class LiveGiftSummaryActivity : BaseBindingActivity<ActivityLiveGiftSummaryBinding>() {
    private var liveId: String? = null
    private var isOwner: Boolean = false

    override fun onInflateViewBinding(): ActivityLiveGiftSummaryBinding {
        return ActivityLiveGiftSummaryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.let {
            // A missing liveId becomes "-1". The fragment later parses this string as a number.
            liveId = it.getString("liveId", "-1")
            isOwner = it.getBoolean("isOwner", false)
        }
        setupToolbar()
        setupFragments(savedInstanceState)
    }

    private fun setupFragments(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.live_gift_summary_fragment,
                LiveGiftSummaryFragment.newInstance(liveId , isOwner),
                "LiveGiftSummaryFragment").commit()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolBarGiftBox)
        supportActionBar?.let {
            // This local binding shadows the activity's binding. Inside its own initializer,
            // binding.toolBarGiftBox still refers to the activity's toolbar.
            val binding =
                ActionbarCenterTitleBinding.inflate(layoutInflater, binding.toolBarGiftBox, false)
            val layoutParams =
                androidx.appcompat.app.ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER
                )
            binding.tvCenterActionbarTitle.text = getString(R.string.giftbox)
            it.setCustomView(binding.root, layoutParams)
            it.setDisplayShowCustomEnabled(true)
            // The custom view supplies the title, so the default title is hidden to keep it from
            // showing twice.
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
