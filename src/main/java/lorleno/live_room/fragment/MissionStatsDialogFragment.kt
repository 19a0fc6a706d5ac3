/*
 * Shows a full-width mission statistics dialog with a title, a countdown, a stage progress strip
 * and three tabbed pages. Mission detail and progress arrive as shared LiveData, and each update
 * is merged by stage id into the progress widget. The mission id is also passed to the
 * activity-scoped view model, which loads a rule whose name can replace the title. A Timer
 * refreshes the countdown once per second by posting to the main thread, and it is cancelled in
 * onDestroy.
 */
package lorleno.live_room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import app.lorleno.vdo_player.work.VdoLiveServiceManager

import com.google.android.material.tabs.TabLayout

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.MissionDetail
import lorleno.api_service.model.MissionStage
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.R
import lorleno.live_room.databinding.FragmentMissionGameStatsPopupBinding
import lorleno.live_room.viewModel.MissionViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.view.LorleNoTabItem
import lorleno.ui_components.view.PillowStateProgressItem
import lorleno.utils.FragmentPagerItem
import lorleno.utils.SimpleFragmentPagerAdapter
import lorleno.utils.StrFormatter

/**
 * The defaults are the LiveServiceManager singleton's LiveData, so this dialog and that manager
 * observe and share the same objects.
 */
class MissionStatsDialogFragment(
    val liveInfo: MutableLiveData<LiveRoomInfo> = LiveServiceManager.getInstance().liveRoomInfo,
    val missionDetail: MutableLiveData<MissionDetail> = LiveServiceManager.getInstance().missionDetail,
    val missionProgress: MutableLiveData<List<MissionStage>> = LiveServiceManager.getInstance().missionProgress
) : BaseBindingDialogFragment<FragmentMissionGameStatsPopupBinding>(), CoroutineScope {

    companion object {
        @JvmStatic
        fun newInstance(): MissionStatsDialogFragment {
            return MissionStatsDialogFragment()
        }
    }

    /**
     * Coroutines launched from this scope default to background threads, so the timer callback
     * switches to Dispatchers.Main explicitly.
     */
    private val coroutineScopeDelegate = CoroutineScope(Dispatchers.Default)
    override val coroutineContext: CoroutineContext get() = coroutineScopeDelegate.coroutineContext
    val viewModel by activityViewModels<MissionViewModel>()
    private val timer = Timer()

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMissionGameStatsPopupBinding {
        return FragmentMissionGameStatsPopupBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here as well as in onViewCreated, so the dialog is full width and
        // wraps its content when it is shown.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        // Each emission sets the title from the mission name and asks the view model for the rule
        // if the mission has an id. It also pushes the stages into the progress strip. A null
        // value still calls updateProgress(null), which keeps any cached items.
        missionDetail.observe(viewLifecycleOwner) {
            it?.mission?.let { mission ->
                mission.id?.let { missionId ->
                    viewModel.loadMissionRule(missionId)
                }
                binding?.popupMissionStatsTitle?.text = mission.name
            }
            updateProgress(it?.stages)
        }

        missionProgress.observe(viewLifecycleOwner) {
            updateProgress(it)
        }

        updateTimeText()
        // The first run is immediate and later runs come every 1000 ms. run executes on the
        // Timer's own thread, so the view update is launched on Main.
        timer.schedule(object: TimerTask() {
            override fun run() {
                launch(Dispatchers.Main) {
                    updateTimeText()
                }
            }
        }, 0, 1000)

        // A non-null rule name overwrites the mission name set above, so the title shows whichever
        // of the two arrived last.
        viewModel.missionRule.observe(viewLifecycleOwner) {
            val rule = it.detail
            if (rule == null) {
                return@observe
            }
            binding?.popupMissionStatsTitle?.text = rule.name
        }

        binding?.popupMissionStatsHeader?.popupMissionStatsHInfo?.setOnClickListener {
            showMissionInfoDialog()
        }

        // Consumes clicks on the content so they don't reach the dismissing parent
        binding?.popupMissionStatsFrame?.setOnClickListener { }

        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        binding?.popupMissionStatsClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding?.layoutParent?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // setupTabLayout must run after setupViewPager, because setupWithViewPager builds the tabs
        // from the pager's adapter.
        setupViewPager()
        setupTabLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel stops further runs and purge drops the cancelled tasks. Any exception is
        // swallowed so onDestroy always completes.
        try {
            timer.cancel()
            timer.purge()
        } catch(_: Exception) {}
    }

    fun updateTimeText() {
        val now = Date()
        val startTime = missionDetail.value?.missionStartTime
        val startTimeOrNow = startTime ?: Date()
        // Before the mission starts, this counts down to missionStartTime, and afterwards to
        // stageEndTime. With no start time, startTimeOrNow is created after now, so the start
        // branch is taken and the text becomes null.
        val targetDate = when {
            now.after(startTimeOrNow) -> missionDetail.value?.stageEndTime
            else -> missionDetail.value?.missionStartTime
        }
        val timeText = targetDate?.let {
            StrFormatter.timeDifferenceText(Date(), it)
        }?.let {
            // A formatted difference containing "-" means the target time has already passed, so
            // 00:00 is shown instead.
            if (it.contains("-")) "00:00"
            else it
        }

        // A null timeText clears the label.
        binding?.popupMissionStatsHeader?.popupMissionStatsHTime?.text = timeText
    }

    /**
     * Merges incoming stages into the items the widget already shows. For example, with cached ids
     * 1, 2 and 3 and an update holding only stage 2 with a null imageUrl and progress 50, stage 2
     * keeps its cached image and gets progress 50. Stages 1 and 3 stay unchanged, and the result
     * is ordered 1, 2, 3.
     */
    private fun updateProgress(listStage: List<MissionStage>?) {
        // apply returns the progress view itself, so its stateProgressList is read, and toList
        // copies it before the property is reassigned.
        val cacheStateProgressList = binding?.run {
            popupMissionStatsHeader.popupMissionStatsHProgress.apply {
                stateProgressList
            }
        }?.stateProgressList?.toList() ?: listOf()
        binding?.popupMissionStatsHeader?.popupMissionStatsHProgress?.stateProgressList =
            if (cacheStateProgressList.isNullOrEmpty()) {
                listStage?.map {
                    PillowStateProgressItem(
                        id = it.id,
                        imageUrl = it.imageUrl.orEmpty(),
                        progress = it.progress ?: 0
                    )
                }?.toSet().orEmpty()
            } else {
                val newList = mutableSetOf<PillowStateProgressItem>()
                newList.addAll(listStage?.map {
                    val cacheItem = cacheStateProgressList.firstOrNull { x -> x.id == it.id }
                    PillowStateProgressItem(
                        id = it.id,
                        imageUrl = it.imageUrl ?: cacheItem?.imageUrl.orEmpty(),
                        progress = it.progress ?: cacheItem?.progress ?: 0
                    )
                }?.toSet().orEmpty())
                // Cached items whose id is absent from the update are kept, so a partial update
                // never removes stages.
                cacheStateProgressList.filter {
                    newList.map {x -> x.id }.contains(it.id).not()
                }.forEach {
                    newList.add(it)
                }
                // The sorted list is turned back into a set, and Kotlin's toSet keeps the
                // ascending-id order.
                newList.sortedBy { it.id }?.toSet().orEmpty()
            }
    }

    private fun setupViewPager() {
        val cxt = context ?: return
        // The first two pages receive the same liveInfo and missionDetail LiveData. The rewards
        // page is created by its own factory.
        val listItems = listOf(
            FragmentPagerItem(
                R.string.mission_stats_tab_activity
            ) { MissionGameStatsActivityFragment(
                liveInfo,
                missionDetail) },
            FragmentPagerItem(
                R.string.mission_stats_tab_players
            ) { MissionGameStatsPlayersFragment(
                liveInfo,
                missionDetail) },
            FragmentPagerItem(
                R.string.mission_stats_tab_rewards
            ) {
                MissionGameStatsRewardsFragment.newInstance()
            },
        )
        // childFragmentManager makes the pages children of this dialog.
        binding?.popupMissionStatsPager?.adapter = SimpleFragmentPagerAdapter(cxt, listItems, childFragmentManager)
    }

    private fun setupTabLayout() {
        val cxt = context ?: return
        binding?.popupMissionStatsTab?.apply {
            setupWithViewPager(binding?.popupMissionStatsPager)
            (0 until this.tabCount).forEach { index ->
                val tab = getTabAt(index) ?: return@forEach
                // Each tab gets a custom view. Only index 0 starts as selected, matching the
                // pager's initial page.
                tab.customView = LorleNoTabItem(cxt).apply {
                    selectStyleResId = lorleno.profile.R.style.TabTextSelect
                    unselectStyleResId = lorleno.profile.R.style.TabTextUnSelect2
                    isTabSelected = index == 0
                    text = "${tab.text}"
                }
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Every tab's custom view is refreshed on each selection, so only the tab equal to
                // the selected one is highlighted.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (0 until this@apply.tabCount).forEach { index ->
                        val tabLayout = getTabAt(index) ?: return@forEach
                        val customView = tabLayout.customView as? LorleNoTabItem
                        customView?.isTabSelected = tabLayout == tab
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }

    /**
     * The rule id, rule text and live id come from whatever has loaded so far, and each may be
     * null. The tutorial opens in non-start mode inside this dialog's child manager.
     */
    private fun showMissionInfoDialog() {
        val selectedRule = viewModel.missionRule.value?.detail?.id
        MissionTutorialDialogFragment.newInstance(
            isUseForStart = false,
            missionId = selectedRule,
            rule = viewModel.missionRule.value?.detail?.rule,
            liveId = liveInfo.value?.id
        ).show(childFragmentManager, "startMissionDialogFragment")
    }

}
