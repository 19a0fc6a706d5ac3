/*
 * Shows the user's coin balance and a list of coin packages to buy, with a row of payment gateway
 * buttons that chooses which package list is requested. All data lives in an activity-scoped
 * BuyCoinsViewModel. onViewCreated attaches the list, registers an observer for each LiveData the
 * screen reacts to, then requests the gateway config, bonuses and balance. The config observer
 * decides which gateway buttons appear and taps a default one in code. A buy tap in the list goes
 * back to the view model, and its billing and deposit results come back as dialogs.
 */
package lorleno.transactions.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.BillingClient

import lorleno.transactions.R
import lorleno.transactions.TransactionCustomDialog
import lorleno.transactions.adapter.BuyCoinsRecyclerViewAdapter
import lorleno.transactions.databinding.FragmentMainTransactionBinding
import lorleno.transactions.model.GateWaySelectorRecyclerViewItem
import lorleno.transactions.model.PackageRecyclerViewItem
import lorleno.transactions.viewHolder.GateWaySelectorItemViewHolder
import lorleno.transactions.viewHolder.PackageItemViewHolder
import lorleno.transactions.viewModel.BuyCoinsViewModel
import lorleno.ui_components.GridAutoFitLayoutManager
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.DeviceInfoUtils
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter

class MainTransactionFragment : BaseBindingFragment<FragmentMainTransactionBinding>() {
    /**
     * Created on first read, so it must not be touched before the fragment is attached, because
     * requireActivity throws then. Scoping to the activity means every fragment of the same
     * activity gets the same view model instance.
     */
    private val viewModel: BuyCoinsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BuyCoinsViewModel::class.java)
    }

    /**
     * Built when the fragment object is constructed. The listener reads viewModel and
     * requireContext only when a tap happens, which is after the view exists.
     */
    private val mRecyclerViewAdapter = BuyCoinsRecyclerViewAdapter().apply {
        setOnCoinPackageItemClickListener(
            object : BuyCoinsRecyclerViewAdapter.OnItemClickListener {
                override fun buyBtnClick(
                    item: PackageRecyclerViewItem,
                    holder: PackageItemViewHolder
                ) {
                    // A package item with no gateway ignores the buy tap. Nothing is started and
                    // no message is shown.
                    val gateway = item.gateway ?: return
                    // The product id is passed as its string form together with the item's
                    // gateway. The view model then reports progress through startBillingFlow,
                    // billingStatus or depositCoinsStatus, which are observed below.
                    viewModel.startBuyProcess(
                        requireContext(),
                        item.productId.toString(),
                        gateway
                    )
                }

                override fun qrBtnClick(
                    item: GateWaySelectorRecyclerViewItem,
                    holder: GateWaySelectorItemViewHolder
                ) {
                }

                override fun storeBtnClick(
                    item: GateWaySelectorRecyclerViewItem,
                    holder: GateWaySelectorItemViewHolder
                ) {

                }
            }
        )
    }

    /**
     * This is null if read while the fragment has no context; RecyclerView then has no
     * layout manager. The 120 is in dp and is converted to pixels for the current screen density.
     */
    private val mLayoutManager get() = run {
        // The getter runs on each read, so each read builds a new manager. onViewCreated reads it
        // once.
        context?.let {
            GridAutoFitLayoutManager(
                it,
                UnitConverter.getPxByDp(resources, 120f),
                1,
                false
            )
        }
    }

    companion object {
        /**
         * Lets Java callers use MainTransactionFragment.newInstance() without going through the
         * companion. No arguments are put in a bundle.
         */
        @JvmStatic
        fun newInstance() = MainTransactionFragment()
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainTransactionBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentMainTransactionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is nullable, so every view access below uses safe calls and silently does
        // nothing without a binding.
        binding?.rvPackageList?.apply {
            layoutManager = mLayoutManager
            adapter = mRecyclerViewAdapter
        }
        // Pull-to-refresh only asks for the balance again. The spinner is stopped at once, before
        // that request has returned.
        binding?.swipeRefreshTransaction?.setOnRefreshListener {
            viewModel.getCurrencyAmount()
            binding?.swipeRefreshTransaction?.isRefreshing = false
        }
        context?.let {
            // The view model receives a fresh BillingClient builder. This is skipped when there is
            // no context.
            viewModel.initPlayStoreBillingClient(BillingClient.newBuilder(it))
        }
        // The pair holds the coin amount and the last update value, and either part may be null.
        // For example, (null, null) shows "--" as the balance and fills the update_at format
        // string with "--".
        viewModel.coinAmount.observe(viewLifecycleOwner){ pair ->
            val coinAmount = pair.first
            val lastUpdate = pair.second
            binding?.tvCoinAmount?.text =  coinAmount?.let { StrFormatter.decimal(it) } ?: "--"
            binding?.tvUpdateAt?.text = String.format(getString(R.string.update_at), lastUpdate ?: "--")
        }
        // toMutableList makes a new list, so the adapter never holds the LiveData's own list
        // instance.
        viewModel.recyclerViewList.observe(viewLifecycleOwner){ list ->
            mRecyclerViewAdapter.setRecyclerItem(list.toMutableList())
        }
        viewModel.paymentGatewayConfig.observe(viewLifecycleOwner){
            // Comparing with true treats a null flag the same as false. This branch runs only when
            // none of the four flags is true, and then the whole gateway row is hidden.
            if (true != it.creditCardPaymentEnabled && true != it.qrPaymentEnabled && true != it.trueMoneyPaymentEnabled && true != it.inAppPaymentEnabled) {
                binding?.layoutGateway?.visibility = View.GONE
                if (true == it.inAppPaymentEnabled) {
                    viewModel.getStoreCoinsPackageList()
                }
            } else {
                // At least one flag is true here. Each enabled gateway gets a click listener that
                // acts like one radio option. It disables its own button, enables the other three,
                // moves the checked icon to itself and asks the view model for that gateway's
                // packages.
                binding?.let { fragmentMainTransactionBinding ->
                    fragmentMainTransactionBinding.layoutGateway.visibility = View.VISIBLE
                    // Later enabled gateways overwrite this, so the default priority is QR first,
                    // then credit card, then store. For example, with store and credit card on and
                    // QR off, the credit card button is tapped in code below.
                    var defaultShowGateway = BuyCoinsViewModel.Gateway.GATEWAY_PLAYSTORE
                    val checkedIcon = R.drawable.ic_radio_checked
                    val uncheckIcon = R.drawable.ic_radio_uncheck
                    if (true == it.inAppPaymentEnabled) {
                        fragmentMainTransactionBinding.btnStore.setOnClickListener { _ ->
                            fragmentMainTransactionBinding.btnQr.isEnabled = true
                            fragmentMainTransactionBinding.btnStore.isEnabled = false
                            fragmentMainTransactionBinding.btnTmn.isEnabled = true
                            fragmentMainTransactionBinding.btnCreditCard.isEnabled = true

                            fragmentMainTransactionBinding.ivCheckQr.setImageResource(uncheckIcon)
                            fragmentMainTransactionBinding.ivCheckStore.setImageResource(checkedIcon)
                            fragmentMainTransactionBinding.ivCheckTmn.setImageResource(uncheckIcon)
                            fragmentMainTransactionBinding.ivCheckCreditCard.setImageResource(
                                uncheckIcon
                            )
                            viewModel.getStoreCoinsPackageList()
                        }
                        fragmentMainTransactionBinding.btnStore.visibility = View.VISIBLE
                        defaultShowGateway = BuyCoinsViewModel.Gateway.GATEWAY_PLAYSTORE
                    } else {
                        fragmentMainTransactionBinding.btnStore.visibility = View.GONE
                    }
                    // The TMN gateway is never shown
                    fragmentMainTransactionBinding.btnTmn.visibility = View.GONE
                    if (true == it.creditCardPaymentEnabled) {
                        fragmentMainTransactionBinding.btnCreditCard.setOnClickListener { _ ->
                            fragmentMainTransactionBinding.btnQr.isEnabled = true
                            fragmentMainTransactionBinding.btnStore.isEnabled = true
                            fragmentMainTransactionBinding.btnTmn.isEnabled = true
                            fragmentMainTransactionBinding.btnCreditCard.isEnabled = false
                            fragmentMainTransactionBinding.ivCheckQr.setImageResource(uncheckIcon)
                            fragmentMainTransactionBinding.ivCheckStore.setImageResource(uncheckIcon)
                            fragmentMainTransactionBinding.ivCheckTmn.setImageResource(uncheckIcon)
                            fragmentMainTransactionBinding.ivCheckCreditCard.setImageResource(
                                checkedIcon
                            )
                            viewModel.getCreditCardPackageList()
                        }
                        fragmentMainTransactionBinding.btnCreditCard.visibility = View.VISIBLE
                        defaultShowGateway = BuyCoinsViewModel.Gateway.GATEWAY_CREDIT_CARD
                    } else {
                        fragmentMainTransactionBinding.btnCreditCard.visibility = View.GONE
                    }
                    if (true == it.qrPaymentEnabled) {
                        fragmentMainTransactionBinding.btnQr.setOnClickListener { _ ->
                            fragmentMainTransactionBinding.btnQr.isEnabled = false
                            fragmentMainTransactionBinding.btnStore.isEnabled = true
                            fragmentMainTransactionBinding.btnTmn.isEnabled = true
                            fragmentMainTransactionBinding.btnCreditCard.isEnabled = true
                            fragmentMainTransactionBinding.ivCheckQr.setImageResource(checkedIcon)
                            fragmentMainTransactionBinding.ivCheckStore.setImageResource(uncheckIcon)
                            fragmentMainTransactionBinding.ivCheckTmn.setImageResource(uncheckIcon)
                            fragmentMainTransactionBinding.ivCheckCreditCard.setImageResource(
                                uncheckIcon
                            )
                            viewModel.getQRCoinsPackageList()
                        }
                        fragmentMainTransactionBinding.btnQr.visibility = View.VISIBLE
                        defaultShowGateway = BuyCoinsViewModel.Gateway.GATEWAY_QR
                    } else {
                        fragmentMainTransactionBinding.btnQr.visibility = View.GONE
                    }
                    // callOnClick runs the listener set above, so the first package list is loaded
                    // by the same path as a real tap.
                    when (defaultShowGateway) {
                        BuyCoinsViewModel.Gateway.GATEWAY_QR -> {
                            fragmentMainTransactionBinding.btnQr.callOnClick()
                        }
                        BuyCoinsViewModel.Gateway.GATEWAY_CREDIT_CARD -> {
                            fragmentMainTransactionBinding.btnCreditCard.callOnClick()
                        }
                        BuyCoinsViewModel.Gateway.GATEWAY_TMN -> {
                            fragmentMainTransactionBinding.btnTmn.callOnClick()
                        }
                        BuyCoinsViewModel.Gateway.GATEWAY_PLAYSTORE -> {
                            fragmentMainTransactionBinding.btnStore.callOnClick()
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // The purchase screen opens only while an activity is attached. An event that arrives
        // without one is dropped.
        viewModel.startBillingFlow.observe(viewLifecycleOwner) { billingFlowParams ->
            activity?.apply {
                viewModel.billingClient.launchBillingFlow(this, billingFlowParams)
            }
        }
        // USER_CANCELED shows an info dialog and ITEM_ALREADY_OWNED shows an error dialog with its
        // own message. Any other code shows an error dialog with no message passed.
        viewModel.billingStatus.observe(viewLifecycleOwner) {
            when (it) {
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    activity?.let { aActivity ->
                        TransactionCustomDialog.showInfoDialog(
                            aActivity,
                            getString(R.string.billing_user_cancel)
                        )
                    }
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    activity?.let { aActivity ->
                        TransactionCustomDialog.showErrorDialog(
                            aActivity,
                            getString(R.string.billing_already_own)
                        )
                    }
                }
                else -> {
                    activity?.let { aActivity ->
                        TransactionCustomDialog.showErrorDialog(
                            aActivity,
                            null
                        )
                    }
                }
            }
        }
        // On success a coin dialog is shown and the balance is fetched again, but only while an
        // activity is attached. On failure the status message goes into an error dialog.
        viewModel.depositCoinsStatus.observe(viewLifecycleOwner) { depositCoinStatus ->
            if (depositCoinStatus.isSuccess) {
                activity?.let { aActivity ->
                    TransactionCustomDialog.showCoinDialog(aActivity)
                    viewModel.getCurrencyAmount()
                }
            } else {
                activity?.let { aActivity ->
                    TransactionCustomDialog.showErrorDialog(
                        aActivity,
                        depositCoinStatus.msg
                    )
                }
            }
            // The new-deposit subscription is ended after each result, whether it succeeded or
            // failed.
            viewModel.unsubscriptionNewDeposit()
        }
        viewModel.startBrowser.observe(viewLifecycleOwner) {
            context?.apply {
                // The emitted string is parsed as a URI and opened through the web activity
                // extension, using this context.
                val uri = Uri.parse(it)
                uri?.let { webUri ->
                    webUri.openWebActivity(this)
                }
            }
        }
        // Each bonus label is filled with the formatted amount and made visible when a value
        // arrives. Nothing in this fragment hides a label again.
        viewModel.qrExtraBonus.observe(viewLifecycleOwner){
            binding?.tvPromoQr?.apply {
                text = String.format(
                    getString(R.string.received_extra_coin),
                    StrFormatter.decimal(it)
                )
                visibility = View.VISIBLE
            }
        }
        // Same handling as the QR bonus, for the credit card label.
        viewModel.creditCardExtraBonus.observe(viewLifecycleOwner){
            binding?.tvPromoCreditCard?.apply {
                text = String.format(
                    getString(R.string.received_extra_coin),
                    StrFormatter.decimal(it)
                )
                visibility = View.VISIBLE
            }
        }
        // Same handling for the TMN label, although the TMN button itself stays hidden.
        viewModel.tmnExtraBonus.observe(viewLifecycleOwner){
            binding?.tvPromoTmn?.apply {
                text = String.format(
                    getString(R.string.received_extra_coin),
                    StrFormatter.decimal(it)
                )
                visibility = View.VISIBLE
            }
        }
        // Same handling for the store label.
        viewModel.storeExtraBonus.observe(viewLifecycleOwner){
            binding?.tvPromoStore?.apply {
                text = String.format(
                    getString(R.string.received_extra_coin),
                    StrFormatter.decimal(it)
                )
                visibility = View.VISIBLE
            }
        }
        // The config, bonus and balance requests are sent last, after every observer is registered.
        // The app version name is passed so the config can depend on the installed version.
        context?.let {
            viewModel.getPaymentGatewayConfig(DeviceInfoUtils.getAppVersionName(it))
        }
        viewModel.getExtraCurrenciesBonus()
        // This is the same balance request that pull-to-refresh and a successful deposit send.
        viewModel.getCurrencyAmount()
    }

    override fun onDestroy() {
        // Unsubscribes here as well, before super, so a subscription with no deposit result yet is
        // ended when the fragment is destroyed.
        viewModel.unsubscriptionNewDeposit()
        super.onDestroy()
    }

}
