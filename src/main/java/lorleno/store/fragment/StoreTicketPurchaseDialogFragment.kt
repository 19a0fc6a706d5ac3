/*
 * Lets the user choose how many of one store item to buy, priced in the item's first listed
 * currency, and passes the purchase to the shared StoreViewModel. newInstance puts the item into
 * the arguments, and onViewCreated reads it back, fills the views and sets the starting quantity
 * with changeQuantity(1). changeQuantity tests each step against the balance the view model holds
 * for that currency. The quantity setter and the loading observer both call updateEnableBuyButton,
 * so the buy button stays off while quantity is zero or store data is not known to be loaded.
 */
package lorleno.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import lorleno.api_service.model.CurrencyType
import lorleno.api_service.model.StoreItem
import lorleno.store.R
import lorleno.store.databinding.FragmentTicketPurchasePopupBinding
import lorleno.store.viewModel.StoreViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.getPx
import lorleno.utils.scaledDrawable

class StoreTicketPurchaseDialogFragment : BaseBindingDialogFragment<FragmentTicketPurchasePopupBinding>() {

    companion object {
        private const val ITEM_ARGUMENT_KEY = "item"
        @JvmStatic
        fun newInstance(item: StoreItem): StoreTicketPurchaseDialogFragment {
            return StoreTicketPurchaseDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(ITEM_ARGUMENT_KEY, item)
                this.arguments = bundle
            }
        }
    }

    private var item: StoreItem? = null
    /**
     * Starts at zero, so buying is disabled until changeQuantity accepts a value; every assignment
     * runs the setter, which refreshes the buy button.
     */
    private var quantity = 0
        set(value) {
            field = value
            updateEnableBuyButton()
        }

    /**
     * Scoped to the activity, so the balances and buyTicket belong to the same StoreViewModel
     * instance the activity and its other fragments get.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(StoreViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTicketPurchasePopupBinding {
        return FragmentTicketPurchasePopupBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        context?.let { context ->
            binding?.framePurchasePopupDialog?.setClipToOutline(true)

            item = arguments?.getParcelable(ITEM_ARGUMENT_KEY)

            item?.storeImageUrl?.also { imageUrl ->
                binding?.framePurchasePopupImage?.let {
                    ImageLoader.setImage(
                        context,
                        imageUrl,
                        it
                    )
                }
            }

            binding?.framePurchasePopupTitle?.setText(item?.name)
            binding?.framePurchasePopupDescription?.setText(item?.description)

            item?.currencies?.firstOrNull()?.also { currency ->
                binding?.framePurchasePopupPrice?.setText(StrFormatter.decimal(currency.itemPrice))
                // Currency types other than these three get no icon, and the null drawable leaves
                // the price with no left icon.
                val imageId = when (currency.storeCurrencyType) {
                    CurrencyType.Coin -> R.drawable.ic_coin_16dp
                    CurrencyType.Ruby -> R.drawable.ic_ruby_24
                    CurrencyType.Diamond -> R.drawable.ic_diamond
                    else -> null
                }?.let { context.scaledDrawable(it, 24.getPx(), 24.getPx()) }
                binding?.framePurchasePopupPrice?.setCompoundDrawablesWithIntrinsicBounds(imageId, null, null, null)
            }
            // From 0 this tries quantity 1; if the balance cannot pay for one item, quantity stays
            // 0 and the buy button stays disabled.
            changeQuantity(1)

            binding?.framePurchasePopupPlusImage?.setOnClickListener {
                changeQuantity(1)
            }

            binding?.framePurchasePopupMinusImage?.setOnClickListener {
                changeQuantity(-1)
            }

            viewModel.isLoadingStoreData.observe(viewLifecycleOwner) {
                updateEnableBuyButton()
            }
        }
    }

    private fun updateQuantity() {
        binding?.framePurchasePopupQuantity?.setText(StrFormatter.decimal(quantity))
    }

    private fun changeQuantity(changeAmount: Int) {
        // Example with price 50 and balance 120: from 2, plus tries 3, and 150 > 120 is rejected,
        // so quantity stays 2.
        val newQuantity = quantity + changeAmount
        item?.also { item ->
            item.currencies?.firstOrNull()?.also { currency ->
                val balance: Int = when (currency.storeCurrencyType) {
                    CurrencyType.Coin -> viewModel.coin
                    CurrencyType.Ruby -> viewModel.ruby
                    CurrencyType.Diamond -> viewModel.diamond
                    else -> null
                } ?: 0

                // Only accept a quantity the current balance can pay for
                if (newQuantity > 0 && balance >= newQuantity * (currency.itemPrice ?: 0)) {
                    quantity = newQuantity
                }

                // Minus is disabled at 1, so the buttons never bring quantity back to 0.
                binding?.framePurchasePopupMinusImage?.isEnabled = quantity > 1
                // Checks one step past the requested quantity, not past the accepted one; in the
                // example above this is 4 × 50 = 200 > 120, so plus is disabled.
                binding?.framePurchasePopupPlusImage?.isEnabled =
                    balance >= (newQuantity + 1) * (currency.itemPrice ?: 0)

                // Set again on each change so the listener uses the latest currency, while
                // quantity is read only when the button is clicked. If itemId is null, nothing is
                // bought, but the dialog still closes.
                binding?.framePurchasePopupMoreButton?.setOnClickListener {
                    val item = this@StoreTicketPurchaseDialogFragment.item ?: return@setOnClickListener

                    currency.itemId?.let {
                        viewModel.buyTicket(item, it, quantity)
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
        updateQuantity()
    }

    private fun updateEnableBuyButton() {
        // Comparing with false means a loading value that is still null also keeps the button
        // disabled.
        binding?.framePurchasePopupMoreButton?.isEnabled =
            quantity > 0 && viewModel.isLoadingStoreData.value == false
    }
}
