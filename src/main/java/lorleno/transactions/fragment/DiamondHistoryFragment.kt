/*
 * Shows a diamond history list in a fragment that shares its view model with the host activity. On
 * view creation it sets up the host toolbar, builds a recycler adapter whose factory maps view
 * types to holders, subscribes to the view model's live data, and then asks for a load. Items from
 * viewItems go to the adapter, and setupViewHolder fills each holder according to its concrete
 * class. Progress visibility depends on both isLoading and isLoaded, so a change to either one
 * re-evaluates it. Errors are shown as short toasts.
 */
package lorleno.transactions.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.transactions.R
import lorleno.transactions.databinding.FragmentDiamondHistoryBinding
import lorleno.transactions.model.BuyCoinsRecyclerViewType
import lorleno.transactions.model.RubyHistoryStepViewItem
import lorleno.transactions.viewHolder.RubyHistoryStepItemViewHolder
import lorleno.transactions.viewModel.DiamondHistoryViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.SectionSubTitleViewItem
import lorleno.ui_components.view.ToolbarActions
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.SectionSubTitleItemViewHolder

/**
 * The fragment is also a CoroutineScope on Dispatchers.Default through delegation, but no
 * coroutine is launched in this class.
 */
class DiamondHistoryFragment: BaseBindingFragment<FragmentDiamondHistoryBinding>(), CoroutineScope by CoroutineScope(
    Dispatchers.Default) {
    
    companion object {
        @JvmStatic
        fun newInstance(): DiamondHistoryFragment {
            return DiamondHistoryFragment()
        }
    }
    
    /**
     * The view model is scoped to the activity, so every fragment of that activity gets the same
     * instance. It is created lazily, and requireActivity throws if the fragment is not attached
     * when it is first read.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[DiamondHistoryViewModel::class.java] }
    /**
     * setupRecyclerView assigns this before setupObserve runs, so the viewItems observer never
     * touches an uninitialized adapter.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter
    
    private fun getToolbarActions(): ToolbarActions? {
        // The activity is checked first, and the parent fragment is used only when the activity
        // does not implement ToolbarActions. If neither does, this returns null and setupToolbar
        // changes nothing.
        var view = if (activity is ToolbarActions) activity as? ToolbarActions else null
        if (view != null) return view
        view = if (parentFragment is ToolbarActions) parentFragment as? ToolbarActions else null
        return view
    }
    
    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDiamondHistoryBinding {
        return FragmentDiamondHistoryBinding.inflate(inflater, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupToolbar()
        setupRecyclerView()
        setupObserve()
        
        // The title is set before loadDiamondHistory is called, so it is already in place when
        // that load runs.
        viewModel.historyTitleText = getString(R.string.history)
        viewModel.loadDiamondHistory(true)
    }
    
    private fun setupToolbar() {
        getToolbarActions()?.apply {
            setToolbarTitle(R.string.wallet_diamond_history_title)
            setToolbarStartActionText(R.string.cancel)
            onToolbarStartActionClick {
                dismissPopup()
            }
        }
    }
    
    private fun setupRecyclerView() {
        adapter = BaseRecyclerViewAdapter(viewHolderBindingCreator = { viewType, parent ->
            when (viewType) {
                EmptyViewItem.VIEW_TYPE_EMPTY -> {
                    EmptyItemViewHolder(parent)
                }
                SectionSubTitleViewItem.VIEW_TYPE_SECTION_SUB_TITLE -> {
                    SectionSubTitleItemViewHolder(parent)
                }
                BuyCoinsRecyclerViewType.TYPE_RUBY_HISTORY_ITEM -> {
                    RubyHistoryStepItemViewHolder(parent)
                }
                else -> {
                    // Any unknown view type gets a bare holder around the parent. setupViewHolder
                    // matches none of its branches for it, so it stays unbound.
                    object: RecyclerView.ViewHolder(parent) {}
                }
            }
        }) { viewHolder, viewItem, position ->
            setupViewHolder(viewHolder, viewItem)
        }
        
        binding?.diamondHistoryList?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        
        binding?.diamondHistorySwipeRefresh?.setOnRefreshListener {
            // The swipe spinner is cleared at once, and loading progress is shown only through
            // diamondHistoryProgress.
            binding?.diamondHistorySwipeRefresh?.isRefreshing = false
            viewModel.loadDiamondHistory(true)
        }
    }
    
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        when (viewHolder) {
            is RubyHistoryStepItemViewHolder -> {
                (viewItem as? RubyHistoryStepViewItem)?.let {
                    viewHolder.createdDateTextView.text = it.createdDate
                    viewHolder.descriptionTextView.text = it.description
                    // A null amount leaves the title null. Otherwise the amount is put into an
                    // HTML format string and parsed into styled text.
                    viewHolder.titleTextView.text = it.amount?.let {
                        val stringParseHTML = String.format(getString(R.string.get_diamond_number_html_format), it)
                        HtmlCompat.fromHtml(stringParseHTML, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    }
                    
                    // Both lines are reset to visible first because holders are recycled. Without
                    // this, a holder last bound to a top or bottom item would keep its line
                    // hidden. A single item that is both top and bottom hides both lines.
                    viewHolder.stepTopLineView.visibility = View.VISIBLE
                    viewHolder.stepBottomLineView.visibility = View.VISIBLE
                    if (it.isTop) {
                        viewHolder.stepTopLineView.visibility = View.GONE
                    }
                    if (it.isBottom) {
                        viewHolder.stepBottomLineView.visibility = View.GONE
                    }
                }
            }
            is SectionSubTitleItemViewHolder -> {
                (viewItem as? SectionSubTitleViewItem)?.let {
                    viewHolder.titleTextView.text = it.title
                }
            }
            is EmptyItemViewHolder -> {
                (viewItem as? EmptyViewItem)?.let {
                    // The empty item's own fields are ignored, and fixed text and a fixed image
                    // are shown.
                    viewHolder.titleTextView.text = getString(R.string.wallet_diamond_history_empty_title)
                    viewHolder.imageView.setImageResource(R.drawable.ic_no_result_illustration)
                }
            }
        }
    }
    
    private fun setupObserve() {
        viewModel.viewItems.observe(viewLifecycleOwner) {
            adapter.setRecyclerItem(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // The progress bar shows only while loading and when isLoaded is exactly false. If
            // isLoaded has no value yet, the comparison fails and the bar stays hidden. For
            // example, isLoading true with isLoaded false shows it, and a later isLoaded true
            // hides it.
            binding?.diamondHistoryProgress?.visibility = if (it && viewModel.isLoaded.value == false) View.VISIBLE else View.GONE
        }
        viewModel.isLoaded.observe(viewLifecycleOwner) {
            // This mirrors the isLoading rule, so the same visibility results whichever of the two
            // values changes last.
            binding?.diamondHistoryProgress?.visibility = if (!it && viewModel.isLoading.value == true) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Each emitted error shows its message once as a short toast.
            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
        }
    }
}
