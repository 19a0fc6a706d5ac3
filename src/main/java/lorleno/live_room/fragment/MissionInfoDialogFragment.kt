/*
 * Shows a full-screen mission popup whose content comes from two sources: a shared mission-detail
 * LiveData supplies the mission id and the countdown dates, and a MissionViewModel loads the
 * mission rule for that id. When the rule arrives, an observer fills the title, image,
 * description, tutorial button and up to three reward badges. A Timer ticks every second off the
 * main thread and posts to the main thread to refresh the countdown text. The timer lives as long
 * as the fragment and is stopped in onDestroy.
 */
package lorleno.live_room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import lorleno.api_service.model.MissionDetail
import lorleno.api_service.model.MissionReward
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.R
import lorleno.live_room.databinding.FragmentMissionInfoPopupBinding
import lorleno.live_room.viewModel.MissionViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

/**
 * When no argument is given, as in newInstance, the popup reads the mission detail held by
 * LiveServiceManager.instance.
 */
class MissionInfoDialogFragment(
    val missionDetail: MutableLiveData<MissionDetail> = LiveServiceManager.instance.missionDetail
) : BaseBindingDialogFragment<FragmentMissionInfoPopupBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): MissionInfoDialogFragment {
            return MissionInfoDialogFragment()
        }
    }
    var viewModel: MissionViewModel? = null
    /**
     * One Timer per fragment instance. It is scheduled in onViewCreated and cancelled in
     * onDestroy.
     */
    private val timer = Timer()

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMissionInfoPopupBinding {
        return FragmentMissionInfoPopupBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so the full-screen window size is applied again once
        // the dialog is started.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)


        viewModel = ViewModelProvider(this)[MissionViewModel::class.java]
        // The rule is loaded only when the shared detail already holds a mission id. Otherwise
        // nothing is requested and the observer below never fires.
        missionDetail.value?.mission?.id?.let { viewModel?.loadMissionRule(it) }
        // Uses viewLifecycleOwner, so updates stop when the view is destroyed even if the fragment
        // itself survives.
        viewModel?.missionRule?.observe(viewLifecycleOwner) { it ->
            it.detail?.let { detail ->
                binding?.tvMissionTitle?.text = detail.name
                binding?.ivLiveMission?.let {imgIv ->
                    context?.let {ctx->
                        ImageLoader.setImage(ctx, detail.imageUrl.orEmpty(), imgIv)
                    }
                }
                binding?.tvMissionDescription?.text = detail.description
                binding?.btnMissionTutorial?.setOnClickListener {
                    // Opens the tutorial with this rule's id and rule text, passing false and null
                    // for its other two arguments.
                    MissionTutorialDialogFragment.newInstance(false, detail.id, detail.rule, null).show(
                        parentFragmentManager, "missionRuleDialogFragment"
                    )
                }
            }
            // Rewards map to badges by position: index 0 goes to gold, 1 to silver and 2 to
            // bronze. Any fourth or later reward is dropped, and fewer than three leave the
            // remaining badges unchanged.
            it.rewards?.forEachIndexed { index, missionReward ->
                when (index) {
                    0 -> {
                        setRewardView(missionReward, missionReward, binding?.ivGoldBadge, binding?.tvGoldBage)
                    }
                    1 -> {
                        setRewardView(missionReward, missionReward, binding?.ivSilverBadge, binding?.tvSilverBadge)
                    }
                    2 -> {
                        setRewardView(missionReward, missionReward, binding?.ivBronzeBadge, binding?.tvBronzeBadge)
                    }
                    else -> {

                    }
                }
            }
        }

        updateTimeText()
        // Delay 0 with a 1000 ms period means the first tick comes at once, followed by one tick
        // per second. TimerTask.run executes on the Timer's own thread, so the UI update is posted
        // to the main thread.
        timer.schedule(object : TimerTask(){
            override fun run() {
                MainScope().launch(Dispatchers.Main) {
                    updateTimeText()
                }
            }

        },0,1000)
        binding?.btnMissionClose?.setOnClickListener {
            this.dismiss()
        }
        binding?.layoutParent?.setOnClickListener {
            dismiss()
        }
        // An empty listener makes taps inside the dialog card consume the click, so only taps on
        // the surrounding parent dismiss the popup.
        binding?.layoutDialog?.setOnClickListener {
            //NOP
        }
    }

    /**
     * Every caller passes the same reward for both parameters, so the image and the name come from
     * one reward.
     */
    private fun setRewardView(reward: MissionReward, it: MissionReward, ivReward: ImageView?, tvReward: TextView?){
        ivReward?.let { ivReward ->
            context?.let {ctx->
                ImageLoader.setImage(ctx, it.imageUrl.orEmpty(), ivReward)
            }
        }
        tvReward?.text = reward.name
    }

    private fun updateTimeText(){
        // Before the mission starts, the countdown runs to missionStartTime. After it starts, it
        // runs to stageEndTime. For example, with start 10:00 and now 10:05, stageEndTime is used.
        // If the chosen date is null, the text is cleared.
        val dateToCalculate: Date?
        if(missionDetail.value != null && Date().compareTo(missionDetail.value?.missionStartTime) > 0){
            dateToCalculate = missionDetail.value?.stageEndTime
        }else {
            dateToCalculate = missionDetail.value?.missionStartTime
        }
        binding?.tvMissionTimer?.text = dateToCalculate?.let { StrFormatter.timeDifferenceText(Date(), it) }
    }

    override fun onDestroy() {
        // cancel stops any further ticks, and purge drops the cancelled task from the timer's
        // queue.
        timer.cancel()
        timer.purge()
        super.onDestroy()
    }
}
