/*
 * Shows a full-screen dialog with live policy text and a button that opens the go-live screen. The
 * policy is requested from GoLiveViewModel in the host activity's current language and written
 * into tvPolicy when the livePolicy LiveData emits.
 */
package lorleno.live_create.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import lorleno.actions.Actions
import lorleno.live_create.databinding.FragmentLivePolicyBinding
import lorleno.live_create.viewModel.GoLiveViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.PlatformArchUtils

class LivePolicyDialogFragment: BaseBindingDialogFragment<FragmentLivePolicyBinding>() {

    private var viewModel: GoLiveViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so this is a separate instance from any activity-scoped
        // GoLiveViewModel.
        viewModel = ViewModelProvider(this).get(GoLiveViewModel::class.java)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLivePolicyBinding {
        return FragmentLivePolicyBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(lorleno.live_create.R.color.bg_popup_transparent)
        binding?.btnClose?.setOnClickListener {
            dismiss()
        }
        binding?.btnLiveStart?.let {
            it.setOnClickListener {
                // The target screen depends on PlatformArchUtils.isCanRunVdoLib(). The dialog
                // closes after the activity is started.
                startActivity(if(PlatformArchUtils.isCanRunVdoLib()) Actions.openGoLiveIntent(requireContext()) else Actions.openGoLiveX86Intent(requireContext()))
                dismiss()
            }
        }
        viewModel?.livePolicy?.observe(viewLifecycleOwner){
            binding?.tvPolicy?.text = it
        }
        // Requires the host activity to be a BaseBindingActivity, otherwise the cast throws
        // ClassCastException.
        viewModel?.getLivePolicy((activity as BaseBindingActivity<*>).currentLanguage)
    }

}
