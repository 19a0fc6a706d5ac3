/*
 * Shows the user's diamond balance and when it was last updated, two HTML-formatted help messages,
 * and a button that opens the store. The balance comes from a BuyCoinsViewModel shared with the
 * host activity. When the view is created, the fragment first wires the views, then subscribes to
 * diamondAmount, and only then asks the view model to load the amounts. Pull-to-refresh sends the
 * same load request again.
 */
package lorleno.transactions.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.transactions.R
import lorleno.transactions.databinding.FragmentMainDiamondBinding
import lorleno.transactions.viewModel.BuyCoinsViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.utils.StrFormatter

class MainDiamondFragment : BaseBindingFragment<FragmentMainDiamondBinding>() {

    /**
     * Scoping to requireActivity() lets sibling fragments in the same activity share one view
     * model and its amounts; lazy delays the lookup until first use, which happens after the
     * fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get<BuyCoinsViewModel>(BuyCoinsViewModel::class.java)
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainDiamondBinding {
        return FragmentMainDiamondBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObserve()
        viewModel.getCurrencyAmount()
    }

    private fun setupViews() {
        // binding comes from the base class and is nullable; when it is null nothing here is
        // wired.
        binding?.apply {
            val qaMessage1 = getString(R.string.wallet_diamond_qa_1_message)
            tvStoreQa1Message.text = HtmlCompat.fromHtml(qaMessage1, HtmlCompat.FROM_HTML_MODE_COMPACT)

            val qaMessage2 = getString(R.string.wallet_diamond_qa_2_message)
            tvStoreQa2Message.text = HtmlCompat.fromHtml(qaMessage2, HtmlCompat.FROM_HTML_MODE_COMPACT)

            swipeRefreshTransaction.setOnRefreshListener {
                viewModel.getCurrencyAmount()
                // The spinner is cleared as soon as the request is sent, not when the new amount
                // arrives.
                binding?.swipeRefreshTransaction?.isRefreshing = false
            }

            // Both history views start hidden even though their click listeners are attached
            // below.
            imgHistory.setVisibility(View.GONE)
            tvHistory.setVisibility(View.GONE)
            imgHistory.setOnClickListener { openDiamondHistoryView() }
            tvHistory.setOnClickListener { openDiamondHistoryView() }
            tvStoreButton.setOnClickListener { openStoreView() }
        }
    }

    private fun setupObserve() {
        // pair.first is the amount and pair.second the update time, and either one falls back to
        // "--"; for example, (1234, null) shows the formatted 1234 and an update line filled with
        // "--".
        viewModel.diamondAmount
            .observe(viewLifecycleOwner, { pair ->
                binding?.tvDiamondAmount?.text = (pair.first?.let { StrFormatter.decimal(it) } ?: "--")
                binding?.tvUpdateAt?.text = String.format(getString(R.string.update_at), pair.second ?: "--")
            })
    }

    private fun openStoreView() {
        // activity is null once the fragment is detached, so a tap at that point does nothing.
        activity?.let {
            it.startActivity(Actions.openStore(it))
        }
    }

    private fun openMissionView() {
        activity?.let {
            it.startActivity(Actions.openDailyRewardIntent(it))
        }
    }

    private fun openDiamondHistoryView() {
    }

    companion object {

        /**
         * Lets Java callers write MainDiamondFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): MainDiamondFragment {
            return MainDiamondFragment()
        }

    }
}
