/*
 * The base class inflates the binding through onInflateViewBinding. onStart stretches the dialog
 * window, and onViewCreated fills both texts and makes either tap dismiss the dialog.
 */
package lorleno.vip.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.vip.R
import lorleno.vip.databinding.FragmentVipInfoBinding

/**
 * Full-screen popup explaining the VIP tiers; the close button or the background closes it.
 */
class VipInfoDialogFragment : BaseBindingDialogFragment<FragmentVipInfoBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = VipInfoDialogFragment()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists, so that MATCH_PARENT in both
        // directions replaces the window's default size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVipInfoBinding = FragmentVipInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the base class has no binding, no text is set and no click is wired.
        binding?.let {
            it.tvTitle.text = getString(R.string.vip_info_title)
            it.tvBody.text = getString(R.string.vip_info_body)
            it.btnClose.setOnClickListener { dismiss() }
            it.layoutBg.setOnClickListener { dismiss() }
        }
    }
}
