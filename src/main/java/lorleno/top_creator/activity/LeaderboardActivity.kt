/*
 * Shows a two-page leaderboard, with casters and spenders in a ViewPager under two toggle buttons.
 * onCreate reads the requested page from the "openFor" extra, sets the toolbar as the action bar,
 * and then builds the pager. The buttons, the page-change listener and the starting page all
 * assume casters sit at index 0 and spenders at index 1. The activity also supplies a gift
 * selector view model through GiftSelectorViewModelOwner.
 */
package lorleno.top_creator.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.gift_picker.viewModel.GiftSelectorViewModelOwner
import lorleno.top_creator.R
import lorleno.top_creator.databinding.ActivityLeaderboardBinding
import lorleno.top_creator.fragment.TopCastersMainFragment
import lorleno.top_creator.fragment.TopSpendersMainFragment
import lorleno.ui_components.adapter.BaseFragmentPagerAdapter
import lorleno.ui_components.base.BaseBindingActivity

class LeaderboardActivity: BaseBindingActivity<ActivityLeaderboardBinding>(),
    GiftSelectorViewModelOwner {

    companion object LeaderboardType {
        const val CASTER = 0x01
        const val SPENDER = 0x02
    }

    /**
     * Fetched lazily from a ViewModelProvider scoped to this activity, so the provider is only
     * touched on first access.
     */
    override val giftSelectorViewModel: GiftSelectorViewModel by lazy { ViewModelProvider(this)[GiftSelectorViewModel::class.java] }

    /**
     * Stays 0 if the intent has no extras; becomes -1 if extras exist without "openFor".
     */
    var type = 0

    override fun onInflateViewBinding(): ActivityLeaderboardBinding {
        return ActivityLeaderboardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let { type = it.getInt("openFor", -1) }
        // Any value other than CASTER or SPENDER calls onBackPressed, and setup below still runs;
        // such a type lands on index 1 at the end of setupPager.
        if (type != CASTER && type != SPENDER) {
            onBackPressed()
        }

        setSupportActionBar(binding.leaderboardToolbar)

        setupToolbar()
        setupPager()
    }

    private fun setupToolbar() {
        binding.leaderboardToolbar.setTitleTextAppearance(this, R.style.PillowMediumTextAppearance)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
            setTitle(null)
        }
    }

    private fun setupPager() {
        val pager = binding.leaderboardPager

        // Keeps both buttons' selected state in step with swipes: position 0 highlights casters,
        // position 1 highlights spenders.
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.leaderboardCastersBtn.isSelected = position == 0
                binding.leaderboardSpendersBtn.isSelected = position == 1
            }
        })

        val adapter = BaseFragmentPagerAdapter(supportFragmentManager)

        // Insertion order fixes the page indices that the buttons and listener rely on: casters 0,
        // spenders 1.
        adapter.addFragment(TopCastersMainFragment.newInstance(2), "TopCreatorsFragment")
        adapter.addFragment(TopSpendersMainFragment.newInstance(2), "TopSpendersMainFragment")
        pager.adapter = adapter

        binding.leaderboardCastersBtn.setOnClickListener {
            if (pager.currentItem != 0) {
                pager.currentItem = 0
            }
        }
        binding.leaderboardSpendersBtn.setOnClickListener {
            if (pager.currentItem != 1) {
                pager.currentItem = 1
            }
        }

        // Initial button states are set straight from type, to match the page chosen on the next
        // line.
        binding.leaderboardCastersBtn.isSelected = type == CASTER
        binding.leaderboardSpendersBtn.isSelected = type == SPENDER
        // CASTER opens index 0; SPENDER, or any other value, opens index 1.
        pager.currentItem = if (type == CASTER) 0 else 1
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow enabled in setupToolbar is treated as a back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        }
        else super.onOptionsItemSelected(item)
    }
}
