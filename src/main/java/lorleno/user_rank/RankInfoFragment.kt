/*
 * Shows a full-screen dialog describing creator ranks, built from a CreatorRankInfo that
 * newInstance stores under the "info" argument key. onViewCreated stretches the window and sets
 * the popup background. When the argument is present it also fills the image, title and body, and
 * it wires both the close button and the background layout to dismiss.
 */
package lorleno.user_rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.user_rank.databinding.FragmentRankInfoBinding
import lorleno.user_rank.model.CreatorRankInfo
import lorleno.utils.ImageLoader

class RankInfoFragment : BaseBindingDialogFragment<FragmentRankInfoBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(info: CreatorRankInfo): RankInfoFragment {
            val fragment = RankInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRankInfoBinding {
        // Inflated without attaching to the container, because the dialog fragment adds the view
        // itself.
        val binding = FragmentRankInfoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onStart() {
        super.onStart()

        // Sizing is applied again here because super.onStart shows the dialog, so the window keeps
        // the full-screen layout once it is visible.
        dialog?.window?.setLayout(
            MATCH_PARENT,
            MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            MATCH_PARENT,
            MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        val info = arguments?.getParcelable<CreatorRankInfo>("info")
        if (info != null) {
            context?.let {
                // A null imageUrl is passed on as an empty string, so ImageLoader is still called.
                binding?.ivRank?.let { rankImageView -> ImageLoader.setImage(it, info.imageUrl ?: "", rankImageView) }
            }
            binding?.tvTitle?.setText(info.title)
            binding?.tvBody?.setText(info.body)
        }

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }

        binding?.layoutBg?.setOnClickListener {
            dismiss()
        }
    }
}
