/*
 * Hosts a two-tab pager of follower and following lists for one profile. onCreate titles the
 * toolbar from the "displayName" extra, stores the "uid" extra in the activity-scoped
 * FollowViewModel, builds the pager with its tabs and then starts the viewer's following request.
 */
package lorleno.follow

import android.os.Bundle
import android.view.MenuItem
import lorleno.follow.databinding.ActivityFollowBinding
import lorleno.follow.fragment.FollowerFragment
import lorleno.follow.fragment.FollowingFragment
import lorleno.follow.viewModel.FollowViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.utils.FragmentPagerItem
import lorleno.utils.SimpleFragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider

/**
 * Followers and following of the profile given by the "uid" extra; "openFor" 1 opens the following
 * tab first.
 */
class FollowActivity : BaseBindingActivity<ActivityFollowBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(FollowViewModel::class.java) }

    override fun onInflateViewBinding() = ActivityFollowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolBarFollow)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // A missing displayName extra gives an empty title instead of null.
            title = intent.getStringExtra("displayName") ?: ""
        }

        // Null when the "uid" extra is absent.
        viewModel.uid = intent.getStringExtra("uid")

        // Tab order is fixed, with followers at index 0 and following at index 1; the openFor
        // check depends on this order. Each fragment comes from a factory lambda, not a prebuilt
        // instance.
        binding.pagerFollow.adapter = SimpleFragmentPagerAdapter(
            this,
            listOf(
                FragmentPagerItem(R.string.follower_title) { FollowerFragment.newInstance() },
                FragmentPagerItem(R.string.following_title) { FollowingFragment.newInstance() }
            ),
            supportFragmentManager
        )
        binding.tabFollow.setupWithViewPager(binding.pagerFollow)
        // Any other openFor value, including a missing extra (default 0), leaves the followers tab
        // selected.
        if (intent.getIntExtra("openFor", 0) == 1) binding.pagerFollow.currentItem = 1

        // Both lists load once the viewer's own following list is known.
        viewModel.getMyFollowing()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts like the back key, and returning true marks the item as
        // handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
