/*
 * Full-screen dialog that shows one claimed daily login reward: a title built from the day of the
 * reward's date, its image, name and description. The claim button closes it and, when the claim
 * has a non-empty combo list, opens ComboRewardDialogFragment with that list on the same parent
 * fragment manager.
 */
package lorleno.daily_login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lorleno.api_service.model.ClaimLoginReward
import lorleno.daily_login.R
import lorleno.daily_login.databinding.ModalDailyRewardBinding
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.getDayOfMonth

/**
 *
 * @param reward The [ClaimLoginReward] shown in this dialog
 * */
class DailyRewardDialogFragment(val reward: ClaimLoginReward? = null):
    BaseBindingDialogFragment<ModalDailyRewardBinding>() {

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ModalDailyRewardBinding {
        return ModalDailyRewardBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)
        // dismiss() does not return from here; with a null reward the let below skips all binding,
        // so nothing is filled in.
        if (reward == null) {
            dismiss()
        }
        binding?.let { binding ->
            reward?.reward?.let { reward ->
                binding.tvTitle.text = String.format(
                    getString(R.string.day_s_reward),
                    reward.date?.let { getDayOfMonth(it) }
                )
                context?.let { context ->
                    ImageLoader.setImage(
                        context = context,
                        url = reward.imageUrl ?: "",
                        imageView = binding.ivReward
                    )
                }
                binding.tvRewardTitle.text = reward.name
                binding.tvAchievementRewardDesc.text = reward.description

                // The daily dialog is dismissed before the combo dialog is shown, so the combo
                // dialog replaces it on screen.
                binding.btnClaimReward.setOnClickListener {
                    dismiss()

                    // Here this is the fragment, so combo comes from the claim, not from the
                    // nested reward.
                    if (!this.reward.combo.isNullOrEmpty()) {
                        ComboRewardDialogFragment(
                            items = this.reward.combo
                        ).show(parentFragmentManager, ComboRewardDialogFragment::class.simpleName)
                    }
                }
            }
        }
    }
}
