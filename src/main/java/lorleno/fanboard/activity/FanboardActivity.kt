/*
 * Shows the feed fragment, created with a null argument, in fragment_container and turns
 * swipe-to-refresh into getPost(true) on that fragment's view model.
 */
package lorleno.fanboard.activity

import android.os.Bundle
import lorleno.fanboard.R
import lorleno.fanboard.databinding.ActivityFanboardBinding
import lorleno.fanboard.fragment.FanboardFeedFragment
import lorleno.ui_components.base.BaseBindingActivity

class FanboardActivity : BaseBindingActivity<ActivityFanboardBinding>() {
    override fun onInflateViewBinding(): ActivityFanboardBinding {
        return ActivityFanboardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = FanboardFeedFragment.newInstance(null)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()

        binding.fanboardSwipe.setOnRefreshListener {
            // The spinner is hidden right away rather than when loading finishes. Only the
            // fragment created in this onCreate call is refreshed.
            fragment.viewModel.getPost(true)
            binding.fanboardSwipe.isRefreshing = false
        }
    }
}
