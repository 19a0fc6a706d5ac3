/*
 * Shows the lucky wheel's title and description, both read from string resources, inside a dialog.
 * onInflateViewBinding builds the view tree without attaching it to the container. onViewCreated
 * then writes the texts and hooks up the background tap.
 */
package lorleno.misson_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lorleno.misson_center.R
import lorleno.misson_center.databinding.ModalWheelDetailBinding
import lorleno.ui_components.base.BaseBindingDialogFragment

/**
 * Full-screen popup explaining the lucky wheel; tapping the background closes it.
 */
class WheelDetailDialogFragment : BaseBindingDialogFragment<ModalWheelDetailBinding>() {

    override fun onStart() {
        super.onStart()
        // Sizing is applied in onStart, once the dialog and its window exist; a null dialog or
        // window skips it without error.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ModalWheelDetailBinding = ModalWheelDetailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, no text is set and the background gets no click listener.
        binding?.let {
            it.tvWheelDetailTitle.text = getString(R.string.mission_wheel_detail_title)
            it.tvWheelDetailDescription.text = getString(R.string.mission_wheel_detail_description)
            it.layoutBg.setOnClickListener { dismiss() }
        }
    }
}
