/*
 * Shows a full-screen dialog telling the user they lack enough coins, with a button to go buy
 * more. The buy button starts the coin purchase screen through an activity-result launcher. When
 * that screen returns, the activity-scoped VipViewModel refreshes the coin amount and the dialog
 * closes itself.
 */
package lorleno.vip.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.vip.R
import lorleno.vip.databinding.FragmentVipNotEnoughCoinBinding
import lorleno.vip.viewModel.VipViewModel

class VipNotEnoughCoinFragment : BaseBindingDialogFragment<FragmentVipNotEnoughCoinBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(VipViewModel::class.java)
    }

    companion object {
        /**
         * 建立此類別之實體
         *
         * @return [VipNotEnoughCoinFragment]   鑽石不足提示 Fragment
         */
        @JvmStatic
        fun newInstance() =
                VipNotEnoughCoinFragment().apply {
                }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVipNotEnoughCoinBinding {
        return FragmentVipNotEnoughCoinBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Sizing is applied again each time the dialog starts, keeping the window full screen
        // whenever it becomes visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)
        // The launcher is registered in onViewCreated, before the fragment reaches onStart, as
        // fragment result registration requires.
        binding?.apply {
            // 購買鑽石流程開啟
            val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { result ->
                // 購買鑽石流程返回後更新鑽石數量
                viewModel.getCoinAmount()
                // Triggers the close listener, so the dialog is dismissed whatever result code the
                // purchase screen returns.
                btnClose.performClick()
            }
            btnBuyCoin.setOnClickListener {
                // The intent for the full-screen coin purchase flow is built by Actions from the
                // current context.
                launcher.launch(Actions.openCoinFullScreenTransactionIntent(requireContext()))
            }
            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

}
