/*
 * Runs the signed-in start screen. onCreate sets up the toolbar, the four-tab pager and the
 * view-model observers, opens the first tab, and then, for a logged-in user only, asks
 * HomeViewModel to load block list, check-in, popups, frames, animations and any live room that
 * has not ended. The view model answers through observed values, and the handlers for those values
 * open dialogs, toggle the notification badge and preload images and animations. selectTab keeps
 * the pager, the bottom-bar icons and labels and the toolbar in step, and onResume refreshes live
 * notifications and mounts a floating player when a room or podcast is active.
 */
package lorleno.home.activity

import android.os.Bundle
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import lorleno.achievement.fragment.AchievementHonorBadgeDialogFragment
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.NotificationType
import lorleno.auth.AuthService
import lorleno.cast.fragment.CastFloatingPlayerFragment
import lorleno.cast_player.ExoPlayerInstance
import lorleno.configs.lastAchievementsPopupMonth
import lorleno.configs.pref
import lorleno.configs.setLastAchievementsPopupMonth
import lorleno.daily_login.fragment.MainDailyDialogFragment
import lorleno.home.adapter.HomeViewPagerAdapter
import lorleno.home.databinding.ActivityHomeBinding
import lorleno.home.fragment.AchievementNotificationDialogFragment
import lorleno.home.fragment.AllEventFragment
import lorleno.home.fragment.CreateContentDialogFragment
import lorleno.home.fragment.HomeFragment
import lorleno.home.fragment.HomeProfileFragment
import lorleno.home.fragment.HotLiveFragment
import lorleno.home.fragment.LevelNotificationDialogFragment
import lorleno.home.fragment.PopupNotiGuardianDialogFragment
import lorleno.home.viewModel.HomeViewModel
import lorleno.live_player.fragment.LiveFloatingPlayerFragment
import app.lorleno.vdo.fragment.VdoFloatingPlayerFragment
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import lorleno.live_player.work.LiveServiceManager
import lorleno.misson_center.fragment.MissionSuccessBottomFragment
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarHomeBinding
import lorleno.ui_components.fragment.PopupMessageDialogFragment

/**
 * The start screen of a signed-in user: four bottom tabs (home feed, hot lives, events, my
 * profile hub) over one pager, the create-content button and the floating podcast player.
 */
class HomeActivity : BaseBindingActivity<ActivityHomeBinding>() {

    /**
     * Activity-scoped; the tab fragments and dialogs get this same instance.
     */
    private val viewModel: HomeViewModel by lazy {
        // Created on first access, which is the blockUserDb assignment in onCreate.
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Set only in setupToolbar; reading it earlier throws UninitializedPropertyAccessException,
     * and the hasNewNoti observer reads it.
     */
    private lateinit var actionbarBinding: ActionbarHomeBinding

    override fun onInflateViewBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any other view-model call in onCreate.
        viewModel.blockUserDb = BlockUserDatabase.getDatabase(this)
        setupToolbar()
        // setupToolbar must run before setupObserve, because the badge observer uses
        // actionbarBinding.
        setupTabs()
        setupObserve()

        // A logged-out tap goes to the login screen instead of opening the dialog.
        binding.layoutHome.btnCreateContent.setOnClickListener {
            if (AuthService.isLogin()) {
                CreateContentDialogFragment().show(supportFragmentManager, "CreateContentDialogFragment")
            } else {
                startActivity(Actions.openLoginIntent(this))
            }
        }

        // A coin top-up notification lands on the profile hub, where the balance shows.
        selectTab(if (intent.getBooleanExtra("coinReceived", false)) 3 else 0)

        // These calls are skipped for logged-out users; getReadOnlyApi below runs for everyone.
        if (AuthService.isLogin()) {
            viewModel.getBlockUsers()
            viewModel.trackLastActive()
            viewModel.checkInForLoginReward()
            viewModel.getPopupMessages()
            viewModel.loadProfileFrames()
            viewModel.loadEntranceAnimationUrls()
            viewModel.loadPopupAchievements()
            viewModel.getMyNotEndedLive(this)
        }
        viewModel.getReadOnlyApi(this)
    }

    /**
     * Runs on every return to the screen, so a room joined or a podcast started elsewhere gets its
     * mini player here.
     */
    override fun onResume() {
        super.onResume()
        if (AuthService.isLogin()) {
            viewModel.getLiveNotification()
        }
        showFloatingPlayer()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutHome.toolBarHome)
        // Inflated with the toolbar as parent for layout params but not attached; it is attached
        // through customView.
        actionbarBinding = ActionbarHomeBinding.inflate(layoutInflater, binding.layoutHome.toolBarHome, false)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
            customView = actionbarBinding.root
        }
        // The badge shows once the notification check finds something new.
        actionbarBinding.viewNewNoti.visibility = View.GONE
        actionbarBinding.btnActionbarSearch.setOnClickListener {
            Analytics.getInstance().logTapHomeSearch()
            startActivity(Actions.openSearchIntent(this))
        }
        actionbarBinding.btnActionbarNoti.setOnClickListener {
            Analytics.getInstance().logTapHomeNotification()
            if (AuthService.isLogin()) {
                startActivity(Actions.openNotificationIntent(this))
            } else {
                startActivity(Actions.openLoginIntent(this))
            }
        }
    }

    private fun setupTabs() {
        val layout = binding.layoutHome
        // Pages are added in the order home, hot live, event, profile; the index lists in
        // setupTabs and selectTab must keep that same order, and index 3 is the profile hub.
        val adapter = HomeViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(HomeFragment.newInstance(), layout.tvBtnHome.text.toString())
        adapter.addFragment(HotLiveFragment.newInstance(), layout.tvBtnHotLive.text.toString())
        adapter.addFragment(AllEventFragment.newInstance(), layout.tvBtnEvent.text.toString())
        adapter.addFragment(HomeProfileFragment.newInstance(), layout.tvBtnProfile.text.toString())
        layout.pagerHome.adapter = adapter

        // For example, tapping btnEvent gives index 2, which logs "event" and calls selectTab(2).
        listOf(layout.btnHome, layout.btnHotLive, layout.btnEvent, layout.btnProfile)
            .forEachIndexed { index, button ->
                button.setOnClickListener {
                    // The profile hub needs a signed-in user.
                    if (index == 3 && !AuthService.isLogin()) {
                        startActivity(Actions.openLoginIntent(this))
                    } else {
                        Analytics.getInstance().logTapHomeBottomNav(
                            listOf("home", "hot_live", "event", "profile")[index])
                        selectTab(index)
                    }
                }
            }
    }

    private fun selectTab(index: Int) {
        val layout = binding.layoutHome
        // false jumps straight to the page without a sliding animation.
        layout.pagerHome.setCurrentItem(index, false)
        // Only the views at the chosen index are marked selected; all the others are cleared.
        listOf(layout.ivBtnHome, layout.ivBtnHotLive, layout.ivBtnEvent, layout.ivBtnProfile)
            .forEachIndexed { i, view -> view.isSelected = i == index }
        listOf(layout.tvBtnHome, layout.tvBtnHotLive, layout.tvBtnEvent, layout.tvBtnProfile)
            .forEachIndexed { i, view -> view.isSelected = i == index }
        // The toolbar (search, notifications) belongs to the feeds, not to the profile hub.
        layout.toolBarHome.visibility = if (index == 3) View.GONE else View.VISIBLE
    }

    /**
     * The mini player shows while an audio or video room is joined or a podcast is loaded, and is not already on screen.
     */
    private fun showFloatingPlayer() {
        // Audio live wins over video live, and video live wins over a loaded podcast. If none is
        // active, or getInstance() returns null, the method returns before touching any fragment.
        val player = if (LiveServiceManager.instance.isLive) LiveFloatingPlayerFragment.newInstance()
            else if (VdoLiveServiceManager.getInstance().isLive) VdoFloatingPlayerFragment.newInstance()
            else if (ExoPlayerInstance.getInstance()?.podcastItem?.value != null) CastFloatingPlayerFragment.newInstance() else return
        // If the container already holds a fragment, it is kept, whichever kind of player it is.
        if (supportFragmentManager.findFragmentById(binding.layoutHome.playHome.id) != null) return
        // commitAllowingStateLoss does not throw if state has already been saved; the change may
        // then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHome.playHome.id, player)
            .commitAllowingStateLoss()
    }

    private fun setupObserve() {
        viewModel.hasNewNoti.observe { hasNew ->
            actionbarBinding.viewNewNoti.visibility = if (hasNew) View.VISIBLE else View.GONE
        }

        // Active popup messages are shown one over another, newest on top.
        viewModel.popupMessages.observe { messages ->
            messages.filter { it.active }.forEach {
                PopupMessageDialogFragment.Builder(this).setImageUrl(it.imageUrl).show()
            }
        }

        // Last month's top three honour badges are shown once a month.
        viewModel.popupAchievements.observe { achievements ->
            val month = SimpleDateFormat("yyyy-MM", Locale.US).format(Date())
            // An empty list leaves the stored month as it is, so a later non-empty list in the
            // same month can still show the badges.
            if (achievements.isNotEmpty() && pref().lastAchievementsPopupMonth() != month) {
                // The month is stored before the dialog opens, so a repeated emission in the same
                // month does not open it again.
                pref().setLastAchievementsPopupMonth(month)
                // With fewer than three achievements, getOrNull passes null for each missing slot.
                val top = achievements.take(3)
                AchievementHonorBadgeDialogFragment.newInstance(
                    top.getOrNull(0)?.imageUrl, top.getOrNull(0)?.name,
                    top.getOrNull(1)?.imageUrl, top.getOrNull(1)?.name,
                    top.getOrNull(2)?.imageUrl, top.getOrNull(2)?.name
                ).show(supportFragmentManager, "AchievementHonorBadgeDialogFragment")
            }
        }

        // Frames and entrance animations are fetched ahead into the image and animation caches,
        // so rooms and profiles show them without a wait.
        viewModel.profileFrames.observe { frames ->
            frames.mapNotNull { it.imageUrl }.forEach { Glide.with(this).load(it).preload() }
        }
        // Entries without a URL are dropped; the result of the fetch is not used here.
        viewModel.entranceAnimationUrls.observe { frames ->
            frames.mapNotNull { it.entranceAnimationUrl }.forEach { LottieCompositionFactory.fromUrl(this, it) }
        }

        // Only a true value opens the daily dialog.
        viewModel.popupDailyReward.observe { checkedIn ->
            if (checkedIn) {
                MainDailyDialogFragment().show(supportFragmentManager, "MainDailyDialogFragment")
            }
        }

        // Level, achievement and guardian popups are shown once: their server copies are deleted
        // as soon as they are shown. A mission toast deletes its own copy when tapped.
        viewModel.openNotificationPopupDialog.observe { notifications ->
            val shownIds = arrayListOf<Int>()
            // shownIds collects the ids of notifications that opened a dialog, so they can be
            // removed in a single call afterwards.
            notifications.forEach { notification ->
                val dialog = when (notification.getNotificationType()) {
                    NotificationType.Level -> LevelNotificationDialogFragment.newInstance(notification)
                    NotificationType.Achievement -> AchievementNotificationDialogFragment.newInstance(notification)
                    NotificationType.Guardian -> PopupNotiGuardianDialogFragment.newInstance(notification)
                    // Mission notifications are added as bottom fragments, not dialogs. add is
                    // used instead of replace, so several can stack in the container, and
                    // returning null keeps their ids out of shownIds.
                    NotificationType.MissionComplete, NotificationType.WelcomeMission -> {
                        supportFragmentManager.beginTransaction()
                            .add(binding.layoutHome.bottomContainer.id, MissionSuccessBottomFragment(notification))
                            .commitAllowingStateLoss()
                        null
                    }
                    else -> null
                }
                // The notification's type is used as the fragment tag.
                dialog?.show(supportFragmentManager, notification.type)
                // A notification with a null id still shows but is never sent for deletion.
                if (dialog != null) notification.id?.let { shownIds.add(it) }
            }
            // Sends one delete call per batch, and sends none when no dialog was opened.
            if (shownIds.isNotEmpty()) viewModel.deleteNotificationPopups(shownIds)
        }
    }
}
