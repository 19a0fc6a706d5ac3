/*
 * Shows a numeric keypad for entering a gift amount and enables submit only while the view model
 * reports that the coin balance covers the selected gift at that amount. onCreate picks a view
 * model, preferring one shared by the host, so a submitted amount reaches state the host can
 * observe. onViewCreated wires the keypad to edit the text field; its text watcher and the
 * coin-balance observer both rerun the same validity check. The plus button opens a coin
 * transaction screen and, after an OK result, asks the view model to reload the coin amount.
 */
package lorleno.gift_picker.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.actions.Actions
import lorleno.api_service.model.GiftItem
import lorleno.gift_picker.R
import lorleno.gift_picker.databinding.FragmentGiftInputPadBinding
import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.gift_picker.viewModel.GiftSelectorViewModelOwner
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.ToolbarActions
import lorleno.utils.StrFormatter

class GiftInputPadDialogFragment : BaseBindingFragment<FragmentGiftInputPadBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default)
{

    private lateinit var viewModel: GiftSelectorViewModel

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGiftInputPadBinding = FragmentGiftInputPadBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The hosting activity is checked first, then the parent fragment; if neither is an owner,
        // or the owner returns null, a view model scoped to this fragment is used, and an amount
        // set there is not shared with the host.
        viewModel = (if (activity is GiftSelectorViewModelOwner) {
            (activity as? GiftSelectorViewModelOwner)?.giftSelectorViewModel
        } else if (parentFragment is GiftSelectorViewModelOwner) {
            (parentFragment as? GiftSelectorViewModelOwner)?.giftSelectorViewModel
        } else {
            ViewModelProvider(this)[GiftSelectorViewModel::class.java]
        }) ?: ViewModelProvider(this)[GiftSelectorViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        // Without a binding, no listeners are wired at all.
        val binding: FragmentGiftInputPadBinding = binding ?: return

        binding.giftAmountInputBackButton.setOnClickListener {
            (parentFragment as? ToolbarActions)?.dismissPopup()
        }

        binding.giftAmountInputPlusImage.setOnClickListener {
            // The transaction result comes back through startForTransactionResultLauncher below.
            startForTransactionResultLauncher.launch(Actions.openCoinFullScreenTransactionIntent(requireContext()))
        }

        // Each digit button's label comes from a string resource, and its click listener below
        // appends the matching digit.
        binding.giftAmountPin1.giftAmountInputNumButton.text = getString(R.string.one)
        binding.giftAmountPin2.giftAmountInputNumButton.text = getString(R.string.two)
        binding.giftAmountPin3.giftAmountInputNumButton.text = getString(R.string.three)
        binding.giftAmountPin4.giftAmountInputNumButton.text = getString(R.string.four)
        binding.giftAmountPin5.giftAmountInputNumButton.text = getString(R.string.five)
        binding.giftAmountPin6.giftAmountInputNumButton.text = getString(R.string.six)
        binding.giftAmountPin7.giftAmountInputNumButton.text = getString(R.string.seven)
        binding.giftAmountPin8.giftAmountInputNumButton.text = getString(R.string.eight)
        binding.giftAmountPin9.giftAmountInputNumButton.text = getString(R.string.nine)
        binding.giftAmountPin0.giftAmountInputNumButton.text = getString(R.string.zero)

        binding.giftAmountPin1.giftAmountInputNumButton.setOnClickListener { insertNum(1) }
        binding.giftAmountPin2.giftAmountInputNumButton.setOnClickListener { insertNum(2) }
        binding.giftAmountPin3.giftAmountInputNumButton.setOnClickListener { insertNum(3) }
        binding.giftAmountPin4.giftAmountInputNumButton.setOnClickListener { insertNum(4) }
        binding.giftAmountPin5.giftAmountInputNumButton.setOnClickListener { insertNum(5) }
        binding.giftAmountPin6.giftAmountInputNumButton.setOnClickListener { insertNum(6) }
        binding.giftAmountPin7.giftAmountInputNumButton.setOnClickListener { insertNum(7) }
        binding.giftAmountPin8.giftAmountInputNumButton.setOnClickListener { insertNum(8) }
        binding.giftAmountPin9.giftAmountInputNumButton.setOnClickListener { insertNum(9) }
        binding.giftAmountPin0.giftAmountInputNumButton.setOnClickListener { insertNum(0) }
        binding.giftAmountInputDeleteButton.setOnClickListener { deleteNum() }

        // Every edit, including those made by insertNum and deleteNum, reruns checkValidAmount, so
        // the submit button tracks the field.
        binding.giftAmountInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidAmount()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.giftAmountInputSubmitButton.setOnClickListener {
            // Empty, non-numeric or out-of-range text, such as "99999999999", which exceeds Int,
            // parses to null, so no amount is stored, but the popup is still dismissed.
            binding?.giftAmountInputEditText?.text?.toString()?.toIntOrNull()?.let {
                viewModel.setGiftAmount(it)
            }
            (parentFragment as? ToolbarActions)?.dismissPopup()
        }
    }

    private fun setupViewWithViewModel() {
        // Affordability depends on the balance, so each new coin amount rechecks the entered
        // value.
        viewModel.coinAmount.observe(viewLifecycleOwner) {
            binding?.giftAmountInputCoinAmount?.text = StrFormatter.decimal(it)

            checkValidAmount()
        }

        // This initial check disables submit while the field is still empty, before any text
        // change or balance update arrives.
        checkValidAmount()
    }

    private fun checkValidAmount() {
        // An amount that can't be parsed disables submit; for "12", the button is enabled only if
        // isCoinEnough(selectedGift, 12) is true.
        binding?.giftAmountInputEditText?.text?.toString()?.toIntOrNull()?.let {
            val giftItem: GiftItem? = viewModel.selectedGift.value
            binding?.giftAmountInputSubmitButton?.isEnabled = viewModel.isCoinEnough(giftItem, it)
        } ?: run {
            binding?.giftAmountInputSubmitButton?.isEnabled = false
        }
    }

    private fun insertNum(num: Int) {
        binding?.giftAmountInputEditText?.apply {
            // The digit is appended to the field's Editable, which is then set back, so the
            // watcher fires. Leading zeros stay in the text: typing 0 then 5 shows "05", which
            // parses as 5.
            setText(text.append(num.toString()))
        }
    }

    private fun deleteNum() {
        binding?.giftAmountInputEditText?.apply {
            val length = text.length
            // On an empty field, delete does nothing.
            if (length > 0) {
                text.delete(length - 1, length)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, which the
     * Activity Result API requires to happen before the fragment is started.
     */
    private val startForTransactionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK triggers the reload; a cancelled transaction leaves the shown balance
            // unchanged.
            viewModel.getCoinAmount(true)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() : GiftInputPadDialogFragment = GiftInputPadDialogFragment()
            .apply {
                // The fragment is given an empty arguments bundle.
                arguments = Bundle()
            }
    }
}
