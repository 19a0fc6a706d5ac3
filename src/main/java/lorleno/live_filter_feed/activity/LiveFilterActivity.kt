package lorleno.live_filter_feed.activity

import android.os.Bundle
import android.view.MenuItem
import lorleno.live_filter_feed.databinding.ActivityLiveFilterBinding
import lorleno.live_filter_feed.fragment.LiveFeedFragment
import lorleno.ui_components.base.BaseBindingActivity

/**
 * Hosts the live rooms of the categories given in the "categories" extra. The fragment dresses
 * the support action bar set here.
 */
class LiveFilterActivity : BaseBindingActivity<ActivityLiveFilterBinding>() {

    override fun onInflateViewBinding(): ActivityLiveFilterBinding {
        return ActivityLiveFilterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolBarLiveFilter)

        // On recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    binding.liveContentContainer.id,
                    LiveFeedFragment.newInstance(intent.getIntegerArrayListExtra("categories")),
                    "LiveFeedFragment"
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
