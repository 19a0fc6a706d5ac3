/*
 * Shows an achievements screen for one user. onCreate first resolves the user id, then builds a
 * toolbar with a centered title, a view pager of badge fragments, and tabs over that pager. The id
 * comes from the "uid" intent extra. When that extra is absent, the id comes from
 * AuthService.myUID, and the screen is marked as the viewer's own. That flag is read by both pager
 * and tab setup: the own screen gets a monthly page plus a received-badges page with visible
 * custom tabs, while another user's screen gets only the received-badges page and hides the tabs.
 */
package lorleno.achievement.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import lorleno.achievement.R
import lorleno.achievement.databinding.ActivityAchievementMainBinding
import lorleno.achievement.fragment.AchievementBadgeActivitiesFragment
import lorleno.achievement.fragment.AchievementUserBadgesFragment
import lorleno.auth.AuthService
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.view.LorleNoTabItem
import lorleno.utils.FragmentPagerItem
import lorleno.utils.SimpleFragmentPagerAdapter

class AchievementMainActivity : BaseBindingActivity<ActivityAchievementMainBinding>() {
    /**
     * Stays null only until onCreate resolves it; it is then handed to each page fragment.
     */
    private var uid: String? = null
    /**
     * True only when no usable uid extra was given; it decides how many pages exist and whether
     * tabs are shown.
     */
    private var isMyAchievement = false

    override fun onInflateViewBinding(): ActivityAchievementMainBinding {
        return ActivityAchievementMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is missing or does not hold a String, so both cases fall through to
        // the signed-in user.
        uid = intent?.takeIf { it.hasExtra("uid") }?.getStringExtra("uid")
        if (uid == null) {
            uid = AuthService.myUID
            isMyAchievement = true
        }
        // Must run after the uid lookup, because the pager and tab setup both read
        // isMyAchievement.
        setupToolbar()
        setupViewPager()
        setupTabLayout()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.achievementMainToolbar)
        supportActionBar?.apply {
            // Inflated without attaching, then installed through setCustomView with centered
            // layout params, so the title sits mid-toolbar while the default title is turned off.
            val customBinding = ActionbarCenterTitleBinding.inflate(layoutInflater, binding.achievementMainToolbar, false)
            val layoutParams = ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER)

            customBinding.tvCenterActionbarTitle.text = getString(R.string.achievement_title)
            setCustomView(customBinding.root, layoutParams)

            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    private fun setupViewPager() {
        val fragmentPagerItems = arrayListOf<FragmentPagerItem>()
        // Adding order fixes page indexes: on the own screen the month page is 0 and received
        // badges is 1; otherwise received badges is the only page, at 0.
        if (isMyAchievement) {
            fragmentPagerItems.add(
                    FragmentPagerItem(R.string.achievement_month_tab_title) {
                        AchievementBadgeActivitiesFragment.newInstance(uid)
                    }
            )
        }
        fragmentPagerItems.add(
                FragmentPagerItem(R.string.achievement_receive_tab_title) {
                    AchievementUserBadgesFragment.newInstance(uid)
                }
        )

        binding.achievementMainViewPager.adapter = SimpleFragmentPagerAdapter(this, fragmentPagerItems, supportFragmentManager)
    }

    private fun setupTabLayout() {
        val tabLayout = binding.achievementMainTab
        if (isMyAchievement) {
            // Creates one tab per pager page; the loop below swaps each tab's view for a custom
            // item that copies the tab's text.
            tabLayout.setupWithViewPager(binding.achievementMainViewPager)
            // setup custom tab view
            with(tabLayout) {
                for (i in 0 until this.tabCount) {
                    this.getTabAt(i)?.apply {
                        val item = LorleNoTabItem(this@AchievementMainActivity)
                        item.selectStyleResId = R.style.TabTextSelect
                        item.unselectStyleResId = R.style.TabTextUnSelect2
                        // Only the first tab starts marked selected, matching the pager's initial
                        // page 0.
                        item.isTabSelected = i == 0
                        item.text = "$text"
                        customView = item
                    }
                }
                // setup tab listener
                addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) { /* EMPTY */ }
                    override fun onTabUnselected(tab: TabLayout.Tab) { /* EMPTY */ }
                    // Restyles every tab so only the tab equal to the newly selected one shows the
                    // selected style; choosing tab 1 unmarks tab 0.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        for (i in 0 until tabLayout.tabCount) {
                            val tabAt = tabLayout.getTabAt(i)
                            val item = tabAt?.customView as? LorleNoTabItem
                            item?.isTabSelected = tabAt == tab
                        }
                    }
                })
            }
        } else {
            // Another user's screen has a single page, so the tab row is hidden.
            tabLayout.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
