/*
 * Shows coin packages in a popup and runs their purchase. onCreate wires the list adapter, starts
 * the billing client, then observes the view model. The package list fills the list and reveals
 * the dialog, and launch parameters start the billing flow. Billing codes and deposit results
 * become alert popups, and URLs go to a web screen. Loading the packages is started last, after
 * all observers exist. Every deposit result, and onDestroy, ends the deposit subscription.
 */
package lorleno.transactions.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.BillingClient

import lorleno.analytics.Analytics
import lorleno.transactions.R
import lorleno.transactions.adapter.BuyCoinsRecyclerViewAdapter
import lorleno.transactions.databinding.ActivityTransactionBinding
import lorleno.transactions.model.GateWaySelectorRecyclerViewItem
import lorleno.transactions.model.PackageRecyclerViewItem
import lorleno.transactions.viewHolder.GateWaySelectorItemViewHolder
import lorleno.transactions.viewHolder.PackageItemViewHolder
import lorleno.transactions.viewModel.BuyCoinsViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.web.openWebActivity

class PopupTransactionActivity : BaseBindingActivity<ActivityTransactionBinding>() {
    override fun onInflateViewBinding(): ActivityTransactionBinding =
        ActivityTransactionBinding.inflate(layoutInflater)

    private val mRecyclerViewAdapter = BuyCoinsRecyclerViewAdapter()
    /**
     * Created directly rather than through a ViewModelProvider, so each activity instance,
     * including a re-created one, gets a new view model.
     */
    private val viewModel = BuyCoinsViewModel()
    private var mLayoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // lock to portrait, except on API 26
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // recyclerView
        mLayoutManager = LinearLayoutManager(this)
        binding.rvPackage.adapter = mRecyclerViewAdapter
        binding.rvPackage.layoutManager = mLayoutManager
        mRecyclerViewAdapter.setOnCoinPackageItemClickListener(object :
            BuyCoinsRecyclerViewAdapter.OnItemClickListener {
            override fun qrBtnClick(
                item: GateWaySelectorRecyclerViewItem,
                holder: GateWaySelectorItemViewHolder
            ) {
                // TODO QR code
            }

            override fun storeBtnClick(
                item: GateWaySelectorRecyclerViewItem,
                holder: GateWaySelectorItemViewHolder
            ) {
                // TODO listener
            }

            override fun buyBtnClick(
                item: PackageRecyclerViewItem,
                holder: PackageItemViewHolder
            ) {
                // A package without a gateway does nothing on click. Otherwise its product id is
                // passed in string form, together with the gateway.
                item.gateway?.let { gateway ->
                    viewModel.startBuyProcess(
                        this@PopupTransactionActivity,
                        item.productId.toString(),
                        gateway
                    )
                }
            }

        })

        // close button
        binding.btnClose.setOnClickListener { finish() }

        // view model
        viewModel.initPlayStoreBillingClient(BillingClient.newBuilder(applicationContext))

        // listeners
        viewModel.recyclerViewList.observe(this) { list ->
            binding.layoutDialog.visibility = View.VISIBLE
            // The items are copied into a new list of the base item type before they are handed to
            // the adapter. notifyDataSetChanged then redraws every row.
            ArrayList<BaseRecyclerViewItem>().let {
                it.addAll(list)
                mRecyclerViewAdapter.setRecyclerItem(it)
            }
            mRecyclerViewAdapter.notifyDataSetChanged()
        }

        // This uses billingClient, which initPlayStoreBillingClient set up earlier in onCreate.
        viewModel.startBillingFlow.observe(this) { params ->
            viewModel.billingClient.launchBillingFlow(this, params)
        }

        viewModel.billingStatus.observe(this) { status ->
            when (status) {
                // USER_CANCELED is shown as info, and ITEM_ALREADY_OWNED as an error with its own
                // text. Any other code shows the generic error text, because null makes
                // showErrorDialog use error_dialog_msg.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    showInfoDialog(getString(R.string.billing_user_cancel))
                }
                // item has already been purchased
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    showErrorDialog(getString(R.string.billing_already_own))
                }
                else -> {
                    showErrorDialog(null)
                }
            }
        }

        // A failed deposit shows status.msg, or the generic error text when that is null. In both
        // cases the deposit subscription is then ended.
        viewModel.depositCoinsStatus.observe(this) { status ->
            if (status.isSuccess) {
                showCoinDialog()
            } else {
                showErrorDialog(status.msg)
            }
            viewModel.unsubscriptionNewDeposit()
        }

        viewModel.startBrowser.observe(this) {
            // The URL string from the view model is parsed and handed to openWebActivity with this
            // activity as context.
            Uri.parse(it)?.let { uri -> uri.openWebActivity(this) }
        }

        //start process
        viewModel.getStoreCoinsPackageList()

        // Logs the package view on each onCreate.
        Analytics.getInstance().logChoosePackageview()
    }

    /**
     * Ends the deposit subscription before the base teardown. This covers the case where the
     * activity closes before any deposit result arrives.
     */
    override fun onDestroy() {
        viewModel.unsubscriptionNewDeposit()
        super.onDestroy()
    }

    /**
     * The same popups as TransactionCustomDialog, bound to this activity.
     */
    private fun showErrorDialog(msg: String?) {
        AlertPopupDialogFragment.Builder(this)
            .setIcon(R.drawable.ic_error_x)
            .setTitleId(R.string.error_dialog_title)
            .setMessage(msg ?: getString(R.string.error_dialog_msg))
            .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
            .show()
    }

    private fun showInfoDialog(msg: String?) {
        try {
            AlertPopupDialogFragment.Builder(this)
                .setTitleId(R.string.info_dialog_title)
                .setMessage(msg)
                .setNegativeButton(R.string.close, null)
                .show()
        } catch (e: Exception) {
            // the dialog could not be shown; ignored
        }
    }

    /**
     * Unlike the shared coin dialog, closing this one both sets RESULT_OK and finishes. A
     * successful deposit therefore ends the popup and returns OK to the caller.
     */
    private fun showCoinDialog() {
        try {
            AlertPopupDialogFragment.Builder(this)
                .setIcon(R.drawable.ic_coins_package_1)
                .setTitleId(R.string.info_dialog_title)
                .setMessageId(R.string.coin_dialog_msg)
                .setNegativeButton(R.string.close) { _, _ ->
                    setResult(AppCompatActivity.RESULT_OK)
                    finish()
                }.show()
        } catch (e: Exception) {
            // the dialog could not be shown; ignored
        }
    }
}
