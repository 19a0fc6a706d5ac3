/*
 * Full-screen dialog with a transparent backdrop and two buttons. onViewCreated first sizes and
 * colours the window, then attaches both click handlers to the binding.
 */
package lorleno.edit_profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorleno.actions.Actions
import lorleno.edit_profile.R
import lorleno.edit_profile.databinding.FragmentDialogNotEnoughCoinBinding
import lorleno.ui_components.base.BaseBindingDialogFragment

/**
 * Shown when the coins do not cover a frame renewal: select opens the coin top-up screen, close
 * only dismisses.
 */
class NotEnoughCoinDialogFragment : BaseBindingDialogFragment<FragmentDialogNotEnoughCoinBinding>() {

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDialogNotEnoughCoinBinding {
        return FragmentDialogNotEnoughCoinBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is stretched in both directions so the transparent background covers the
        // whole screen behind the dialog content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        binding?.let { binding ->
            binding.btnSelect.setOnClickListener {
                // The top-up screen is started from the button's own context before dismissing, so
                // the dialog is already gone when the user comes back.
                startActivity(Actions.openCoinFullScreenTransactionIntent(it.context))
                dismiss()
            }
            binding.btnClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
