/*
 * Shows the combo reward explanation as a dialog whose window fills the screen. onStart sizes the
 * window; onViewCreated sets the transparent backdrop, the two texts and the close handler on the
 * background layout.
 */
package lorleno.daily_login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lorleno.daily_login.R
import lorleno.daily_login.databinding.ModalSpecialRewardBinding
import lorleno.ui_components.base.BaseBindingDialogFragment

/**
 * Full-screen popup explaining the login combo (special) reward; tapping the background closes it.
 */
class ComboDetailDialogFragment : BaseBindingDialogFragment<ModalSpecialRewardBinding>() {

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog window exists, and MATCH_PARENT in both
        // directions makes layoutBg span the screen, so a tap anywhere on it dismisses.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ModalSpecialRewardBinding = ModalSpecialRewardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)
        // binding is nullable here; when it is null, no text is set and no close handler is
        // attached.
        binding?.let {
            it.tvSpecialRewardTitle.text = getString(R.string.daily_combo_detail_title)
            it.tvSpecialRewardDetail.text = getString(R.string.daily_combo_detail_description)
            it.layoutBg.setOnClickListener { dismiss() }
        }
    }
}
