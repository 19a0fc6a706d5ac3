/*
 * Shows a full-screen dialog with a rule page in a web view and, optionally, a button that starts
 * a mission. newInstance packs the arguments, onCreate copies them into the MissionViewModel, and
 * onViewCreated reads them back to show the start section, load the rule and arm the button. A tap
 * disables the button and calls startMission. The missionStarted observer then dismisses the
 * dialog on a non-null StartMission, or re-arms the button on null.
 */
package lorleno.live_room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.math.BigInteger
import lorleno.api_service.model.StartMission
import lorleno.live_room.R
import lorleno.live_room.databinding.FragmentMissionTutorialBinding
import lorleno.live_room.viewModel.MissionViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment

class MissionTutorialDialogFragment : BaseBindingDialogFragment<FragmentMissionTutorialBinding>() {

    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and holds the
     * argument values for the later view callbacks.
     */
    var viewModel: MissionViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[MissionViewModel::class.java]
        arguments?.let { args ->
            viewModel?.isUseForStart = args.getBoolean("isUseForStart", false)
            viewModel?.rule = args.getString("rule")
            // A missing missionId reads as 0, which setupStartMissionButton treats as no mission.
            viewModel?.missionId = args.getInt("missionId")
            // liveId travels as a decimal string because Bundle has no BigInteger type;
            // newInstance writes it with toString.
            viewModel?.liveId = args.getString("liveId")?.let { BigInteger(it) }
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMissionTutorialBinding {
        return FragmentMissionTutorialBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The full-screen size is applied here and again in onViewCreated.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }

        // The start section shows only when isUseForStart was passed as true; a missing flag
        // defaults to false.
        binding?.layoutStart?.visibility = if (viewModel?.isUseForStart == true) View.VISIBLE else View.GONE

        viewModel?.rule?.let {
            binding?.wvBbqStart?.loadUrl(it)
        }

        viewModel?.missionStarted?.let { observeBindings ->
            observeBindings.observe(viewLifecycleOwner, Observer<StartMission?> { mission ->
                if (mission != null) {
                    dismiss()
                } else {
                    setupStartMissionButton()
                }
            })
        }

        setupStartMissionButton()
    }

    private fun setupStartMissionButton() {
        // The button is enabled and wired only for a positive missionId with a liveId present; for
        // example, a missing missionId gives 0 and leaves the button as the layout set it.
        if ((viewModel?.missionId ?: 0) > 0 && viewModel?.liveId != null) {
            binding?.btnBbqStart?.isEnabled = true
            binding?.btnBbqStart?.setOnClickListener {
                // Disabling before startMission blocks repeat taps until a null missionStarted
                // value runs this setup again.
                binding?.btnBbqStart?.isEnabled = false
                viewModel?.startMission()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            isUseForStart: Boolean,
            missionId: Int?,
            rule: String?,
            liveId: BigInteger?
        ) = MissionTutorialDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isUseForStart", isUseForStart)
                // Null arguments are left out, so onCreate gets the defaults: missionId 0, and
                // rule and liveId null.
                missionId?.let { putInt("missionId", it) }
                rule?.let { putString("rule", it) }
                liveId?.let { putString("liveId", it.toString()) }
            }
        }
    }
}
