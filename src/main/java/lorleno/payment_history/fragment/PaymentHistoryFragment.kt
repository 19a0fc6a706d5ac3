/*
 * Shows a paged list of either top-up (buy) or cash-out transactions inside a dialog fragment,
 * chosen by the "pageType" argument that newInstance stores. onViewCreated attaches one adapter to
 * the list, observes the matching list from a view model shared with the host activity, asks for
 * the first page and asks for more while the user scrolls near the end. The adapter builds holders
 * by view type and hands every bind to setupViewHolder, which fills transaction rows and month
 * header rows. Each row's expanded or collapsed state lives on its item, so a rebound row shows
 * the same state again.
 */
package lorleno.payment_history.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.payment_history.R
import lorleno.payment_history.databinding.FragmentPaymentHistoryBinding
import lorleno.payment_history.model.DateSortAbleRecyclerViewItem
import lorleno.payment_history.model.ItemBuyHistory
import lorleno.payment_history.model.ItemCashoutHistory
import lorleno.payment_history.model.ItemMonth
import lorleno.payment_history.viewHolder.ItemMonthViewHolder
import lorleno.payment_history.viewHolder.ItemTransactionHistoryViewHolder
import lorleno.payment_history.viewModel.PaymentHistoryViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.getPx
import lorleno.utils.scaledDrawable
import lorleno.utils.StrFormatter

class PaymentHistoryFragment : BaseBindingDialogFragment<FragmentPaymentHistoryBinding>() {

    companion object {
        /**
         * These two values are the only page types onViewCreated acts on; any other string leaves
         * the list empty and loads nothing.
         */
        const val PAGE_TYPE_BUY = "type_buy"
        const val PAGE_TYPE_CASHOUT = "type_cash_out"

        @JvmStatic
        fun newInstance(pageType: String) =
            PaymentHistoryFragment().apply {
                // The key "pageType" must match the key read back in onViewCreated.
                arguments = Bundle().apply {
                    putString("pageType", pageType)
                }
            }
    }

    /**
     * The view model is lazy because requireActivity throws before the fragment is attached; it is
     * first touched in onViewCreated. Scoping it to the activity means every fragment of this
     * class in the same activity shares one instance.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(PaymentHistoryViewModel::class.java) }
    /**
     * The scroll listeners read this manager's child count and first visible position to decide
     * when to load the next page.
     */
    private val rvLayoutManager = LinearLayoutManager(context)
    /**
     * The first lambda maps view types 1 and 2 to the transaction holder, 3 to the month header,
     * and anything else to an empty holder that setupViewHolder leaves untouched. The second
     * lambda casts every item to DateSortAbleRecyclerViewItem, so an item of any other type throws
     * ClassCastException.
     */
    private val rvAdapter = BaseRecyclerViewAdapter(
        { viewType: Int, view: ViewGroup ->
            when (viewType) {
                1, 2 -> {
                    ItemTransactionHistoryViewHolder(view)
                }
                3 -> {
                    ItemMonthViewHolder(view)
                }
                else -> {
                    object : RecyclerView.ViewHolder(view) {}
                }
            }
        },
        { viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem, viewType: Int ->

            setupViewHolder(viewHolder, viewItem as DateSortAbleRecyclerViewItem)

        }
    )

    /**
     * Dispatches on holder type, then on item type. Holders are recycled, so each branch sets
     * every text, visibility and drawable it uses, so values from the previously bound item do not
     * remain.
     */
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: DateSortAbleRecyclerViewItem) {
        if (viewHolder is ItemTransactionHistoryViewHolder) {
            if (viewItem is ItemBuyHistory) {
                viewHolder.tvType.text = getString(R.string.transaction_history_topup)
                viewItem.let {
                    val txAmount = viewItem.transactionAmount
                    viewHolder.tvAmount.text =
                        String.format(getString(R.string.string_with_baht), StrFormatter.decimal(txAmount))
                    // Null amounts skip the sign and colour step. For 150.0 a "+" is put before
                    // the formatted text and the colour is green; for -20.0 the formatter's own
                    // minus stays and the negative colour is used. The text is changed inside the
                    // colour expression, before setTextColor runs.
                    txAmount?.let {
                        viewHolder.tvAmount.setTextColor(
                            if (txAmount > 0) {
                                viewHolder.tvAmount.text = "+${viewHolder.tvAmount.text}"
                                ContextCompat.getColor(requireContext(), R.color.leafy_green)
                            } else if (txAmount == 0.0) {
                                // Drop the sign of a negative zero
                                viewHolder.tvAmount.text = (viewHolder.tvAmount.text as String).replace("-", "")
                                ContextCompat.getColor(requireContext(), R.color.leafy_green)
                            } else {
                                ContextCompat.getColor(requireContext(), R.color.negative)
                            }
                        )
                    }
                }
                viewHolder.tvDate.text = StrFormatter.dateFormatWithTime(viewItem.createdAt)
                viewHolder.tvC1R1.text = getString(R.string.transaction_history_title_order)
                viewHolder.tvC1R2.text = getString(R.string.transaction_history_title_gateway)
                viewHolder.tvC1R3.text = getString(R.string.transaction_history_title_coin_received)

                // Known statuses map to a localized label and matching background; any other
                // status shows its raw string on the completed background.
                viewHolder.tvStatus.text = when (viewItem.status) {
                    "completed" -> {
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_completed)
                        getString(R.string.transaction_history_status_completed)
                    }
                    "pending" -> {
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_pending)
                        getString(R.string.transaction_history_status_pending)
                    }
                    "rejected" -> {
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_rejected)
                        getString(R.string.transaction_history_status_rejected)
                    }
                    else -> {
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_completed)
                        viewItem.status
                    }
                }

                // The let is not null-safe, so it runs for a null id too. Both views are first
                // made visible so a recycled row that hid them shows them again, then hidden when
                // there is no id.
                viewItem.id?.toString().let {
                    viewHolder.tvC1R1.visibility = View.VISIBLE
                    viewHolder.tvC2R1.visibility = View.VISIBLE
                    viewHolder.tvC2R1.text = it
                    if (it == null) {
                        viewHolder.tvC1R1.visibility = View.GONE
                        viewHolder.tvC2R1.visibility = View.GONE
                    }
                }

                viewHolder.tvC2R2.text = viewItem.channel

                // Shows the coin amount with a coin icon scaled to getPx(24) in both dimensions on
                // its left.
                viewHolder.tvC2R3.text = StrFormatter.decimal(viewItem.amount)

                viewHolder.tvC2R3.setCompoundDrawablesWithIntrinsicBounds(
                    requireContext().scaledDrawable(R.drawable.ic_coin_16dp, getPx(24), getPx(24)),
                    null,
                    null,
                    null
                )

                // The listener is set again on every bind, so it always opens details for the item
                // currently in this row.
                viewHolder.btnMoreInfo.setOnClickListener {
                    activity?.startActivity(Actions.openBuyCoinDetailIntent(requireContext(), viewItem))
                }
            } else if (viewItem is ItemCashoutHistory) {
                viewHolder.tvType.text = getString(R.string.transaction_history_cashout)
                viewItem.let {
                    // Cash-outs are shown as outgoing amounts
                    val txAmount = viewItem.amount?.times(-1)
                    viewHolder.tvAmount.text =
                        String.format(getString(R.string.string_with_baht), StrFormatter.decimal(txAmount))
                    txAmount?.let {
                        viewHolder.tvAmount.setTextColor(
                            if (txAmount > 0) {
                                viewHolder.tvAmount.text = "+${viewHolder.tvAmount.text}"
                                ContextCompat.getColor(requireContext(), R.color.leafy_green)
                            } else if (txAmount == 0.0) {
                                // Drop the sign of a negative zero
                                viewHolder.tvAmount.text = (viewHolder.tvAmount.text as String).replace("-", "")
                                ContextCompat.getColor(requireContext(), R.color.leafy_green)
                            } else {
                                ContextCompat.getColor(requireContext(), R.color.negative)
                            }
                        )
                    }
                }
                viewHolder.tvDate.text = StrFormatter.dateFormatWithTime(viewItem.createdAt)
                viewHolder.tvC1R1.text = getString(R.string.transaction_history_title_order)
                viewHolder.tvC1R2.text = getString(R.string.transaction_history_title_bank_name)
                viewHolder.tvC1R3.text = getString(R.string.transaction_history_title_bank_no)

                // Both "transferred" and "approved" count as completed for cash-outs.
                viewHolder.tvStatus.text = when (viewItem.status) {
                    "transferred",
                    "approved" -> {
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_completed)
                        getString(R.string.transaction_history_status_completed)
                    }
                    "pending" -> {
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_pending)
                        getString(R.string.transaction_history_status_pending)
                    }
                    "rejected" -> {
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_rejected)
                        getString(R.string.transaction_history_status_rejected)
                    }
                    else -> {
                        viewHolder.tvStatus.setBackgroundResource(R.drawable.background_transaction_status_completed)
                        viewItem.status
                    }
                }

                viewItem.id?.toString().let {
                    viewHolder.tvC1R1.visibility = View.VISIBLE
                    viewHolder.tvC2R1.visibility = View.VISIBLE
                    viewHolder.tvC2R1.text = it

                    if (it == null) {
                        viewHolder.tvC1R1.visibility = View.GONE
                        viewHolder.tvC2R1.visibility = View.GONE
                    }
                }

                viewHolder.tvC2R2.text = viewItem.bankName

                // For cash-outs the third row holds the bank account number instead of a coin
                // amount.
                viewHolder.tvC2R3.text = viewItem.bankAccNumber

                // Clears the coin icon that a recycled buy row may have left on this view.
                viewHolder.tvC2R3.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )

                viewHolder.btnMoreInfo.setOnClickListener {
                    activity?.startActivity(Actions.openCashoutDetailIntent(requireContext(), viewItem))
                }
            }
            // Restores the expanded state stored on the item, with the arrow turned 180 degrees
            // when open.
            viewHolder.layoutDetail.visibility = if (viewItem.showMoreDetail) View.VISIBLE else View.GONE
            viewHolder.btnShowDetail.rotation = if (viewItem.showMoreDetail) 180f else 0F
            // The toggle reads the view's current visibility, not the item flag, and writes the
            // new state back to the item so it survives rebinding after scrolling.
            viewHolder.btnShowDetail.setOnClickListener {
                if (viewHolder.layoutDetail.visibility == View.VISIBLE) {
                    it.rotation = 0f
                    viewHolder.layoutDetail.visibility = View.GONE
                    viewItem.showMoreDetail = false
                } else {
                    it.rotation = 180f
                    viewHolder.layoutDetail.visibility = View.VISIBLE
                    viewItem.showMoreDetail = true
                }
            }
        } else if (viewHolder is ItemMonthViewHolder) {
            if (viewItem is ItemMonth) {
                viewHolder.tvDate.text = viewItem.text
            }
        }
    }


    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentHistoryBinding {
        return FragmentPaymentHistoryBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both binding and the page-type argument may be null, and then the matching setup step is
        // skipped.
        binding?.apply {
            rvPaymentHistory.apply {
                layoutManager = rvLayoutManager
                adapter = rvAdapter
            }

        }

        // A missing or unknown page type leaves the adapter empty: nothing is observed or loaded.
        arguments?.getString("pageType")?.let {
            when (it) {
                PAGE_TYPE_CASHOUT -> {
                    // Each emitted list is handed to the adapter; the observer is tied to the view
                    // lifecycle so it stops when the view is destroyed.
                    viewModel.cashoutHistoryList.observe(viewLifecycleOwner) { list ->
                        rvAdapter.setRecyclerItem(list)
                    }

                    // The first page is requested only after the observer is attached.
                    viewModel.getCashoutHistory()

                    // Worked example: with 8 children shown, first visible position 10 and 20
                    // items, 18 is at least 17, so the next page is requested. This runs on every
                    // onScrolled call while the condition holds, so repeated requests reach the
                    // view model.
                    binding?.rvPaymentHistory?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)

                            // Load the next page when close to the end of the list
                            if ((rvLayoutManager.childCount + rvLayoutManager.findFirstVisibleItemPosition()) >= rvAdapter.itemCount - 3) {
                                viewModel.getCashoutHistory()
                            }
                        }
                    })
                }

                // Mirrors the cash-out branch, using the buy history list and loader.
                PAGE_TYPE_BUY -> {
                    viewModel.buyHistoryList.observe(viewLifecycleOwner) { list ->
                        rvAdapter.setRecyclerItem(list)
                    }

                    viewModel.getBuyHistory()

                    binding?.rvPaymentHistory?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)

                            // Load the next page when close to the end of the list
                            if ((rvLayoutManager.childCount + rvLayoutManager.findFirstVisibleItemPosition()) >= rvAdapter.itemCount - 3) {
                                viewModel.getBuyHistory()
                            }
                        }
                    })
                }
            }
        }
    }
}
