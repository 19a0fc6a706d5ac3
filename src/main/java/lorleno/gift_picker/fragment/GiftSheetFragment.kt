/*
 * Lets the user pick and send a gift from tabbed pages while showing their coin balance. onCreate
 * copies the live, cast and receiver ids from the arguments into an activity-scoped view model and
 * only then asks it for the coin amount and the gift list. Once the view exists, observers turn
 * the gift list into one pager tab per category plus a trailing Buff tab. They also mirror the
 * balance, send-button state and loading flags onto the views. Send events from the view model are
 * passed on to this fragment's own listener, and onDetach clears the selection held by the shared
 * view model.
 */
package lorleno.gift_picker.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.JvmStatic
import lorleno.actions.Actions
import lorleno.api_service.model.GiftCategory
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.giftCategory
import lorleno.gift_picker.databinding.FragmentGiftSheetBinding
import lorleno.gift_picker.viewModel.GiftSelectorListener
import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.ui_components.adapter.BaseFragmentPagerAdapter
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.ToolbarActions
import lorleno.utils.StrFormatter

class GiftSheetFragment : BaseBindingFragment<FragmentGiftSheetBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * Scoped to the host activity, so its state outlives this fragment and is visible to any
     * fragment of that activity that asks for the same view model.
     */
    val viewModel: GiftSelectorViewModel by activityViewModels()

    /**
     * Set by the caller; while it is null, send events from the view model are dropped.
     */
    var listener: GiftSheetListener? = null

    interface GiftSheetListener {
        fun onSelectedGift(gift: GiftItem)
        fun onSendingGift(gift: GiftItem, amount: Int, message: String, remainUserCoin: Int)
        fun onSentGift(gift: GiftItem, amount: Int, message: String, remainUserCoin: Int)
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it is started. The balance is reloaded with the true flag only on
     * RESULT_OK; a cancelled coin screen changes nothing.
     */
    private val startForTransactionResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getCoinAmount(true)
            }
        }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGiftSheetBinding =
        FragmentGiftSheetBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the shared view model keeps whatever ids it already had.
        arguments?.let {
            viewModel.liveId = it.getString("liveId")
            viewModel.castId = it.getString("castId")
            viewModel.receiveUid = it.getString("receiveUid")
        }
        // Runs after the ids are assigned so both requests see them.
        viewModel.getCoinAmount()
        viewModel.getGiftList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        // Without a binding no click or page listeners are attached.
        val viewBinding = binding ?: return

        viewBinding.giftSelectorGiftSendButton.setOnClickListener {
            viewModel.buyAndSendGift()
        }

        viewBinding.giftSelectorPlusImage.setOnClickListener {
            startForTransactionResultLauncher.launch(Actions.openCoinFullScreenTransactionIntent(requireContext()))
        }

        viewBinding.giftSelectorCoinImage.setOnClickListener {
            viewModel.getCoinAmount(true)
        }

        viewBinding.tabLayoutGiftSheet.setupWithViewPager(viewBinding.pagerGiftSelector)

        viewBinding.pagerGiftSelector.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Switching tabs drops the current selection so a gift chosen on the previous page
                // is not sent by mistake.
                viewModel.selectedGift.value = null
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupViewWithViewModel() {
        // Categories come from the first gift seen in each category, and a null category adds no
        // tab. For example, gifts in categories "food", "drink", "food" and one BUFF category
        // yield the tabs "Drink" and "Food", sorted and then capitalized.
        viewModel.giftList.observe(viewLifecycleOwner) { gifts ->
            val tabs = mutableSetOf<String>()

            // Keep one gift per category, skipping BUFF and UNKNOWN
            gifts.distinctBy { it.category }
                .filter { it.giftCategory() != GiftCategory.BUFF && it.giftCategory() != GiftCategory.UNKNOWN }
                .forEach { gift ->
                    gift.category?.let { cat -> tabs.add(cat) }
                }

            // A new adapter is built on every gift-list emission and replaces the previous one.
            binding?.pagerGiftSelector?.let { viewPager ->
                val adapter = BaseFragmentPagerAdapter(childFragmentManager)

                if (tabs.isEmpty()) {
                    // When no category qualifies, a single "Gift" page is created without a
                    // category.
                    adapter.addFragment(GeneralGiftFragment.newInstance(), "Gift")
                } else {
                    tabs.sorted().forEach { tabName ->
                        adapter.addFragment(
                            GeneralGiftFragment.newInstance(tabName),
                            tabName.replaceFirstChar { it.uppercase() }
                        )
                    }
                }

                // Always add BUFF gifts at the end as a separate tab
                adapter.addFragment(BuffGiftFragment.newInstance(), "Buff")

                viewPager.adapter = adapter
            }
        }

        // Replaces any listener the view model held before. A null amount is sent on as 0 and null
        // content as an empty string.
        viewModel.listener = object : GiftSelectorListener {
            override fun onSendingGift(giftItem: GiftItem, remainCoin: Int) {
                listener?.onSendingGift(
                    giftItem,
                    giftItem.amount ?: 0,
                    giftItem.content ?: "",
                    remainCoin
                )
            }

            override fun onSentGift(giftItem: GiftItem, remainCoin: Int) {
                listener?.onSentGift(
                    giftItem,
                    giftItem.amount ?: 0,
                    giftItem.content ?: "",
                    remainCoin
                )
            }
        }

        viewModel.coinAmount.observe(viewLifecycleOwner) { amount ->
            binding?.giftSelectorCoinAmount?.text = StrFormatter.decimal(amount)
        }

        viewModel.isSendingEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding?.giftSelectorGiftSendButton?.isEnabled = isEnabled
        }

        // The value of the event is ignored; each emission asks a parent that implements
        // ToolbarActions to close the popup, and any other parent leaves it open.
        viewModel.dismissBottomSheet.observe(viewLifecycleOwner) {
            (parentFragment as? ToolbarActions)?.dismissPopup()
        }

        // Progress shows while either coins or gifts load, and it is recomputed when either
        // flag changes.
        viewModel.isLoadingCoin.observe(viewLifecycleOwner) { isLoading ->
            binding?.giftSelectorProgressFrame?.visibility = if (isLoading || viewModel.isLoadingGifts.value == true) View.VISIBLE else View.GONE
        }
        viewModel.isLoadingGifts.observe(viewLifecycleOwner) { isLoading ->
            binding?.giftSelectorProgressFrame?.visibility = if (isLoading || viewModel.isLoadingCoin.value == true) View.VISIBLE else View.GONE
        }
    }

    override fun onDetach() {
        // The view model lives on with the activity, so the amount and selection are reset here,
        // or they would carry over into the next sheet.
        viewModel.giftAmount.value = 0
        viewModel.selectedGift.value = null
        super.onDetach()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            liveId: String? = null,
            castId: String? = null,
            receiveUid: String? = null
        ): GiftSheetFragment = GiftSheetFragment().apply {
            // Null ids are still stored, and getString later returns null for them, just as it
            // would for a missing key.
            arguments = Bundle().apply {
                putString("liveId", liveId)
                putString("castId", castId)
                putString("receiveUid", receiveUid)
            }
        }
    }
}
