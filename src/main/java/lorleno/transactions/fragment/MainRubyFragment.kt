/*
 * Ruby counterpart of the diamond wallet screen, sharing the activity-scoped BuyCoinsViewModel. It
 * shows the ruby balance and its update time, plus two HTML help messages. It also has links to
 * the store, to ruby history and to the daily reward mission. On view creation it wires the views,
 * subscribes to rubyAmount and then requests the amounts; pull-to-refresh repeats that request.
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
import lorleno.transactions.databinding.FragmentMainRubyBinding
import lorleno.transactions.viewModel.BuyCoinsViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.utils.StrFormatter

class MainRubyFragment : BaseBindingFragment<FragmentMainRubyBinding>() {

    /**
     * Activity scope means this fragment and the diamond fragment read from the same view model
     * instance when they are hosted by the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get<BuyCoinsViewModel>(BuyCoinsViewModel::class.java)
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainRubyBinding {
        return FragmentMainRubyBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObserve()
        viewModel.getCurrencyAmount()
    }

    private fun setupViews() {
        binding?.apply {
            val qaMessage1 = getString(R.string.wallet_ruby_qa_1_message)
            tvStoreQa1Message.text = HtmlCompat.fromHtml(qaMessage1, HtmlCompat.FROM_HTML_MODE_COMPACT)

            val qaMessage2 = getString(R.string.wallet_ruby_qa_2_message)
            tvStoreQa2Message.text = HtmlCompat.fromHtml(qaMessage2, HtmlCompat.FROM_HTML_MODE_COMPACT)

            // The refresh indicator is turned off as soon as the request goes out, so it never
            // waits for the new amount.
            swipeRefreshTransaction.setOnRefreshListener {
                viewModel.getCurrencyAmount()
                binding?.swipeRefreshTransaction?.isRefreshing = false
            }

            // History views start hidden; their listeners only take effect if something makes them
            // visible later.
            imgHistory.setVisibility(View.GONE)
            tvHistory.setVisibility(View.GONE)
            imgHistory.setOnClickListener { openRubyHistoryView() }
            tvHistory.setOnClickListener { openRubyHistoryView() }
            tvStoreButton.setOnClickListener { openStoreView() }
            // Three separate views (icon, arrow and label) all open the same daily reward screen,
            // so the whole mission row responds to taps.
            imageMission.setOnClickListener { openMissionView() }
            imageStoreMissionArrow.setOnClickListener { openMissionView() }
            tvStoreMission.setOnClickListener { openMissionView() }
        }
    }

    private fun setupObserve() {
        // A null amount or null time in the emitted pair is shown as "--" rather than left blank.
        viewModel.rubyAmount
            .observe(viewLifecycleOwner, { pair ->
                binding?.tvRubyAmount?.text = (pair.first?.let { StrFormatter.decimal(it) } ?: "--")
                binding?.tvUpdateAt?.text = String.format(getString(R.string.update_at), pair.second ?: "--")
            })
    }

    private fun openRubyHistoryView() {
        // The intent is built from and started by the current activity, so nothing happens while
        // the fragment is detached.
        activity?.let {
            it.startActivity(Actions.openRubyHistory(it))
        }
    }

    private fun openStoreView() {
        activity?.let {
            it.startActivity(Actions.openStore(it))
        }
    }

    private fun openMissionView() {
        activity?.let {
            it.startActivity(Actions.openDailyRewardIntent(it))
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): MainRubyFragment {
            return MainRubyFragment()
        }

    }
}
