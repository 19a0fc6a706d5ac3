/*
 * Builds a gift picker screen on top of a GiftSelectorViewModel that it borrows from its host or
 * creates itself. onCreate copies the launch arguments into that view model and asks it to load
 * gifts and the coin balance. The observers set up in setupViewWithViewModel then drive the UI
 * from its LiveData: category tabs on the pager, the coin label, the send button state, the
 * progress overlay and sequential Lottie loading. Clicks go the other way: the send button goes
 * back to the view model, and the plus image opens a coin screen whose OK result reloads the
 * balance. onCreate must run before any view setup, because every click handler and observer reads
 * viewModel.
 */
package lorleno.gift_picker.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.actions.Actions
import lorleno.api_service.model.GiftCategory
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.giftCategory
import lorleno.gift_picker.databinding.FragmentGiftSelectorBinding
import lorleno.gift_picker.model.GiftPageViewItem
import lorleno.gift_picker.model.GiftViewItem
import lorleno.gift_picker.viewHolder.GiftPageViewHolder
import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.gift_picker.viewModel.GiftSelectorViewModelOwner
import lorleno.ui_components.adapter.BaseFragmentPagerAdapter
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.view.ToolbarActions
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import java.util.Locale

/**
 * Delegates CoroutineScope to a scope on Dispatchers.Default, so coroutines launched on this
 * fragment start off the main thread unless they switch dispatcher.
 */
class GiftSelectorDialogFragment :
    BaseBindingFragment<FragmentGiftSelectorBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default)  {

    /**
     * Assigned in onCreate; the click handlers, the activity result callback and the observers all
     * assume it is set by then.
     */
    private lateinit var viewModel: GiftSelectorViewModel

    /**
     * Assigned only in setupRecyclerView, which returns early without a context; setupViewItems
     * needs it to have been assigned first.
     */
    private lateinit var giftRecyclerViewAdapter: BaseRecyclerViewAdapter

    private var giftLayoutManager: LinearLayoutManager? = null

    // Data
    private var imageUrl: String? = null
    private var title: String? = null
    private var name: String? = null

    /**
     * Set by the host to receive send events; when it is null, the forwarded view model callbacks
     * do nothing.
     */
    var listener: GiftSelectorListener? = null

    // Refreshes the coin amount after a successful transaction screen
    private val startForTransactionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getCoinAmount(true)
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGiftSelectorBinding {
        return FragmentGiftSelectorBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checks the activity before the parent fragment, so an owning activity wins when both
        // qualify and the picker shares its state. If neither is an owner, or the owner's property
        // yields null, a view model scoped to this fragment is created instead.
        viewModel = when {
            activity is GiftSelectorViewModelOwner -> (activity as? GiftSelectorViewModelOwner)?.giftSelectorViewModel
            parentFragment is GiftSelectorViewModelOwner -> (parentFragment as? GiftSelectorViewModelOwner)?.giftSelectorViewModel
            else -> null
        } ?: ViewModelProvider(this)[GiftSelectorViewModel::class.java]

        // Ids go onto the view model before the load calls below. Without arguments, the ids and
        // header fields stay null.
        arguments?.let {
            viewModel.liveId = it.getString("liveId")
            viewModel.castId = it.getString("castId")
            viewModel.receiveUid = it.getString("receiveUid")
            imageUrl = it.getString("imageUrl")
            title = it.getString("title")
            name = it.getString("name")
        }

        // Called once per fragment instance rather than per view creation, so a recreated view
        // just observes the latest values already held.
        viewModel.getGiftList()
        viewModel.getCoinAmount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so that the adapter exists and the tabs are bound to the pager before the
        // observers start delivering data.
        setupViews()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        binding?.apply {
            setupRecyclerView()

            giftSelectorGiftSendButton.setOnClickListener {
                viewModel.buyAndSendGift()
            }

            giftSelectorPlusImage.setOnClickListener {
                startForTransactionResultLauncher.launch(
                    Actions.openCoinFullScreenTransactionIntent(requireContext())
                )
            }
        }
    }

    private fun setupRecyclerView() {
        val context = context ?: return
        binding?.apply {
            // Takes a holder factory and a binder; the binder returns early for any item that is
            // not a GiftPageViewItem.
            giftRecyclerViewAdapter = BaseRecyclerViewAdapter(
                { viewType: Int, view: ViewGroup ->
                    return@BaseRecyclerViewAdapter when (viewType) {
                        // TYPE_GIFT_PAGE_ITEM is the page view type. Any other type gets an empty
                        // holder that the binder leaves untouched.
                        GiftPageViewItem.TYPE_GIFT_PAGE_ITEM -> GiftPageViewHolder(view)
                        else -> object : RecyclerView.ViewHolder(view) {}
                    }
                },
                { viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem, _: Int ->
                    val giftPageViewItem = viewItem as? GiftPageViewItem ?: return@BaseRecyclerViewAdapter

                    when (viewHolder) {
                        is GiftPageViewHolder -> {
                            (0 until viewHolder.giftFrames.size).forEach { index ->
                                val gift = giftPageViewItem.gifts.getOrNull(index)

                                if (gift != null) {
                                    gift.gift.imageUrl?.let {
                                        ImageLoader.setImage(
                                            context,
                                            it,
                                            viewHolder.imageViews[index]
                                        )
                                    }
                                    viewHolder.nameTextViews[index].text = gift.gift.name
                                    // Converts the price to an Int before formatting; a null price
                                    // passes null to the formatter.
                                    viewHolder.coinTextViews[index].text =
                                        StrFormatter.decimal(gift.gift.price?.toInt())

                                    viewHolder.giftFrames[index].isSelected = gift.isSelected
                                    // Rebinds the click every time so a recycled frame never fires
                                    // the previous gift's handler.
                                    viewHolder.giftFrames[index].setOnClickListener { gift.onClick?.invoke() }
                                    viewHolder.giftFrames[index].visibility = View.VISIBLE
                                } else {
                                    viewHolder.giftFrames[index].visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            )
            giftLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // Tab titles come from the pager adapter built in the giftList observer.
            tabLayoutGiftSheet.setupWithViewPager(giftSelectorGiftPager)
        }
    }

    private fun setupViewWithViewModel() {
        val context = context ?: return
        imageUrl?.let { binding?.giftSelectorAvatarImage?.setImage(context, it) }
        binding?.giftSelectorTitle?.text = title
        binding?.giftSelectorName?.text = name

        // distinctBy keeps the first item of each category, and the filter then checks only that
        // item; null categories are dropped by mapNotNull. For categories b, a, b the result is
        // {b, a}, which sorts to tabs "A" and "B".
        viewModel.giftList.observe(viewLifecycleOwner) { itemList ->
            val categories = itemList.distinctBy { it.category }
                .filter { it.giftCategory() != GiftCategory.BUFF && it.giftCategory() != GiftCategory.UNKNOWN }
                .mapNotNull { it.category }
                .toSet()
            binding?.giftSelectorGiftPager?.let { viewPager ->
                val adapter = BaseFragmentPagerAdapter(childFragmentManager)

                // Without any usable category there is a single "Gift" tab, whose fragment is
                // created with no category argument.
                if (categories.isEmpty()) {
                    adapter.addFragment(GeneralGiftFragment.newInstance(), "Gift")
                } else {
                    (categories.toList().sorted()).forEach {
                        adapter.addFragment(GeneralGiftFragment.newInstance(it), it.replaceFirstChar { char -> char.uppercase(Locale.ROOT) })
                    }
                }

                // Each emission replaces the whole adapter, rebuilding the tabs from scratch.
                viewPager.adapter = adapter
            }
        }

        // Loads the animations one after another, moving on when one finishes or fails
        viewModel.giftAnimationUrls.observe(viewLifecycleOwner) { urls ->
            fun loadAnimation(animationUrls: List<String>, index: Int) {
                // The recursion stops once index reaches the list size. Each step either finishes
                // loading or fails and then starts the next URL, so loads never overlap.
                if (animationUrls.size > index) {
                    val url = animationUrls[index]
                    try {
                        // If creating the view or starting the load throws, for example with no
                        // activity context, the catch skips to the next URL.
                        val lottieView = LottieAnimationView(activity?.applicationContext)
                        lottieView.setFailureListener { loadAnimation(animationUrls, index + 1) }
                        lottieView.addLottieOnCompositionLoadedListener {
                            loadAnimation(animationUrls, index + 1)
                        }
                        lottieView.setAnimationFromUrl(url)
                    } catch (e: Exception) {
                        loadAnimation(animationUrls, index + 1)
                    }
                }
            }

            loadAnimation(urls, 0)
        }

        viewModel.coinAmount.observe(viewLifecycleOwner) { amount ->
            binding?.giftSelectorCoinAmount?.text = StrFormatter.decimal(amount)
        }

        viewModel.isSendingEnabled.observe(viewLifecycleOwner) { enabled ->
            binding?.giftSelectorGiftSendButton?.isEnabled = enabled
        }

        // Any emission dismisses the parent, but only when it implements ToolbarActions; otherwise
        // nothing happens.
        viewModel.dismissBottomSheet.observe(viewLifecycleOwner) {
            (parentFragment as? ToolbarActions)?.dismissPopup()
        }

        viewModel.isLoadingGifts.observe(viewLifecycleOwner) { isLoading ->
            binding?.apply {
                // Hidden only when gifts are explicitly done and the coin load is not known to be
                // running. For example, gifts false with coin null hides the overlay, while gifts
                // null keeps it visible. The coin observer applies the same rule, so whichever
                // fires last decides.
                giftSelectorProgressFrame.visibility = when ((isLoading == false && viewModel.isLoadingCoin.value != true)) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
        }

        viewModel.isLoadingCoin.observe(viewLifecycleOwner) { isLoading ->
            binding?.apply {
                giftSelectorProgressFrame.visibility = when ((isLoading == false && viewModel.isLoadingGifts.value != true)) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
        }

        // Adapts the view model's two-argument callback to the outer three-argument one, using 0
        // when the gift's amount is null.
        viewModel.listener = object : lorleno.gift_picker.viewModel.GiftSelectorListener {
            override fun onSendingGift(giftItem: GiftItem, remainCoin: Int) {
                listener?.onSendingGift(giftItem, giftItem.amount ?: 0, remainCoin)
            }

            override fun onSentGift(giftItem: GiftItem, remainCoin: Int) {
                listener?.onSentGift(giftItem, giftItem.amount ?: 0, remainCoin)
            }
        }
    }

    private fun setupViewItems(giftList: List<GiftItem>, selectedGift: GiftItem? = null) {
        // A gift is marked selected only if it equals selectedGift, and tapping it writes that
        // gift into the view model's selectedGift.
        val viewItems =
            giftList.map { GiftViewItem(it, it == selectedGift).apply { onClick = { viewModel.selectedGift.value = it } } }

        // Groups the gifts into pages of six
        val giftPageList = mutableListOf<GiftPageViewItem>()
        var gifts = mutableListOf<GiftViewItem>()
        for ((index, item) in viewItems.withIndex()) {
            gifts.add(item)

            // A page is added as soon as its first gift arrives, and that same list keeps filling
            // until index % 6 == 5 starts a new one. With 8 gifts this gives pages of 6 and 2.
            when (index % 6) {
                0 -> giftPageList.add(GiftPageViewItem(gifts))
                5 -> gifts = mutableListOf()
            }
        }

        // Two pages count as the same item only when they have the same size and matching gift ids
        // at each position.
        giftRecyclerViewAdapter.setRecyclerItem(
            giftPageList,
            areItemsTheSameFunction = { old, new ->
                val oldPage = old as? GiftPageViewItem
                val newPage = new as? GiftPageViewItem

                if (oldPage == null || newPage == null || oldPage.gifts.size != newPage.gifts.size) return@setRecyclerItem false

                oldPage.gifts.forEachIndexed { index, item ->
                    if (item.gift.id != newPage.gifts[index].gift.id) {
                        return@setRecyclerItem false
                    }
                }

                true
            }
        )
    }

    /**
     * Host callbacks carrying the gift, its amount and the user's remaining coins.
     */
    interface GiftSelectorListener {
        fun onSendingGift(gift: GiftItem, amount: Int, remainUserCoin: Int)
        fun onSentGift(gift: GiftItem, amount: Int, remainUserCoin: Int)
        fun onSelectedGift(gift: GiftItem)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            imageUrl: String? = null,
            title: String? = null,
            name: String? = null,
            liveId: String? = null,
            castId: String? = null,
            receiveUid: String? = null
        ) =
            GiftSelectorDialogFragment().apply {
                // Every value may be null. The keys match the ones onCreate reads back, so
                // renaming one side breaks the handoff.
                arguments = Bundle().apply {
                    putString("imageUrl", imageUrl)
                    putString("title", title)
                    putString("name", name)
                    putString("liveId", liveId)
                    putString("castId", castId)
                    putString("receiveUid", receiveUid)
                }
            }
    }
}
