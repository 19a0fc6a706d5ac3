/*
 * Shows store ticket items in a two-column grid that is fed by the activity-scoped StoreViewModel.
 * onViewCreated builds the adapter and layout, registers the observers, and then requests the
 * items. Each ticket cell shows a name, a creator, an image, a price line of currency icons and
 * amounts, and a popular badge, and a tap opens a purchase dialog. An empty item fills a whole row
 * with a default image and title. The progress bar depends on two view-model flags, loading and
 * loaded, which are observed separately but combined into one rule.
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
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.api_service.model.CurrencyType
import lorleno.store.R
import lorleno.store.databinding.FragmentStoreTicketBinding
import lorleno.store.model.StoreRecyclerViewType
import lorleno.store.model.StoreTicketViewItem
import lorleno.store.viewHolder.StoreTicketItemViewHolder
import lorleno.store.viewModel.StoreViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.px

class StoreTicketFragment : BaseBindingFragment<FragmentStoreTicketBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {

    companion object {
        @JvmStatic
        fun newInstance() = StoreTicketFragment()
    }

    /**
     * Assigned in setupRecyclerView, which onViewCreated calls before setupObserve. The observers
     * call setRecyclerItem on it, so that order keeps this lateinit from being read before it is
     * set.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreTicketBinding {
        return FragmentStoreTicketBinding.inflate(inflater, container, false)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * LiveData. The lazy delegate creates it on first use in onViewCreated, when requireActivity
     * can succeed.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(StoreViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObserve()
        // Runs after setupObserve so the observers are already registered when loading begins.
        viewModel.loadStoreItem(true)
    }

    private fun setupRecyclerView() {
        adapter = BaseRecyclerViewAdapter(
            viewHolderBindingCreator = { type, parent ->
                when (type) {
                    StoreRecyclerViewType.TYPE_TICKET_ITEM -> {
                        StoreTicketItemViewHolder(parent)
                    }
                    EmptyViewItem.VIEW_TYPE_EMPTY -> {
                        EmptyItemViewHolder(parent)
                    }
                    else -> {
                        object : RecyclerView.ViewHolder(parent) {}
                    }
                }
            },
            viewHolderBinder = { viewHolder, viewItem, _ ->
                setupViewHolder(viewHolder, viewItem)
            }
        )

        binding?.storeTicketList?.also { rv ->
            rv.adapter = adapter
            // Two spans per row, vertical, not reversed.
            rv.layoutManager = GridLayoutManager(rv.context, 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // the empty item spans the full width
                        return when (rv.adapter?.getItemViewType(position)) {
                            // 2 equals the grid's span count, so the empty view fills the whole
                            // row.
                            EmptyViewItem.VIEW_TYPE_EMPTY -> 2
                            else -> 1
                        }
                    }
                }
            }
        }

        binding?.storeTicketSwipeRefresh?.setOnRefreshListener {
            // The swipe spinner is cleared at once; storeTicketProgress shows loading instead,
            // driven by the observers in setupObserve.
            binding?.storeTicketSwipeRefresh?.isRefreshing = false
            viewModel.loadStoreData(true)
            viewModel.loadStoreItem(true)
        }
    }

    private fun setupViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        viewItem: BaseRecyclerViewItem
    ) {
        // Skips binding when the fragment has no context, such as after it is detached.
        val context = context ?: return
        when (viewHolder) {
            is StoreTicketItemViewHolder -> {
                when (viewItem) {
                    is StoreTicketViewItem -> {
                        val item = viewItem.item
                        viewHolder.itemView.apply {
                            // Clips the cell's drawing to its outline, so the contents follow the
                            // shape of its background.
                            clipToOutline = true
                        }
                        viewHolder.nameTextView.text = item.name
                        viewHolder.byTextView.text = item.createdBy
                        ImageLoader.setImage(
                            context = context,
                            url = item.storeImageUrl ?: "",
                            imageView = viewHolder.imageView
                        )

                        val sp = SpannableStringBuilder()
                        // A null currencies list leaves the price empty. Entries with a null or
                        // unlisted currency type, or with a drawable that fails to load, are
                        // skipped along with their price. For example, [Coin 100, null, Ruby 5]
                        // renders as icon, "100 / ", icon, "5".
                        item.currencies?.forEachIndexed { i, value ->
                            @DrawableRes val drawableRes = when (value?.storeCurrencyType) {
                                CurrencyType.Coin -> R.drawable.ic_coin_16dp
                                CurrencyType.Ruby -> R.drawable.ic_ruby_24
                                CurrencyType.Diamond -> R.drawable.ic_diamond
                                else -> null
                            }

                            if (drawableRes != null) {
                                val drawable = ContextCompat.getDrawable(requireContext(), drawableRes)
                                if (drawable != null) {
                                    // Every icon is forced to 16×16 through px, whatever its own
                                    // size, so the 24dp ruby asset is scaled down to match the
                                    // others.
                                    drawable.setBounds(0, 0, 16.px, 16.px)
                                    val span = ImageSpan(drawable)
                                    // Adds " / " only between shown entries: before each shown
                                    // entry that follows one already in the text.
                                    if (sp.isNotEmpty()) {
                                        sp.append(" / ")
                                    }

                                    // The single space is the character the ImageSpan draws over.
                                    // SPAN_EXCLUSIVE_EXCLUSIVE stops the price text appended next
                                    // from being taken into the span.
                                    sp.append(" ", span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        .append(" ${StrFormatter.decimal(value?.itemPrice)}")
                                }
                            }
                        }

                        viewHolder.priceTextView.text = sp
                        // GONE removes the badge from layout, so it also takes up no space.
                        viewHolder.hotTextView.visibility = if (item.isPopular) View.VISIBLE else View.GONE

                        // The dialog tag includes the item name, so each item gets its own tag. It
                        // is shown on childFragmentManager, which ties the dialog to this
                        // fragment.
                        viewHolder.itemView.setOnClickListener {
                            StoreTicketPurchaseDialogFragment.newInstance(
                                viewItem.item
                            ).show(childFragmentManager, "StoreTicketPurchaseDialogFragment-${item.name}")
                        }
                    }
                }
            }
            is EmptyItemViewHolder -> {
                // If the bound item is not an EmptyViewItem, the view falls back to
                // ic_empty_inventory and no_store_item.
                val item = viewItem as? EmptyViewItem
                item?.imageResId?.let {
                    viewHolder.imageView.setImageResource(it)
                } ?: run { viewHolder.imageView.setImageResource(R.drawable.ic_empty_inventory) }
                viewHolder.titleTextView.text = item?.title ?: getString(R.string.no_store_item)
            }
        }
    }

    private fun setupObserve() {
        // Each emission replaces the adapter's whole list.
        viewModel.ticketViewItems.observe(viewLifecycleOwner) { viewItems ->
            adapter.setRecyclerItem(viewItems)
        }

        // Both observers apply the same rule: show progress only while loading and while
        // isLoadedStoreItem is exactly false. A null loaded value hides it, and later refreshes
        // after a load keep it hidden. Whichever observer fires last sets the visibility.
        viewModel.isLoadingStoreItem.observe(viewLifecycleOwner) { isLoading ->
            binding?.storeTicketProgress?.visibility = if (isLoading && viewModel.isLoadedStoreItem.value == false) View.VISIBLE else View.GONE
        }

        viewModel.isLoadedStoreItem.observe(viewLifecycleOwner) { isLoaded ->
            binding?.storeTicketProgress?.visibility = if (!isLoaded && viewModel.isLoadingStoreItem.value == true) View.VISIBLE else View.GONE
        }
        // Each error emission shows its message as a short toast, using the host activity as
        // context.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
        }
    }

}
