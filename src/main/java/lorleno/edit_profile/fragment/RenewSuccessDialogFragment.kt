/*
 * Shows a full-screen dialog confirming a frame renewal, over a transparent popup background. The
 * frame and renewal package come from the fragment arguments, and the getters read them on each
 * access. On view creation it loads the frame image and fills a detail sentence with the frame
 * name, the formatted duration and a singular or plural day unit. Both buttons only dismiss the
 * dialog.
 */
package lorleno.edit_profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lorleno.api_service.model.FrameUser
import lorleno.api_service.model.RenewPackage
import lorleno.edit_profile.R
import lorleno.edit_profile.databinding.FragmentDialogRenewSuccessBinding
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class RenewSuccessDialogFragment() : BaseBindingDialogFragment<FragmentDialogRenewSuccessBinding>() {

    // Kept in the arguments, so a dialog that the framework recreates shows the same renewal.
    constructor(frameItem: FrameUser?, renewPackage: RenewPackage?) : this() {
        arguments = Bundle().apply {
            putParcelable("frameItem", frameItem)
            putParcelable("renewPackage", renewPackage)
        }
    }

    /**
     * Each access reads the arguments again; the value is null after the no-argument constructor
     * or when null was passed in.
     */
    private val frameItem: FrameUser? get() = arguments?.getParcelable("frameItem")
    private val renewPackage: RenewPackage? get() = arguments?.getParcelable("renewPackage")

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDialogRenewSuccessBinding {
        return FragmentDialogRenewSuccessBinding.inflate(inflater, container, false)
    }

    /**
     * Runs on every start, so the full-screen size is applied again each time the dialog becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set dialog to full screen and transparent background
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        binding?.let { binding ->
            context?.let {
                // The image loads only while a context is attached; a missing frame or URL becomes
                // an empty string.
                val frameUrl = frameItem?.frame?.imageUrl ?: ""
                ImageLoader.setImage(it, frameUrl, binding.ivFrame)
            }

            val frameName = frameItem?.frame?.name ?: ""

            // A null package counts as 0, so 0 or 1 picks R.string.day and 2 picks R.string.days.
            val time = StrFormatter.decimal(renewPackage?.duration ?: 0)
            val unit = getString(
                if ((renewPackage?.duration ?: 0) > 1) R.string.days
                else R.string.day
            )

            // The renew_dialog_detail format must take three arguments in this order: name,
            // formatted duration, unit.
            binding.tvDetail.text = String.format(
                getString(R.string.renew_dialog_detail),
                frameName,
                time,
                unit
            )

            binding.btnSelect.setOnClickListener {
                dismiss()
            }

            binding.btnClose.setOnClickListener {
                dismiss()
            }

        }
    }

}
