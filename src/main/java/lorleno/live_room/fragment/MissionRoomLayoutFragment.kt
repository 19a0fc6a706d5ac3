/*
 * Shows a live-room mission panel with a mission image, a countdown text, a row of stage progress
 * items and a circular ring for total progress. Two LiveData sources drive it. missionDetail sets
 * the image, seeds the stages once and starts a one-second Timer that posts countdown refreshes to
 * the main thread. missionProgress merges incoming stage updates into the stages already shown. A
 * close button switches between the expanded stage row and the collapsed ring, and the timer is
 * cancelled in onStop and recreated in onStart.
 */
package lorleno.live_room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.api_service.model.MissionDetail
import lorleno.api_service.model.MissionStage
import lorleno.level.R
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.databinding.FragmentRoomMissionBinding
import lorleno.live_room.viewModel.LiveRoomViewModel
import lorleno.live_room.viewModel.LiveRoomViewModelOwner
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.PillowStateProgress
import lorleno.ui_components.view.PillowStateProgressItem
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.px

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * an instance built that way reads the shared LiveServiceManager data.
 */
class MissionRoomLayoutFragment(
    val missionDetail: MutableLiveData<MissionDetail> = LiveServiceManager.instance.missionDetail,
    val missionProgress: MutableLiveData<List<MissionStage>> =
        LiveServiceManager.instance.missionProgress,
) : BaseBindingFragment<FragmentRoomMissionBinding>() {

    var viewModel: LiveRoomViewModel? = null
    private var timer: Timer? = null
    /**
     * True while the stage row is shown; each btnClose click flips it after changing visibilities.
     */
    var isExpand = true

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRoomMissionBinding {
        return FragmentRoomMissionBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? LiveRoomViewModelOwner)?.liveRoomViewModel?.let {
            // Stays null when the host activity is not a LiveRoomViewModelOwner or returns no view
            // model.
            viewModel = it
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        missionDetail.observe(
            viewLifecycleOwner,
        ) {
            if (it != null) {
                binding?.ivMission?.let { iv ->
                    context?.let { ctx ->
                        ImageLoader.setImage(ctx, it.mission?.imageUrl ?: "", iv)
                    }
                }

                // Seeds stages only while the list is still empty, so later detail emissions
                // cannot overwrite progress already merged from missionProgress.
                if ((binding?.stateProgress?.stateProgressList ?: emptySet()).isEmpty())
                    updateProgress(it.stages)


                try {
                    updateTimeText()
                    // Cancelling first keeps repeated detail emissions from stacking several
                    // per-second tasks, and a cancelled Timer cannot be scheduled again, so a new
                    // one is built.
                    timer?.cancel()
                    timer?.purge()
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask.run executes on the Timer's background thread, so the view
                            // update is posted to the main dispatcher.
                            MainScope().launch(Dispatchers.Main) {
                                updateTimeText()
                            }
                        }
                    }, 0, 1000)
                } catch (_: Exception) {

                }
            }
        }

        missionProgress.observe(
            viewLifecycleOwner
        ) {
            updateProgress(it)
        }

        binding?.apply {
            btnClose.setOnClickListener {
                // Collapsing hides the row, helper and close button and shows the ring. Expanding
                // uses INVISIBLE for helperView and the ring, so they keep their layout space.
                if (isExpand) {
                    stateProgress.isVisible = false
                    helperView.isVisible = false
                    btnClose.isVisible = false
                    circularProgress.isVisible = true
                } else {
                    stateProgress.isVisible = true
                    helperView.visibility = View.INVISIBLE
                    btnClose.isVisible = true
                    circularProgress.visibility = View.INVISIBLE
                }

                isExpand = !isExpand
            }

            circularProgress.setOnClickListener {
                if (isExpand)
                    // While expanded this forwards to the root view's click listener; while
                    // collapsed it reuses btnClose's handler to expand again.
                    view.callOnClick()
                else
                    btnClose.callOnClick()
            }

            circularProgress.setStartAngle(270f)
            circularProgress.setProgressWidth(3.px.toFloat())
            circularProgress.setProgressBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.transparent))
            circularProgress.setProgressColors(
                ContextCompat.getColor(requireContext(), R.color.mission_progress_1),
                ContextCompat.getColor(requireContext(), R.color.mission_progress_2),
            )
        }
    }

    private fun updateProgress(stages: List<MissionStage>?) {
        binding?.stateProgress?.apply {
            // On the first fill a null imageUrl becomes "" and a null progress becomes 0.
            if (stateProgressList.isEmpty())
                stateProgressList = stages?.map { state ->
                    PillowStateProgressItem(
                        id = state.id,
                        imageUrl = state.imageUrl ?: "",
                        progress = state.progress ?: 0
                    )
                }?.toSet() ?: emptySet()
            else {
                val newStates =
                    mutableSetOf<PillowStateProgressItem>().apply {
                        addAll(
                            stages?.map { state ->
                                val origin = stateProgressList.find { it.id == state.id }

                                // Each incoming stage keeps its own fields and falls back to the
                                // existing item with the same id for nulls. For example, existing
                                // {id 1, progress 40} plus incoming {id 1, progress null} gives
                                // progress 40.
                                PillowStateProgressItem(
                                    id = state.id,
                                    imageUrl = state.imageUrl ?: origin?.imageUrl ?: "",
                                    progress = state.progress ?: origin?.progress ?: 0
                                )
                            }?.toSet() ?: emptySet()
                        )
                    }

                // Add missing items from existing list (not found in new `stages`)
                stateProgressList
                    .filter { current -> newStates.none { it.id == current.id } }
                    .forEach {
                        newStates.add(it)
                    }

                // toSet keeps the sorted order because it builds a LinkedHashSet, so stages stay
                // in ascending id order.
                stateProgressList = newStates.sortedBy {
                    it.id
                }.toSet()
            }

            updateCircularProgressBar(this)
        }
    }

    private fun updateCircularProgressBar(
        statProgress: PillowStateProgress
    ) {
        var totalPercent = 0
        val maxPercent = statProgress.stateProgressList.size * 100f
        statProgress.stateProgressList.forEach {
            totalPercent += it.progress
        }

        // An Int divided by a Float gives float division: stages at 50 and 100 give 150 / 200f *
        // 100 = 75. An empty list gives maxPercent 0, which is caught here to avoid NaN.
        val totalProgress = if (maxPercent > 0f) (totalPercent / maxPercent) * 100 else 0f

        binding?.circularProgress?.setProgress(totalProgress)
    }


    internal fun updateTimeText() {
        val detail = missionDetail.value
        // Before the mission starts the countdown targets missionStartTime, and after that it
        // targets stageEndTime. With no detail the target is null and the text becomes null.
        val targetTime = if (detail != null && Date() > detail.missionStartTime) {
            detail.stageEndTime
        } else {
            detail?.missionStartTime
        }

        var timerText = targetTime?.let {
            StrFormatter.timeDifferenceText(Date(), it)
        }

        // A negative difference means the target time has already passed
        if (timerText?.contains("-") == true) {
            timerText = "00:00"
        }

        // The text view is made visible even when timerText is null, which leaves it blank.
        binding?.tvMissionTimer?.isVisible = true
        binding?.tvMissionTimer?.text = timerText
    }

    override fun onStart() {
        super.onStart()
        // Resumes the per-second updates that onStop cancelled.
        if (missionDetail.value != null) {
            // The timer runs only once detail exists. When both this and the detail observer fire
            // on start, cancelling first leaves a single live timer.
            timer?.cancel()
            timer?.purge()
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    MainScope().launch(Dispatchers.Main) {
                        updateTimeText()
                    }
                }
            }, 0, 1000)
        }
    }

    override fun onStop() {
        // Stops background ticks while the fragment is not visible, and purge drops the cancelled
        // tasks from the timer's queue.
        timer?.cancel()
        timer?.purge()
        super.onStop()
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            MissionRoomLayoutFragment().apply {
                // Attaches an empty arguments Bundle; the constructor defaults supply the data
                // sources.
                arguments = Bundle()
            }
    }
}
