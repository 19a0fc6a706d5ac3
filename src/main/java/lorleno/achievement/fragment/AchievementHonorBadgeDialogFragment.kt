/*
 * Shows a full-screen, cancelable dialog with up to three honor badge rewards, each with an image
 * and a title, under a heading built from the current month. newInstance stores only the non-null
 * values in the argument Bundle under fixed keys, and onViewCreated reads the same keys back to
 * load images and set texts. The close button dismisses the dialog, and the more button starts the
 * intent from Actions.openAchievementIntent.
 */
package lorleno.achievement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.util.Date
import kotlin.jvm.JvmStatic
import lorleno.achievement.R
import lorleno.achievement.databinding.FragmentAchievementHonorBadgePopupBinding
import lorleno.actions.Actions
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.toPrettyMonth

class AchievementHonorBadgeDialogFragment : BaseBindingDialogFragment<FragmentAchievementHonorBadgePopupBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(
            imageUrl1: String?,
            title1: String?,
            imageUrl2: String?,
            title2: String?,
            imageUrl3: String?,
            title3: String?
        ): AchievementHonorBadgeDialogFragment {
            val fragment = AchievementHonorBadgeDialogFragment()
            val args = Bundle()

            // A null value leaves its key absent, so getString later returns null and that image
            // slot is not loaded.
            imageUrl1?.let { args.putString("imageUrl1", it) }
            imageUrl2?.let { args.putString("imageUrl2", it) }
            imageUrl3?.let { args.putString("imageUrl3", it) }
            // These keys must match the strings read in onViewCreated exactly, or that slot stays
            // empty without any error.
            title1?.let { args.putString("title1", it) }
            title2?.let { args.putString("title2", it) }
            title3?.let { args.putString("title3", it) }

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sets the dialog window to fill the screen each time the dialog starts; onViewCreated makes
     * the same call.
     */
    override fun onStart() {
        super.onStart()
        // 다이얼로그 전체 크기 지정
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAchievementHonorBadgePopupBinding {
        return FragmentAchievementHonorBadgePopupBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // 필요 시 배경도 투명하게
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        // Without a context, no image or text is set and no click listener is attached.
        val ctx = context ?: return

        // args: imageUrl1~3, title1~3
        arguments?.let { args ->
            args.getString("imageUrl1")?.let { url1 ->
                binding?.honorBadgeRewardImage1?.let { imgView ->
                    ImageLoader.setImage(ctx, url1, imgView)
                }
            }
            args.getString("imageUrl2")?.let { url2 ->
                binding?.honorBadgeRewardImage2?.let { imgView ->
                    ImageLoader.setImage(ctx, url2, imgView)
                }
            }
            args.getString("imageUrl3")?.let { url3 ->
                binding?.honorBadgeRewardImage3?.let { imgView ->
                    ImageLoader.setImage(ctx, url3, imgView)
                }
            }

            // 타이틀 텍스트
            binding?.honorBadgeRewardTitle1?.text = args.getString("title1")
            binding?.honorBadgeRewardTitle2?.text = args.getString("title2")
            binding?.honorBadgeRewardTitle3?.text = args.getString("title3")
        }
        binding?.honorBadgeClose?.setOnClickListener {
            dismiss()
        }

        binding?.honorBadgeMoreButton?.setOnClickListener {
            // Nothing is started if the fragment is no longer attached to an activity.
            activity?.let { activity ->
                startActivity(Actions.openAchievementIntent(activity))
            }
        }

        // The heading is filled only when the inflated layout contains that view.
        if(binding?.honorBadgeTitle != null) {
            val output_month = Date().toPrettyMonth()
            val message: String = getString(R.string.achievement_honor_popup_title)
            // The string resource serves as the format pattern, and the month text for the current
            // date fills it, so the resource needs a matching placeholder.
            binding?.honorBadgeTitle?.text = String.format(message,output_month)
        }

    }


}
