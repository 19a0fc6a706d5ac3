/*
 * Hosts a transaction screen whose whole layout comes from its view binding; the only thing it
 * gives the base activity is the inflated binding.
 */
package lorleno.transactions.activity

import lorleno.transactions.databinding.ActivityBottomSheetTransactionBinding
import lorleno.ui_components.base.BaseBindingActivity

class BottomSheetTransactionActivity : BaseBindingActivity<ActivityBottomSheetTransactionBinding>() {
    override fun onInflateViewBinding(): ActivityBottomSheetTransactionBinding =
        ActivityBottomSheetTransactionBinding.inflate(layoutInflater)
}
