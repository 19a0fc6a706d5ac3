/*
 * Runs the user's mission screen. It observes MissionViewModel LiveData to fill in the level tag,
 * the spin wheel, the current task with a live countdown, and a RecyclerView of tasks. Data is
 * loaded by getMyTasks, which runs at setup, on pull-to-refresh, after a reward claim and after an
 * error. Each task button either claims a reward through the view model or opens another screen
 * chosen by its action string. The timer field is shared by the tasksData observer, onStart and
 * onStop, so at most one one-second countdown should be ticking at a time.
 */
package lorleno.misson_center.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.api_service.model.Tasks
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.auth.WebAuthApiService
import lorleno.cast_player.ExoPlayerInstance
import lorleno.live_player.work.LiveServiceManager
import lorleno.misson_center.R
import lorleno.misson_center.activity.MissionCenterActivity
import lorleno.misson_center.databinding.FragmentMyMissionBinding
import lorleno.misson_center.databinding.ItemMissionTaskBinding
import lorleno.misson_center.model.MissionRecyclerViewType
import lorleno.misson_center.model.MissionTaskItem
import lorleno.misson_center.viewHolder.MissionTaskItemViewHolder
import lorleno.misson_center.viewModel.MissionViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class MyMissionFragment : BaseBindingFragment<FragmentMyMissionBinding>() {

    /**
     * Scoped to this fragment and created on first access, which happens in setupViewModel.
     */
    val viewModel: MissionViewModel by lazy {
        ViewModelProvider(this)[MissionViewModel::class.java]
    }

    /**
     * Holds the current countdown timer. A cancelled java.util.Timer cannot schedule again, so
     * every restart builds a new one.
     */
    private var timer : Timer? = null

    /**
     * The first lambda picks a holder for each view type. The second lambda does all binding
     * through setupViewHolder.
     */
    private val rvTaskAdapter = BaseRecyclerViewAdapter(
        { viewType, view ->
            when (viewType) {
                // Only TYPE_TASK gets a task holder. Any other type gets an empty holder, which
                // setupViewHolder leaves untouched.
                MissionRecyclerViewType.TYPE_TASK -> MissionTaskItemViewHolder(view)
                else -> {
                    object : RecyclerView.ViewHolder(view) {}
                }
            }
        },
        { viewHolder, viewItem, _ ->
            setupViewHolder(viewHolder, viewItem)
        }
    )


    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyMissionBinding {
        return FragmentMyMissionBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here because the observers below use viewLifecycleOwner, which exists only once the
        // view is created.
        setupViewModel()

        binding?.apply {
            rvTask.adapter = rvTaskAdapter

            btnWheelInfo.setOnClickListener {
                WheelDetailDialogFragment().show(parentFragmentManager, "WheelDetailDialogFragment")
            }

            // The refresh spinner is cleared only in the levelInfo observer, so it keeps spinning
            // until levelInfo emits again.
            swipeRefreshMission.setOnRefreshListener {
                viewModel.getMyTasks()
            }
        }
    }

    private fun setupViewModel() {
        viewModel.apply {
            tasksType.observe(viewLifecycleOwner) {
                when(it) {
                    // Only welcome and daily tasks change the backgrounds. Other values keep
                    // whatever was set before.
                    MissionViewModel.TASK_WELCOME -> binding?.apply {
                        layoutWheel.setBackgroundResource(R.drawable.background_mission_welcome_spin)
                        layoutTopTask.setBackgroundResource(R.drawable.mission_task_welcome_header_bg)
                    }
                    MissionViewModel.TASK_DAILY -> binding?.apply {
                        layoutWheel.setBackgroundResource(R.drawable.background_mission_spin)
                        layoutTopTask.setBackgroundResource(R.drawable.mission_task_header_bg)
                    }
                }
            }

            // A missing level falls back to 1 and missing progress falls back to 0.
            levelInfo.observe(viewLifecycleOwner) {
                binding?.apply {
                    // This stops the pull-to-refresh spinner started at the swipeRefreshMission
                    // listener.
                    swipeRefreshMission?.isRefreshing = false

                    tagLv.setupLevelTag(
                        it.level ?: 1,
                        it.backgroundColor1,
                        it.backgroundColor2,
                        "#00000000",
                        it.textColor,
                        null
                    )

                    pgExp.setProgress(it.nextLevelProgress ?: 0)
                    tvCurrentExp.text = StrFormatter.decimal(it.currentExperiences)
                    tvNeededExp.text = "/${StrFormatter.decimal(it.requiredExperiences)} exp"
                }
            }

            wheel.observe(viewLifecycleOwner) {
                binding?.apply {
                    // The wheel is shown only when spinActive is true. This branch never hides it.
                    if (it.spinActive == true) {
                        layoutWheel.visibility = VISIBLE
                        tvSpinDetail.text = it.description

                        // The wheel counts as spun only when it has been spun and the points
                        // reached the target. A null current counts as 0 and a null target as -1.
                        // For example, hasSpined true with 5/10 takes the else branch and shows
                        // progress.
                        if (it.hasSpined == true && (it.currentPoint ?: 0) >= (it.targetPoint ?: -1)) {
                            btnSpin.isEnabled = false
                            pgSpin.visibility = GONE
                            tvSpinProgress.visibility = GONE
                            btnSpin.text = getString(R.string.mission_wheel_spin_btn_spun)
                        } else {
                            pgSpin.visibility = VISIBLE
                            tvSpinProgress.visibility = VISIBLE
                            btnSpin.text = getString(R.string.mission_wheel_spin_btn)

                            pgSpin.max = it.targetPoint ?: 0
                            pgSpin.progress = it.currentPoint ?: 0

                            // The button is enabled once current reaches target. For example,
                            // 10/10 enables it and 5/10 disables it. A null target (-1) enables it
                            // for any current that is null or non-negative.
                            btnSpin.isEnabled = (it.currentPoint ?: 0) >= (it.targetPoint ?: -1)
                            tvSpinProgress.text = "${it.currentPoint}/${it.targetPoint}"
                        }

                        // A listener is attached only while the button is enabled, so it sees this
                        // emission's wheel url.
                        if (btnSpin.isEnabled) {
                            btnSpin.setOnClickListener { _ ->
                                val context = context ?: return@setOnClickListener

                                val targetUrl = it.url

                                // The token request runs on Dispatchers.IO so that the callback
                                // wait does not block the main thread.
                                MainScope().launch(Dispatchers.IO) {
                                    // Fetch a custom auth token and pass it to the wheel web page
                                    val customToken = try { suspendCoroutine<String?> { continuation ->
                                        val isAlreadyResumed = AtomicBoolean(false)
                                        WebAuthApiService().getCustomToken(object : PillowCallback<String>() {
                                            override fun onResponse(response: PillowResponse<String>) {
                                                if (!isAlreadyResumed.compareAndSet(false, true)) return
                                                continuation.resume(response.data)
                                            }

                                            override fun onFailure(e: PillowException) {
                                                if (!isAlreadyResumed.compareAndSet(false, true)) return
                                                continuation.resumeWithException(e)
                                            }
                                        })
                                    } } catch (e: PillowException) { return@launch }
                                    // Reached only when the token request succeeded, because a
                                    // PillowException returns from the launch. The token goes into
                                    // the query string after "?token=".
                                    Uri.parse("$targetUrl?token=$customToken")?.openWebActivity(context)
                                }
                            }
                        }

                    }
                }
            }

            // Each tasksData emission updates the text at once and then restarts the countdown for
            // the new data.
            tasksData.observe(viewLifecycleOwner) {
                binding?.apply {
                    updateTimerText(this, it)
                    // Timer.schedule throws IllegalStateException on a cancelled timer. It is
                    // caught so that the image and text below still get set.
                    try {
                        // The old timer is cancelled first, so two timers never update the same
                        // text.
                        timer?.cancel()
                        timer?.purge()

                        timer = Timer()
                        // Starts with no delay and repeats every 1000 ms. TimerTask runs on the
                        // timer's own thread, so view updates are moved to the main dispatcher.
                        timer?.schedule(object : TimerTask() {
                            override fun run() {
                                MainScope().launch(Dispatchers.Main) {
                                    updateTimerText(this@apply, it)
                                }
                            }
                        }, 0, 1000)
                    } catch (e: IllegalStateException) {
                    }

                    // A null imageUrl is passed as an empty string.
                    context?.let { ctx ->
                        ImageLoader.setImage(ctx, it.imageUrl ?: "", ivTask)
                    }

                    tvTaskTitle.text = it.title
                    tvTaskDetail.text = it.description
                }
            }

            // Each emitted list replaces the adapter's items.
            taskRecyclerList.observe(viewLifecycleOwner) {
                rvTaskAdapter.setRecyclerItem(it)
            }

            // Reloads tasks so the claimed item redraws, then shows the reward image and
            // description.
            claimTaskRewardComplete.observe(viewLifecycleOwner) {
                viewModel.getMyTasks()
                GetRewardDialogFragment(it.imageUrl ?: "", it.description ?: "").show(parentFragmentManager, "GetRewardDialogFragment")
            }

            // Tasks are reloaded before the alert is shown, so the list matches the server after a
            // failed action.
            showErrorDialogPopup.observe(viewLifecycleOwner) {
                viewModel.getMyTasks()

                activity?.let {
                    AlertPopupDialogFragment.Builder(it)
                        .setIcon(R.drawable.ic_error_x)
                        .setTitle(getString(R.string.error_dialog_title))
                        .setMessage(getString(R.string.error_dialog_msg))
                        .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
                        .show()
                }
            }

            rewardDetailRecyclerList.observe(viewLifecycleOwner) { list ->
                binding?.apply {
                    // The listener is set again on each emission, so the detail sheet always opens
                    // with the latest list.
                    btnTaskInfo?.setOnClickListener {
                        RewardDetailFragment(list).show(childFragmentManager, "RewardDetailFragment")
                    }

                }
            }
        }

        // Called after every observer is registered, so the first results reach all of them.
        viewModel.getMyTasks()
    }

    /**
     * Computes the time left from now until expiredAt. A null expiry sets the text to null, which
     * leaves the TextView empty.
     */
    private fun updateTimerText(binding: FragmentMyMissionBinding, it: Tasks) {
        val expiredAt = it.expiredAt?.let { expiry ->
            StrFormatter.prettyTimeDifferenceShortText(Date(), expiry)
        }

        binding.tvRemainTime.text = expiredAt
    }

    /**
     * Only a MissionTaskItemViewHolder that holds a MissionTaskItem is bound. Any other pair is
     * left as it was.
     */
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        when(viewHolder) {
            is MissionTaskItemViewHolder -> {
                if (viewItem is MissionTaskItem) {
                    viewHolder.binding.apply {
                        context?.let { ctx ->
                            ImageLoader.setImage(ctx, viewItem.task.imageUrl ?: "", ivTask)
                        }

                        tvTaskTitle.text = viewItem.task.name
                        tvTaskDetail.text = viewItem.task.description

                        // A null hasClaimed counts as not claimed.
                        if (viewItem.task.hasClaimed == true) {
                            setupClaimedTask(this)
                        } else {
                            setupUnClaimTask(this, viewItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Holders are recycled, and a claimed item may have hidden the progress views and disabled the
     * button. This method restores both before setting the rest.
     */
    private fun setupUnClaimTask(binding: ItemMissionTaskBinding, viewItem: MissionTaskItem) {
        // A null progressPercentage shows as 0.
        binding.pgTask.progress = viewItem.task.progressPercentage ?: 0
        binding.tvTaskProgress.text = "${viewItem.task.currentPoint}/${viewItem.task.targetPoint}"
        binding.pgTask.visibility = VISIBLE
        binding.tvTaskProgress.visibility = VISIBLE

        binding.btnAction.isEnabled = true

        // A completed task claims its reward through the view model. Otherwise the button runs the
        // task's own action through taskButtonAction.
        if (viewItem.task.isCompleted == true) {
            binding.btnAction.setBackgroundResource(R.drawable.button_mission_task_complete)
            binding.btnAction.text = getString(R.string.mission_task_claim)
            binding.btnAction.setOnClickListener {
                viewModel.claimMyTaskReward(viewItem.task)
            }
        } else {
            binding.btnAction.setBackgroundResource(R.drawable.button_mission_task)
            binding.btnAction.text = viewItem.task.actionName
            binding.btnAction.setOnClickListener {
                taskButtonAction(viewItem.task.action)
            }
        }
    }

    /**
     * No listener is cleared here. The disabled button simply cannot be clicked.
     */
    private fun setupClaimedTask(binding: ItemMissionTaskBinding) {
        binding.btnAction.text = getString(R.string.mission_task_claimed)
        binding.btnAction.isEnabled = false
        binding.pgTask.visibility = GONE
        binding.tvTaskProgress.visibility = GONE
    }

    /**
     * Does nothing when there is no context, when the action is null, or when the action matches
     * no branch.
     */
    private fun taskButtonAction(action: String?) {
        val ctx = context ?: return
        when (action ?: return) {
            "liked_live", "listened_live", "followed_caster", "shared_live", "joined_speaker" -> {
                if (viewModel.isLiveRoomOpen()) {
                    openLiveRoomPage(ctx)
                } else {
                    openHomePage(ctx)
                }
            }
            "sent_gift" -> {
                // Gift sending prefers an open live room, then an open cast, then home.
                if (viewModel.isLiveRoomOpen()) {
                    openLiveRoomPage(ctx)
                } else if (viewModel.isCastOpen()) {
                    openCastPage(ctx)
                } else {
                    openHomePage(ctx)
                }
            }
            "daily_checkin" -> {
                // Switches the host pager to page index 1 with smooth scrolling. This works only
                // when the host is MissionCenterActivity.
                val act = activity
                if (act is MissionCenterActivity) {
                    act.binding?.vpMissionCenter?.setCurrentItem(1, true)
                }
            }
            "topup" -> startActivity(Actions.openCoinFullScreenTransactionIntent(ctx))
            "fanboard_commented" -> startActivity(Actions.openCreateFanboardPostThenJumpToPostIntent(ctx))
            "updated_profile" -> startActivity(Actions.openProfileIntent(ctx))
            "verified_email" -> {
                // Only shows an explanatory dialog. It opens no other screen.
                activity?.let {
                    AlertPopupDialogFragment.Builder(it)
                        .setIcon(R.drawable.ic_mail_outline)
                        .setTitleId(R.string.dialog_confirm_email_need_title)
                        .setMessage(getString(R.string.dialog_confirm_email_need_message))
                        .setNegativeButton(R.string.close, null)
                        .show()
                }
            }
        }
    }

    private fun openLiveRoomPage(ctx: Context) {
        // The room owner gets the own-room intent. Everyone else gets the viewer intent. Both use
        // the same roomId.
        if (LiveServiceManager.getInstance().isOwner) {
            startActivity(Actions.openMyLiveRoomIntent(ctx, LiveServiceManager.getInstance().roomId))
        } else {
            startActivity(Actions.openLiveRoomIntent(ctx, LiveServiceManager.getInstance().roomId))
        }
    }

    private fun openHomePage(ctx: Context) {
        startActivity(Actions.openHomeIntent(ctx))
    }

    private fun openCastPage(ctx: Context) {
        val playerInstance = ExoPlayerInstance.getInstance()

        // Nothing opens when there is no player instance or no castId.
        playerInstance?.castId?.toString()?.let {
            startActivity(Actions.openCastIntent(ctx, it, false))
        }
    }

    /**
     * The countdown stops when the fragment stops. onStart creates a new timer from the latest
     * tasksData.
     */
    override fun onStart() {
        // Returns early when no tasks have loaded yet or the view binding is gone. In that case
        // the tasksData observer starts the timer when data arrives.
        super.onStart()
        val tasks = viewModel.tasksData.value ?: return
        val currentBinding = binding ?: return
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                MainScope().launch(Dispatchers.Main) {
                    updateTimerText(currentBinding, tasks)
                }
            }
        }, 0, 1000)
    }

    /**
     * Cancels before super.onStop so no tick reaches the views while the fragment is stopped.
     */
    override fun onStop() {
        timer?.cancel()
        timer?.purge()
        super.onStop()
    }
}
