/*
 * Shows a full-screen dialog with a rule image and a rule message taken from its arguments.
 * newInstance stores both values in the argument bundle, and onViewCreated reads them back, loads
 * the image through ImageLoader and sets the message as a spannable text. Tapping the close button
 * or the parent frame dismisses the dialog.
 */
package lorleno.guardian.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorleno.guardian.R
import lorleno.guardian.databinding.FragmentGuardianRuleBinding
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.toSpannableStringBuilder

class GuardianRuleDialogFragment : BaseBindingDialogFragment<FragmentGuardianRuleBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: String, ruleMessage: String) = GuardianRuleDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("imageUrl", imageUrl)
                    putString("ruleMessage", ruleMessage)
                }
            }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGuardianRuleBinding {
        return FragmentGuardianRuleBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated each time the fragment starts, so the full-screen
        // window size set there is applied again here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        binding?.guardianRuleClose?.setOnClickListener {
            dismiss()
        }
        // The parent frame fills the dialog, so a tap on it also dismisses the dialog.
        binding?.guardianRuleParentFrame?.setOnClickListener {
            dismiss()
        }

        // With no arguments nothing is set; a missing imageUrl leaves the image untouched, and a
        // missing ruleMessage shows empty text.
        arguments?.let {
            //set Rule Image
            it.getString("imageUrl")?.let { imageUrl ->
                binding?.guardianRuleImage?.let { imageView ->
                    ImageLoader.setImage(this, imageUrl, imageView)
                }
            }
            //set Rule content
            binding?.guardianRuleDesc?.let { textView ->
                "${it.getString("ruleMessage", "")}".toSpannableStringBuilder().let { ruleMessage ->
                    textView.text = ruleMessage
                }
            }
        }
    }

}
