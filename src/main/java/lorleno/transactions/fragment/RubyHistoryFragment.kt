/*
 * Shows a user's ruby history as a list inside a screen that supplies its own toolbar. The list
 * reads from a view model scoped to the host activity. onViewCreated sets up the toolbar, the list
 * adapter and the LiveData observers, then asks the view model to load. Loaded items go from the
 * viewItems LiveData into the adapter, and setupViewHolder binds each row according to its holder
 * type. The progress view is shown or hidden from the combined isLoading and isLoaded values, and
 * each error is shown as a toast.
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
import lorleno.transactions.databinding.FragmentRubyHistoryBinding
import lorleno.transactions.model.BuyCoinsRecyclerViewType
import lorleno.transactions.model.RubyHistoryStepViewItem
import lorleno.transactions.viewHolder.RubyHistoryStepItemViewHolder
import lorleno.transactions.viewModel.RubyHistoryViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.SectionSubTitleViewItem
import lorleno.ui_components.view.ToolbarActions
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.SectionSubTitleItemViewHolder

class RubyHistoryFragment :
    BaseBindingFragment<FragmentRubyHistoryBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {
    companion object {
        @JvmStatic
        fun newInstance() = RubyHistoryFragment()
    }

    /**
     * The view model comes from requireActivity(), so other fragments in the same activity share
     * this instance and its loaded data. Because it is lazy, it is first created in onViewCreated,
     * and requireActivity throws if the fragment is not attached at that point.
     */
    private val viewModel: RubyHistoryViewModel by lazy {
        ViewModelProvider(requireActivity())[RubyHistoryViewModel::class.java]
    }

    /**
     * This is assigned in setupRecyclerView, and the viewItems observer reads it, so
     * setupRecyclerView must run before setupObserve.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter

    /**
     * The toolbar host is looked up on every access, checking the activity first and then the
     * parent fragment. When neither implements ToolbarActions, this is null and toolbar setup is
     * skipped.
     */
    private val toolbarActions: ToolbarActions?
        get() = (activity as? ToolbarActions) ?: (parentFragment as? ToolbarActions)

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRubyHistoryBinding {
        return FragmentRubyHistoryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        setupObserve()

        // The title text is set before loadRubyHistory, so the view model already holds it when
        // loading starts.
        viewModel.historyTitleText = getString(R.string.history)
        viewModel.loadRubyHistory(true)
    }

    private fun setupToolbar() {
        toolbarActions?.apply {
            setToolbarTitle(R.string.wallet_ruby_history_title)
            setToolbarStartActionText(R.string.cancel)
            onToolbarStartActionClick { dismissPopup() }
        }
    }

    private fun setupRecyclerView() {
        adapter = BaseRecyclerViewAdapter(
            viewHolderBindingCreator = { viewType, parent ->
                when (viewType) {
                    // Any other type gets an empty holder that setupViewHolder leaves unbound.
                    SectionSubTitleViewItem.VIEW_TYPE_SECTION_SUB_TITLE -> SectionSubTitleItemViewHolder(parent)
                    EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(parent)
                    BuyCoinsRecyclerViewType.TYPE_RUBY_HISTORY_ITEM -> RubyHistoryStepItemViewHolder(
                        parent
                    )

                    else -> object : RecyclerView.ViewHolder(parent) {}
                }
            },
            viewHolderBinder = { viewHolder, viewItem, pos ->
                setupViewHolder(viewHolder, viewItem)
            })

        binding?.rubyHistoryList?.apply {
            adapter = this@RubyHistoryFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // The swipe spinner is cleared at once, and reloading uses the same argument as the first
        // load. After the first successful load, the progress view stays hidden during a refresh,
        // so a refresh shows no indicator.
        binding?.rubyHistorySwipeRefresh?.setOnRefreshListener {
            binding?.rubyHistorySwipeRefresh?.isRefreshing = false
            viewModel.loadRubyHistory(true)
        }
    }

    private fun setupViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        viewItem: BaseRecyclerViewItem
    ) {
        // Binding dispatches on the holder type and then checks the item type. A mismatched item
        // leaves the holder as it was.
        when (viewHolder) {
            is RubyHistoryStepItemViewHolder -> {
                if (viewItem is RubyHistoryStepViewItem) {
                    viewHolder.createdDateTextView.text = viewItem.createdDate
                    viewHolder.descriptionTextView.text = viewItem.description
                    // A null amount leaves the title null. Otherwise toInt drops any fraction, and
                    // the number is put into the HTML format string, which is parsed into styled
                    // text.
                    viewHolder.titleTextView.text =
                        viewItem.amount?.toInt()?.let { amount ->
                            HtmlCompat.fromHtml(
                                java.lang.String.format(
                                    getString(R.string.get_ruby_number_html_format),
                                    amount
                                ),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        }
                    // Both lines are made visible before the checks because holders are reused.
                    // Without this, a recycled top row would keep its top line hidden. An item
                    // that is both top and bottom, such as a single entry, hides both lines.
                    viewHolder.apply {
                        stepTopLineView.visibility = View.VISIBLE
                        stepBottomLineView.visibility = View.VISIBLE
                        if (viewItem.isTop) {
                            stepTopLineView.visibility = View.GONE
                        }
                        if (viewItem.isBottom) {
                            stepBottomLineView.visibility = View.GONE
                        }
                    }
                }
            }

            is SectionSubTitleItemViewHolder -> {
                if (viewItem is SectionSubTitleViewItem) {
                    viewHolder.titleTextView.text = viewItem.title
                }
            }

            is EmptyItemViewHolder -> {
                if (viewItem is EmptyViewItem) {
                    viewHolder.apply {
                        titleTextView.text = getString(R.string.wallet_ruby_history_empty_title)
                        imageView.setImageResource(R.drawable.ic_no_result_illustration)
                    }
                }
            }
        }
    }

    private fun setupObserve() {
        viewModel.viewItems.observe(viewLifecycleOwner) {
            adapter.setRecyclerItem(it)
        }

        // The progress view shows only while loading and before any load has finished. Both
        // observers apply the same rule, so a change to either value updates it. For example,
        // isLoading true with isLoaded false shows it, and isLoaded true hides it. A null isLoaded
        // also hides it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding?.rubyHistoryProgress?.visibility =
                if (it && viewModel.isLoaded.value == false) View.VISIBLE else View.GONE
        }
        viewModel.isLoaded.observe(viewLifecycleOwner) {
            binding?.rubyHistoryProgress?.visibility =
                if (!it && viewModel.isLoading.value == true) View.VISIBLE else View.GONE
        }

        // Each error emission shows a short toast with that error's message.
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
        }
    }
}
