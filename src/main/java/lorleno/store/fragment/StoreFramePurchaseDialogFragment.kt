/*
 * Shows a full-screen dialog for buying a store frame. newInstance packs the StoreItem and a
 * profile image URL into arguments, and onViewCreated reads them back. It then fills the avatar
 * preview, title and description, adds one buy button per currency entry, and can preview the
 * frame's entrance animation. Each buy button compares the activity-scoped StoreViewModel balance
 * for its currency against the price. A tap calls buyFrame and closes the dialog, so storeItem
 * must be read before setupBuyButton runs.
 */
package lorleno.store.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider

import lorleno.api_service.model.CurrenciesItem
import lorleno.api_service.model.CurrencyType
import lorleno.api_service.model.StoreItem
import lorleno.store.R
import lorleno.store.databinding.FragmentFramePurchasePopupBinding
import lorleno.store.databinding.ViewBuyButtonBinding
import lorleno.store.viewModel.StoreViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.StrFormatter
import lorleno.utils.px

class StoreFramePurchaseDialogFragment :
    BaseBindingDialogFragment<FragmentFramePurchasePopupBinding>() {

    /**
     * Scoped to the activity, so balances, user info and buyFrame all go to the same
     * StoreViewModel that the hosting store screen uses.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[StoreViewModel::class.java]
    }

    /**
     * Read from arguments in onViewCreated; while it is null no buy buttons are added and the
     * click handlers do nothing.
     */
    private var storeItem: StoreItem? = null

    /**
     * Reapplies the full-screen window size each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFramePurchasePopupBinding {
        return FragmentFramePurchasePopupBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A transparent window background lets the layout's own background fill the full-screen
        // window.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Returns early if the fragment is not attached, which skips all of the view setup below.
        val context = context ?: return
        storeItem = arguments?.getParcelable(ITEM_ARGUMENT_KEY)
        binding?.apply {
            framePurchasePopupAvatar.setImage(
                context,
                arguments?.getString(PROFILE_IMAGE_ARGUMENT_KEY),
                frameUrl = storeItem?.storeImageUrl
            )
            framePurchasePopupTitle.text = storeItem?.name
            framePurchasePopupDescription.text = storeItem?.description
        }
        setupBuyButton()
        binding?.btnClose?.setOnClickListener { dismiss() }

        binding?.btnPlayEffect?.apply {
            // The preview button appears only when the frame has an entrance animation URL to
            // play.
            visibility = if (storeItem?.frame?.entranceAnimationUrl != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener { playEffect() }

        }
        binding?.roomEffect?.apply {
            // Each time the room effect reports that its animation ended, the overlay shown by
            // playEffect is hidden. Observing with viewLifecycleOwner ties the observer to this
            // view.
            animationEnded?.observe(viewLifecycleOwner) {
                binding?.bgEffect?.visibility = View.GONE
            }
        }
    }


    private fun playEffect() {
        binding?.roomEffect?.apply {
            // The overlay is shown before playback starts; missing URLs are passed as empty
            // strings.
            binding?.bgEffect?.visibility = View.VISIBLE
            playAnimation(
                profileImageUrl = viewModel.userInfo.value?.profileImageUrl ?: "",
                entranceAnimationUrl = storeItem?.frame?.entranceAnimationUrl ?: "",
            )
        }

    }

    private fun setupBuyButton() {
        storeItem?.currencies?.forEach { item ->
            binding?.layoutBuyButton?.addView(
                createBuyButtonView(item)
            )
        }
        // One shared weighted LayoutParams is applied to every button, so the buttons split the
        // row width equally with 5.px side margins.
        val p = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
            marginStart = 5.px
            marginEnd = 5.px
        }
        binding?.layoutBuyButton?.children?.forEach {
            it.layoutParams = p
        }

    }

    private fun createBuyButtonView(currenciesItem: CurrenciesItem?) =
        ViewBuyButtonBinding.inflate(layoutInflater).root.apply {
            // Picks the drawable for the currency type; any other type gives null, and then the
            // button is left without text or a click handler.
            val currencyIcon = when (currenciesItem?.storeCurrencyType) {
                CurrencyType.Coin -> R.drawable.ic_coin_16dp
                CurrencyType.Ruby -> R.drawable.ic_ruby_24
                CurrencyType.Diamond -> R.drawable.ic_diamond
                else -> null
            }


            val price = StrFormatter.decimal(currenciesItem?.itemPrice)
            val spannable = SpannableStringBuilder()

            // The button is only set up when the currency has an icon
            currencyIcon?.let { icon ->
                ContextCompat.getDrawable(requireContext(), icon)
            }?.let {
                // The icon is bounded to a 24.px square and shown through an ImageSpan on a space,
                // so the text reads as buy text, space, icon, space, price.
                it.setBounds(0, 0, 24.px, 24.px)
                val span = ImageSpan(it)
                spannable.append(getString(R.string.buy))
                    .append(" ")
                    .append(" ", span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(" ")
                    .append(price)

                text = spannable
                setOnClickListener {
                    // The balance is checked again at tap time, so the purchase only goes through
                    // if the current balance still covers the price.
                    storeItem?.let { item ->
                        currenciesItem?.itemId?.let { itemId ->
                            if (getMyAvailableAmount(currenciesItem) >= currenciesItem.itemPrice ?: 0) {
                                viewModel.buyFrame(item, itemId)
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
                // For example, a balance of 50 against a price of 80 disables the button, while a
                // null price counts as 0.
                isEnabled = getMyAvailableAmount(currenciesItem) >= currenciesItem?.itemPrice ?: 0
            }

        }

    /**
     * Unknown currency types return -1, which is below any non-negative price.
     */
    private fun getMyAvailableAmount(currenciesItem: CurrenciesItem?) =
        when (currenciesItem?.storeCurrencyType) {
            CurrencyType.Coin -> viewModel.coin
            CurrencyType.Ruby -> viewModel.ruby
            CurrencyType.Diamond -> viewModel.diamond
            else -> -1
        }

    companion object {
        private const val ITEM_ARGUMENT_KEY = "item"
        private const val PROFILE_IMAGE_ARGUMENT_KEY = "profile_image_url"

        @JvmStatic
        fun newInstance(item: StoreItem, profileImageUrl: String) =
            StoreFramePurchaseDialogFragment().apply {
                // The values are stored in the arguments Bundle, so the fragment can read them
                // again after it is recreated.
                arguments = Bundle().apply {
                    putParcelable(ITEM_ARGUMENT_KEY, item)
                    putString(PROFILE_IMAGE_ARGUMENT_KEY, profileImageUrl)
                }
            }
    }
}
