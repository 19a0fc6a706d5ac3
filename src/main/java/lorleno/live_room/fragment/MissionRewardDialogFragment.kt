/*
 * Shows a full-screen reward popup with an image, title and description, then closes itself after
 * six seconds. newInstance stores the three strings in the fragment arguments. onCreate reads them
 * back into fields, and onViewCreated binds those fields into the layout. Because the values
 * travel through arguments, they are restored whenever the fragment is recreated with the same
 * arguments.
 */
package lorleno.live_room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lorleno.live_room.R
import lorleno.live_room.databinding.FragmentMissionRewardPopupBinding
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader

class MissionRewardDialogFragment : BaseBindingDialogFragment<FragmentMissionRewardPopupBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: String, title: String, description: String): MissionRewardDialogFragment {
            val fragment = MissionRewardDialogFragment()
            val args = Bundle()
            args.putString("imageUrl", imageUrl)
            args.putString("title", title)
            args.putString("description", description)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These fields default to empty text and are filled in onCreate from the arguments bundle.
     */
    var imageUrl: String = ""
    var title: String = ""
    var description: String = ""

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMissionRewardPopupBinding {
        return FragmentMissionRewardPopupBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to "" rather than null, so the view binding below never
            // receives null text.
            imageUrl = it.getString("imageUrl","")
            title = it.getString("title","")
            description = it.getString("description","")
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so the full-screen size is applied again once the
        // dialog is started.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        binding?.ivLiveMission?.let { ivLiveMission ->
            context?.let {ctx->
                ImageLoader.setImage(ctx, imageUrl, ivLiveMission)
            }
        }
        binding?.tvMissionTitle?.text = title
        binding?.tvMissionDescription?.text = description

        // Auto-close timer: the coroutine waits 6000 ms on the main scope and then dismisses. Any
        // exception thrown by dismiss at that moment is swallowed, so the delayed close cannot
        // crash the app.
        MainScope().launch {
            delay(6000)
            try{
                dismiss()
            }catch (ex : Exception){}
        }
    }

}
