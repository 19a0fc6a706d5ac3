/*
 * Hosts a two-tab mission screen: a pager holding a my-missions page and a daily-login reward
 * page, tabs linked to that pager, and a toolbar with a centred custom title and a back arrow.
 * onCreate builds the toolbar, then the pager, and only then may jump to the daily page if the
 * launching intent asks for it.
 */
package lorleno.misson_center.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.daily_login.fragment.DailyRewardFragment
import lorleno.misson_center.R
import lorleno.misson_center.databinding.ActivityMissionCenterBinding
import lorleno.misson_center.fragment.MyMissionFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.utils.FragmentPagerItem
import lorleno.utils.SimpleFragmentPagerAdapter

class MissionCenterActivity : BaseBindingActivity<ActivityMissionCenterBinding>() {

    override fun onInflateViewBinding(): ActivityMissionCenterBinding {
        return ActivityMissionCenterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupViewPager()
        // Must come after setupViewPager, since the pager has no pages to move to before its
        // adapter is set. Index 1 is the daily-login page, the second item in the adapter list.
        // Missing extras or a missing flag leave the first tab selected.
        if (intent.extras?.getBoolean("openDailyPage", false) == true) {
            binding.vpMissionCenter.setCurrentItem(1, true)
        }
    }


    private fun setupToolbar() {
        setSupportActionBar(binding.toolBarMissionCenter)
        supportActionBar?.apply {

            // Inflated with the toolbar as parent but not attached, so its layout params resolve
            // against the toolbar while setCustomView does the attaching.
            val customBinding = ActionbarCenterTitleBinding.inflate(
                layoutInflater,
                binding.toolBarMissionCenter,
                false
            )

            val layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER
            )

            customBinding.tvCenterActionbarTitle.text =
                getString(R.string.mission_center_title)

            setCustomView(
                customBinding.root,
                layoutParams
            )
            setDisplayShowCustomEnabled(true)
            // Hides the built-in title so only the centred custom title shows.
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(
                    resources,
                    lorleno.misson_center.R.drawable.ic_back,
                    null
                )
            )
        }

    }

    private fun setupViewPager() {
        // Each page is given as a lambda that builds a new fragment. The order of this list sets
        // the page indexes that onCreate relies on.
        binding.vpMissionCenter.adapter = SimpleFragmentPagerAdapter(
            context = this,
            pagerItems = arrayListOf(
                FragmentPagerItem(
                    titleRes = R.string.mission_center_tab_my_mission,
                    fragmentProvider = { MyMissionFragment() }
                ),
                FragmentPagerItem(
                    titleRes = R.string.mission_center_tab_daily_login,
                    fragmentProvider = { DailyRewardFragment() }
                )
            ),
            supportFragmentManager = supportFragmentManager
        )

        // Links the tab strip to the pager, so choosing a tab changes the page and swiping updates
        // the selected tab.
        binding.tabLayoutMissionCenter.setupWithViewPager(binding.vpMissionCenter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like the system back button instead of going to a parent
            // activity.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
