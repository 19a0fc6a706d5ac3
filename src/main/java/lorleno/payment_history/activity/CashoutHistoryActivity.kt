/*
 * Shows the details of one cash-out request, read from the Parcelable stored under "data" in the
 * launching intent. onCreate loads that record, makes the back button close the screen, and fills
 * in the order id, the amount in baht, the bank name, the account number and a colored status
 * label. A missing record leaves data null, and every field reads it through safe calls.
 */
package lorleno.payment_history.activity

import android.os.Bundle

import lorleno.payment_history.R
import lorleno.payment_history.databinding.ActivityCashoutHistoryBinding
import lorleno.payment_history.model.ItemCashoutHistory
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.utils.StrFormatter

class CashoutHistoryActivity : BaseBindingActivity<ActivityCashoutHistoryBinding>() {

    /**
     * Stays null when the intent has no extras or no "data" entry.
     */
    private var data: ItemCashoutHistory? = null

    override fun onInflateViewBinding(): ActivityCashoutHistoryBinding {
        return ActivityCashoutHistoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            data = it.getParcelable("data")
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.tvOrder.text = data?.id?.toString()

        // Unlike a coin purchase, the record's amount field here is the money value, so it is the
        // one given the baht format.
        binding.tvAmount.text = String.format(getString(R.string.string_with_baht), StrFormatter.decimal(data?.amount))
        binding.tvBankName.text = data?.bankName
        binding.tvBankNo.text = data?.bankAccNumber
        // Both "approved" and "transferred" show the completed label and style, so the screen does
        // not tell these two states apart.
        binding.tvStatus.text = when(data?.status) {
            "approved", "transferred" -> {
                binding.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_completed)
                getString(R.string.transaction_history_status_completed)
            }
            "pending" -> {
                binding.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_pending)
                getString(R.string.transaction_history_status_pending)
            }
            "rejected" -> {
                binding.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_rejected)
                getString(R.string.transaction_history_status_rejected)
            }
            else -> {
                binding.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_completed)
                data?.status
            }
        }
    }
}
