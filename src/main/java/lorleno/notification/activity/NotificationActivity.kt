/*
 * Hosts the notification screen: a two-page ViewPager with live and activity notifications, linked
 * to a TabLayout whose tabs use custom LorleNoTabItem views. The activity tab at index 1 shows a
 * badge while the view model's hasNewActivity is true, and moving to that page posts false to
 * clear it. onCreate also opens its own Room database and asks the view model for followers with
 * their following status. That database is closed in onDestroy.
 */
package lorleno.notification.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import lorleno.notification.R
import lorleno.notification.adapter.NotificationViewPagerAdapter
import lorleno.notification.databinding.ActivityNotificationBinding
import lorleno.notification.fragment.ActivityNotificationFragment
import lorleno.notification.fragment.LiveNotificationFragment
import lorleno.notification.viewModel.NotificationViewModel
import lorleno.roomdb.follower_noti.FollowerDatabase
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.view.LorleNoTabItem

/**
 * 알림창 액티비티
 * */
class NotificationActivity : BaseBindingActivity<ActivityNotificationBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(NotificationViewModel::class.java)
    }

    override fun onInflateViewBinding(): ActivityNotificationBinding {
        return ActivityNotificationBinding.inflate(layoutInflater)
    }

    /**
     * Built in onCreate and closed in onDestroy, so it lives only as long as this activity
     * instance.
     */
    private lateinit var db : FollowerDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupViewPager()
        // Must come after setupViewPager, because setupWithViewPager builds the tabs from the
        // pager's adapter; with no adapter set, there would be no tabs to give custom views.
        setupTabLayout()
        // Index 1 is the activity tab, added second in setupViewPager; if that tab has no
        // LorleNoTabItem view, as? yields null and the badge update is skipped.
        viewModel.hasNewActivity.observe(this){ hasNewActivity ->
            (binding.tabNotification.getTabAt(1)?.customView as? LorleNoTabItem)?.isBadgeShow = hasNewActivity
        }

        db = Room.databaseBuilder(
            applicationContext,
            FollowerDatabase::class.java, "follower"
        ).build()

        viewModel.getMyFollowersWithFollowingStatus(db)
    }

    override fun onDestroy() {
        // Skips close when onCreate never reached the assignment of db.
        if (::db.isInitialized) {
            db.close()
        }
        super.onDestroy()
    }

    private fun setupViewPager() {
        // The order pages are added in fixes the indices used elsewhere: live is 0 and activity is
        // 1.
        val adapter = NotificationViewPagerAdapter(supportFragmentManager).apply {
            addFragment(LiveNotificationFragment.newInstance(), getString(R.string.label_live))
            addFragment(ActivityNotificationFragment.newInstance(), getString(R.string.label_activity))
        }
        binding.pagerNotification.adapter = adapter
        binding.pagerNotification.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only the activity page clears the badge; selecting the live page leaves
                // hasNewActivity unchanged.
                if (position == 1){
                    viewModel.hasNewActivity.postValue(false)
                }
            }

        })
    }

    private fun setupTabLayout() {
        binding.tabNotification.setupWithViewPager(binding.pagerNotification)

        // Each tab gets a custom view holding its title and its selected and unselected styles;
        // only tab 0 starts selected, matching the pager's first page.
        for (i in 0 until binding.tabNotification.tabCount){
            val tab = binding.tabNotification.getTabAt(i)
            tab?.let {
                val customView = LorleNoTabItem(this)
                customView.selectStyleResId = R.style.TabTextSelect
                customView.unselectStyleResId = R.style.TabTextUnSelect
                customView.isTabSelected = i == 0
                customView.text = it.text.toString()
                it.customView = customView
            }
        }

        binding.tabNotification.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Every tab's custom view is reset on each selection, so exactly one is marked
            // selected; because the TabLayout is linked to the pager, this runs for swipes as well
            // as taps.
            override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                for (i in 0 until binding.tabNotification.tabCount){
                    val tab = binding.tabNotification.getTabAt(i)
                    (tab?.customView as? LorleNoTabItem)?.isTabSelected = tab == selectedTab
                }
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolBarNotification)
        // Centered custom title showing notification_title, with an ic_back up arrow in place of
        // the default title.
        supportActionBar?.apply {
            // 액션바 커스터마이징
            val titleBinding = ActionbarCenterTitleBinding.inflate(
                layoutInflater,
                binding.toolBarNotification,
                false
            )
            // layout_width, layout_height, gravity
            val layoutParams =
                ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            titleBinding.tvCenterActionbarTitle.text = getString(R.string.notification_title)
            // 액션바에 뷰 추가
            setCustomView(titleBinding.root, layoutParams)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            // 백버튼 생성
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // 백버튼 클릭 시
            android.R.id.home -> {
                // The back arrow acts like the system back button and consumes the event.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
