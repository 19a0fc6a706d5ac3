/*
 * Shows a full-screen reward popup with an image and a description, and closes it when the
 * background is tapped. The secondary constructor stores both strings in the arguments. The
 * getters read them back on each access. onViewCreated writes them into the inflated binding.
 */
package lorleno.misson_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lorleno.daily_login.R
import lorleno.misson_center.databinding.ModalGetRewardBinding
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader

class GetRewardDialogFragment() : BaseBindingDialogFragment<ModalGetRewardBinding>() {

    // Kept in the arguments, so a dialog that the framework recreates shows them again.
    constructor(imageUrl: String, description: String) : this() {
        arguments = Bundle().apply {
            putString("imageUrl", imageUrl)
            putString("description", description)
        }
    }

    /**
     * Read again on each access; a missing arguments bundle or key gives an empty string instead
     * of null.
     */
    private val imageUrl get() = arguments?.getString("imageUrl") ?: ""
    private val description get() = arguments?.getString("description") ?: ""

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so this reapplies the full-screen size each time the
        // dialog becomes visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ModalGetRewardBinding = ModalGetRewardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Replaces the window's default background with this color resource behind the layout.
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent_2)

        // binding 관련 처리
        binding?.let {
            it.tvMissionGetRewardDescription.text = description
            // The image is loaded only while the fragment has a context.
            context?.let { context ->
                ImageLoader.setImage(context, imageUrl, it.ivMissionGetReward)
            }
            // A tap anywhere on the background layer closes the dialog.
            it.layoutBg.setOnClickListener { dismiss() }
        }
    }
}
