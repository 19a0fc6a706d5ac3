/*
 * Shows a full-screen popup with a mission image and title, and an optional Lottie animation; it
 * closes when tapped or after six seconds. newInstance puts the three values into the arguments
 * bundle, onCreate copies them into the fields, and onViewCreated fills the views from those
 * fields. If arguments are present, onCreate overwrites any value assigned to the fields directly.
 */
package lorleno.live_room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorleno.live_room.R
import lorleno.live_room.databinding.FragmentMissionStagePopupBinding
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.UnitConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MissionStageDialogFragment :
    BaseBindingDialogFragment<FragmentMissionStagePopupBinding>() {
    var imageUrl: String = "null"
    var title: String = ""
    var animation: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(
            imageUrl: String,
            title: String,
            animation: Boolean
        ): MissionStageDialogFragment {
            val fragment = MissionStageDialogFragment()
            val args = Bundle()
            args.putString("imageUrl", imageUrl)
            args.putString("title", title)
            args.putBoolean("animation", animation)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMissionStagePopupBinding {
        return FragmentMissionStagePopupBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives an empty string here. If there is no arguments bundle at all,
            // the fields keep their initial values.
            imageUrl = it.getString("imageUrl", "")
            title = it.getString("title", "")
            // A missing key reads as false, so the popup shows no animation.
            animation = it.getBoolean("animation")
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the full-screen size again each time the dialog starts; onViewCreated sets it once
        // earlier.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        // The image loads only when both the view and the context are non-null.
        binding?.ivLiveMission?.let {
            context?.let { context ->
                ImageLoader.setImage(context, imageUrl, it)
            }
        }

        binding?.tvMissionTitle?.text = title

        if (animation) {
            binding?.lottieAnim?.visibility = View.VISIBLE
            binding?.lottieAnim?.playAnimation()
            binding?.tvMissionTitle?.setBackgroundResource(R.color.transparent)
        } else {
            // With no animation, the Lottie view is sized to a 120dp square, converted to pixels,
            // and never played. The title gets a drawable background instead of a transparent one.
            val params = binding?.lottieAnim?.layoutParams
            val size = UnitConverter.getPxByDp(resources, 120f)
            params?.height = size
            params?.width = size
            binding?.lottieAnim?.layoutParams = params
            binding?.tvMissionTitle?.setBackgroundResource(R.drawable.bg_mission_stage_text)
        }

        // Tapping anywhere on the root layout closes the popup.
        binding?.layoutParent?.setOnClickListener {
            dismiss()
        }

        // Close the popup automatically after 6 seconds
        MainScope().launch(Dispatchers.Main) {
            delay(6000)
            // This scope is not tied to the fragment, so dismiss may run after a tap has already
            // closed the popup. Any exception it throws here is ignored.
            try {
                dismiss()
            } catch (_: Exception) {
            }
        }
    }
}
