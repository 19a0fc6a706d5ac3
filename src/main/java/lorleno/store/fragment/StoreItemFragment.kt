/*
 * Shows one store currency page, either ruby or diamond, as a three-column grid of items with an
 * optional full-width filter bar on top. onViewCreated reads the page type from the arguments,
 * builds the adapter and grid, subscribes to the activity-scoped StoreViewModel, and then asks it
 * to load items. When the page's filter LiveData emits FRAME or BUFF, the matching view-model list
 * gets the filter bar prepended by addFilterItem and is handed to the adapter; setupViewHolder
 * then binds each row. Taps on the filter bar post a new filter to the view model, which runs the
 * observer again and swaps the list.
 */
package lorleno.store.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import lorleno.api_service.model.CurrencyType
import lorleno.api_service.model.StoreItemType
import lorleno.store.R
import lorleno.store.databinding.FragmentStoreFrameBinding
import lorleno.store.model.StoreFilterViewItem
import lorleno.store.model.StoreFrameViewItem
import lorleno.store.model.StoreRecyclerViewType
import lorleno.store.viewHolder.StoreFilterItemViewHolder
import lorleno.store.viewHolder.StoreFrameItemViewHolder
import lorleno.store.viewModel.StoreViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.getPx

class StoreItemFragment: BaseBindingFragment<FragmentStoreFrameBinding>(), CoroutineScope by CoroutineScope(
    Dispatchers.Default) {

    /**
     * Assigned in setupRecyclerView. That call must come before setupObserve, because the filter
     * observers call setRecyclerItem on this adapter.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter

    /**
     * Scoped to the activity, so the filters, item lists and loading flags are shared with every
     * fragment of that activity that uses the same provider. The first access needs an attached
     * activity.
     */
    private val viewModel: StoreViewModel by lazy {
        ViewModelProvider(requireActivity())[StoreViewModel::class.java]
    }

    /**
     * Selects which filter LiveData and which ruby or diamond lists this instance uses. It is
     * replaced from the arguments before any observer is registered.
     */
    var pageType: StoreViewModel.ItemType = StoreViewModel.ItemType.RUBY
    /**
     * One instance per fragment; addFilterItem inserts it only when the list holds no filter bar
     * yet, so a second bar is never inserted.
     */
    val storeFilterViewItem = StoreFilterViewItem()

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreFrameBinding {
        return FragmentStoreFrameBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The arguments are written by newInstance under the same key. This assignment has to
            // happen before setupObserve, which branches on pageType once and never again.
            pageType = it.getSerializable(PAGE_TYPE_KEY) as StoreViewModel.ItemType
        }
        setupRecyclerView()
        setupObserve()
        // Loading starts only after the adapter and observers exist.
        viewModel.loadStoreItem(true)
    }

    private fun setupRecyclerView() {
        adapter = BaseRecyclerViewAdapter(
            viewHolderBindingCreator = { viewType: Int, parent: ViewGroup -> when(viewType) {
                StoreRecyclerViewType.TYPE_FRAME_ITEM -> StoreFrameItemViewHolder(parent)
                StoreRecyclerViewType.TYPE_FILTER_ITEM -> StoreFilterItemViewHolder(parent)
                EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(parent)
                else -> object : RecyclerView.ViewHolder(parent) {}
            } },
            viewHolderBinder = { viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem,  position: Int -> setupViewHolder(viewHolder, viewItem) }
        )
        binding?.storeFrameList?.let {
            it.adapter = adapter
            // With three spans and one span per frame item, a full row holds three items.
            val layoutManager = GridLayoutManager(it.context, 3, RecyclerView.VERTICAL, false)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Span size is keyed on the adapter's view type.
                    val viewType = it.adapter?.getItemViewType(position)
                    // Empty placeholder and filter bar take the full row
                    return if (viewType == EmptyViewItem.VIEW_TYPE_EMPTY || viewType == StoreRecyclerViewType.TYPE_FILTER_ITEM) 3 else 1
                }
            }
            it.layoutManager = layoutManager
        }
        binding?.storeFrameSwipeRefresh?.setOnRefreshListener {
            // The swipe spinner is hidden at once. Progress is shown by storeFrameProgress
            // instead, which is driven by the loading flags observed in setupObserve.
            binding?.storeFrameSwipeRefresh?.isRefreshing = false
            viewModel.loadStoreData(true)
            viewModel.loadStoreItem(true)
        }
    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        // Binding is skipped while the fragment has no context, for example when detached.
        val context = context ?: return
        when (viewHolder) {
            is StoreFrameItemViewHolder -> {
                if (viewItem is StoreFrameViewItem) {
                    val item = viewItem.item
                    viewHolder.nameTextView.text = item.name
                    viewHolder.byTextView.text = item.createdBy
                    // A URL containing ".json" in any letter case plays as a Lottie animation; for
                    // example "x/A.JSON" takes this branch. Any other URL, or null, loads as a
                    // static image. INVISIBLE rather than GONE keeps the cell layout stable
                    // between the two modes.
                    if (item.storeImageUrl?.contains(".json", ignoreCase = true) == true) {
                        viewHolder.lottieFrame.apply {
                            // Recycled holders may still be running a previous item's animation,
                            // so it is cleared before the new URL loads.
                            clearAnimation()
                            setAnimationFromUrl(item.storeImageUrl)
                            playAnimation()
                            visibility = View.VISIBLE
                        }
                        viewHolder.imageView.visibility = View.INVISIBLE
                    } else {
                        ImageLoader.setImage(context, item.storeImageUrl ?: "", viewHolder.imageView)
                        viewHolder.lottieFrame.visibility = View.INVISIBLE
                        viewHolder.imageView.visibility = View.VISIBLE
                    }

                    // The effect marker appears only when the item's frame has an entrance
                    // animation URL.
                    viewHolder.ivEffect.visibility = if (item.frame?.entranceAnimationUrl != null) View.VISIBLE else View.GONE
                    val spBuilder = SpannableStringBuilder()
                    // Builds one price line. Each currency adds a space carrying its icon span,
                    // then the formatted price. For example, coin 100 and ruby 5 give "[coin] 100
                    // / [ruby] 5".
                    item.currencies?.forEachIndexed { index, it ->
                        val icon = when(it?.storeCurrencyType) {
                            CurrencyType.Coin -> R.drawable.ic_coin_16dp
                            CurrencyType.Ruby -> R.drawable.ic_ruby_24
                            CurrencyType.Diamond -> R.drawable.ic_diamond
                            else -> null
                        }?.let { id -> ContextCompat.getDrawable(requireContext(), id) }?.apply {
                            // An ImageSpan draws its drawable within the drawable's bounds, so
                            // these must be set, here to 16.getPx() on each side.
                            setBounds(0,0, 16.getPx(), 16.getPx())
                        }
                        spBuilder.append(" ", icon?.let { ImageSpan(it) }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            .append(" ${StrFormatter.decimal(it?.itemPrice)}")
                        // The separator goes only between entries, never after the last one.
                        if (index + 1 < (item.currencies?.size ?: 0)) {
                            spBuilder.append(" / ")
                        }
                    }
                    viewHolder.priceTextView.text = spBuilder
                    viewHolder.priceTextView.isSelected = true
                    viewHolder.hotTextView.visibility = if (item.isPopular == true) View.VISIBLE else View.GONE

                    viewHolder.itemView.setOnClickListener {
                        val item = (viewItem as StoreFrameViewItem).item
                        val avatarUrl = (viewModel.userInfo.value)?.profileImageUrl ?: ""

                        // The dialog receives the user's profile image URL, or "" when there is
                        // none. The tag includes the item name.
                        StoreFramePurchaseDialogFragment.newInstance(item, avatarUrl).show(childFragmentManager, "StoreFramePurchaseDialogFragment-${item.name}")
                    }
                }
            }
            is StoreFilterItemViewHolder -> {
                if (viewItem is StoreFilterViewItem) {
                    updateFilterView(viewItem, viewHolder)
                    // Each button sets the shared item's filterType and posts to this page's
                    // filter LiveData. postValue delivers later on the main thread, and the
                    // observer then rebuilds the list. updateFilterView runs right away so the
                    // chosen button is disabled without waiting.
                    viewHolder.btnFrame.setOnClickListener {
                        viewItem.filterType = StoreItemType.FRAME
                        when(pageType) {
                            StoreViewModel.ItemType.RUBY -> viewModel.rubyPageFilter.postValue(StoreItemType.FRAME)
                            StoreViewModel.ItemType.DIAMOND -> viewModel.diamondPageFilter.postValue(StoreItemType.FRAME)
                        }
                        updateFilterView(viewItem, viewHolder)
                    }
                    viewHolder.btnBuff.setOnClickListener {
                        viewItem.filterType = StoreItemType.BUFF
                        when(pageType) {
                            StoreViewModel.ItemType.RUBY -> viewModel.rubyPageFilter.postValue(StoreItemType.BUFF)
                            StoreViewModel.ItemType.DIAMOND -> viewModel.diamondPageFilter.postValue(StoreItemType.BUFF)
                        }
                        updateFilterView(viewItem, viewHolder)
                    }
                }
            }
            is EmptyItemViewHolder -> {
                // A safe cast: when the item is not an EmptyViewItem or has null fields, the
                // default image and the no_store_item text are used.
                val item = viewItem as? EmptyViewItem
                viewHolder.imageView.setImageResource(item?.imageResId ?: R.drawable.ic_empty_inventory)
                viewHolder.titleTextView.text = item?.title ?: getString(R.string.no_store_item)
            }
        }
    }

    private fun updateFilterView(item: StoreFilterViewItem, viewHolder: StoreFilterItemViewHolder) {
        // The disabled button marks the active filter. Any other value leaves both buttons as they
        // were.
        when(item.filterType) {
            StoreItemType.FRAME -> {
                viewHolder.btnFrame.isEnabled = false
                viewHolder.btnBuff.isEnabled = true
            }
            StoreItemType.BUFF -> {
                viewHolder.btnFrame.isEnabled = true
                viewHolder.btnBuff.isEnabled = false
            }
            else -> {}
        }
    }

    private fun setupObserve() {
        // Only this page's filter is observed, so filter changes on the other page never refresh
        // this list.
        when(pageType) {
            StoreViewModel.ItemType.RUBY -> viewModel.rubyPageFilter.observe(viewLifecycleOwner) {
                when(it) {
                    StoreItemType.FRAME -> adapter.setRecyclerItem(addFilterItem(viewModel.rubyFrameViewItems))
                    StoreItemType.BUFF -> adapter.setRecyclerItem(addFilterItem(viewModel.rubyBuffViewItems))
                    else -> {}
                }
            }
            StoreViewModel.ItemType.DIAMOND -> viewModel.diamondPageFilter.observe(viewLifecycleOwner) {
                when(it) {
                    StoreItemType.FRAME -> adapter.setRecyclerItem(addFilterItem(viewModel.diamondFrameViewItems))
                    StoreItemType.BUFF -> adapter.setRecyclerItem(addFilterItem(viewModel.diamondBuffViewItems))
                    else -> {}
                }
            }
        }
        viewModel.isLoadingStoreItem.observe(viewLifecycleOwner) {
            // Both flag observers compute the same rule: progress is visible only while loading is
            // true and loaded is false. For example, loading=true and loaded=false show it; loaded
            // turning true hides it, whichever flag changes last.
            binding?.storeFrameProgress?.visibility = if (it && viewModel.isLoadedStoreItem.value == false) View.VISIBLE else View.GONE
        }
        viewModel.isLoadedStoreItem.observe(viewLifecycleOwner) {
            binding?.storeFrameProgress?.visibility = if (!it && viewModel.isLoadingStoreItem.value == true) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(viewLifecycleOwner) { it: Throwable ->
            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Mutates the view model's list in place by inserting the shared filter item at index 0, so
     * the bar stays in that list across later calls. The none check keeps it from being inserted
     * twice. The bar is added only when this page's buff list is non-empty; with no buffs the list
     * is shown without a filter bar.
     */
    private fun addFilterItem(list: MutableList<BaseRecyclerViewItem>): List<BaseRecyclerViewItem> {
        if (list.none { it is StoreFilterViewItem } && !when(pageType) {
                StoreViewModel.ItemType.RUBY -> viewModel.rubyBuffViewItems.isEmpty()
                StoreViewModel.ItemType.DIAMOND -> viewModel.diamondBuffViewItems.isEmpty()
            }) {
            list.add(0, storeFilterViewItem)
        }
        return list
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onViewCreated.
         */
        const val PAGE_TYPE_KEY = "pageType"

        @JvmStatic
        fun newInstance(itemType: StoreViewModel.ItemType) = StoreItemFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(PAGE_TYPE_KEY, itemType)
            this.arguments = bundle
        }
    }
}
