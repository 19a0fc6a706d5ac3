/*
 * Shows the details of one coin purchase, read from the Parcelable stored under "data" in the
 * launching intent. onCreate loads that record, makes the back button close the screen, and then
 * fills in the order id, the amount paid in baht, the coins received and a colored status label.
 * If the record is missing, every field below reads it through safe calls instead of failing.
 */
package lorleno.payment_history.activity

import android.os.Bundle

import lorleno.payment_history.R
import lorleno.payment_history.databinding.ActivityBuycoinHistoryBinding
import lorleno.payment_history.model.ItemBuyHistory
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.utils.StrFormatter

class BuyCoinHistoryActivity : BaseBindingActivity<ActivityBuycoinHistoryBinding>() {

    /**
     * Stays null when the intent has no extras or no "data" entry.
     */
    private var data: ItemBuyHistory? = null

    override fun onInflateViewBinding(): ActivityBuycoinHistoryBinding {
        return ActivityBuycoinHistoryBinding.inflate(layoutInflater)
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

        // transactionAmount is the money paid and goes through the baht format string, while
        // amount on the next line is the coin count and is shown without a currency.
        binding.tvAmount.text = String.format(getString(R.string.string_with_baht), StrFormatter.decimal(data?.transactionAmount))
        binding.tvCoinReceived.text = StrFormatter.decimal(data?.amount)

        // Each branch sets the label background as a side effect and returns the label text.
        // Matching is exact and case-sensitive, so "Completed" falls to else.
        binding.tvStatus.text = when(data?.status) {
            "completed" -> {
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
