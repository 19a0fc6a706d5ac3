/*
 * Shows one period's ranking of top spenders in a pull-to-refresh list, backed by a view model
 * that belongs to the host activity. onCreate reads the period from the arguments and asks the
 * view model to load it. onViewCreated then builds the adapter and observes the LiveData for that
 * period. Each emitted list replaces the adapter's items and hides the progress indicator. The
 * adapter's two callbacks pick a holder for each view type and fill it in setupViewHolder, which
 * binds header rows, ranked rows and the empty state from their view items.
 */
package lorleno.top_creator.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.top_creator.R
import lorleno.top_creator.databinding.FragmentTopSpendersBinding
import lorleno.top_creator.model.TopCreatorHeaderViewItem
import lorleno.top_creator.model.TopCreatorViewItem
import lorleno.top_creator.model.TopCreatorsViewItemType
import lorleno.top_creator.viewHolder.TopSpenderHeaderItemViewHolder
import lorleno.top_creator.viewHolder.TopSpenderItemViewHolder
import lorleno.top_creator.viewModel.TopSpendersViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.LoadMoreViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.StrFormatter

class TopSpendersFragment : BaseBindingFragment<FragmentTopSpendersBinding>() {
    /**
     * Starts at 0 and becomes -1 if the arguments lack the key. A value that matches no PERIOD_*
     * constant makes setupViewWithViewModel observe a MutableLiveData that nothing feeds, so the
     * list gets no items.
     */
    private var periodType: Int = 0
    /**
     * Scoped to the activity rather than the fragment, so loaded lists outlive this fragment's
     * view and instance. Because of requireActivity, it must first be read only while attached;
     * onCreate meets that.
     */
    private val viewModel: TopSpendersViewModel by lazy {
        ViewModelProvider(requireActivity())[TopSpendersViewModel::class.java]
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTopSpendersBinding {
        return FragmentTopSpendersBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Stores the period in arguments under the same "periodType" key that onCreate reads. The
         * system restores arguments when it recreates the fragment, so the period survives that.
         */
        @JvmStatic
        fun newInstance(periodType: Int) =
            TopSpendersFragment().apply {
                arguments = Bundle().apply {
                    putInt("periodType", periodType)
                }
            }
    }

    /**
     * Assigned in setupRecyclerView. The observer in setupViewWithViewModel uses it, so the two
     * calls in onViewCreated must keep their order.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            periodType = it.getInt("periodType", -1)
        }
        // Runs once per fragment instance, before any view exists. LiveData hands its latest value
        // to an observer when it attaches, so data loaded here still reaches the list later.
        loadItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupViewWithViewModel()
    }

    private fun setupRecyclerView() {
        binding?.topSpendersSwipeRefresh?.setOnRefreshListener {
            // The swipe spinner is dismissed at once rather than when data arrives. The refreshed
            // list appears later through the observer.
            binding?.topSpendersSwipeRefresh?.isRefreshing = false
            loadItems()
        }
        adapter = BaseRecyclerViewAdapter(
            { viewType, view ->
                when (viewType) {
                    // The bare holder for any other type matches no branch in setupViewHolder,
                    // so it is never bound.
                    TopCreatorsViewItemType.TYPE_HEADER -> TopSpenderHeaderItemViewHolder(view)
                    TopCreatorsViewItemType.TYPE_ITEM -> TopSpenderItemViewHolder(view)
                    LoadMoreViewItem.VIEW_TYPE_LOAD_MORE -> LoadMoreItemViewHolder(view)
                    EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(view)
                    // Unknown view types get a bare holder
                    else -> object : RecyclerView.ViewHolder(view) {}
                }
            },
            { viewHolder, viewItem, position ->
                setupViewHolder(viewHolder, viewItem, position)
            }
        )
        binding?.topSpendersRecycler?.apply {
            adapter = this@TopSpendersFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setupViewWithViewModel() {
        // Each period maps to its own LiveData in the shared view model, so fragments for
        // different periods keep separate lists.
        val maker: LiveData<List<BaseRecyclerViewItem>> = when (periodType) {
            TopSpendersViewModel.PERIOD_DAILY -> viewModel.dailyItems
            TopSpendersViewModel.PERIOD_WEEKLY -> viewModel.weeklyItems
            TopSpendersViewModel.PERIOD_MONTHLY -> viewModel.monthlyItems
            else -> {
                MutableLiveData()
            }
        }
        // Tied to viewLifecycleOwner, so the observer goes away with the view. A recreated view
        // registers one fresh observer instead of piling up duplicates.
        maker.observe(viewLifecycleOwner) { items ->
            adapter.setRecyclerItem(items)
            binding?.topSpendersProgress?.visibility = View.GONE
        }
    }

    private fun loadItems() {
        viewModel.loadTopSpender(periodType)
    }

    @SuppressLint("SetTextI18n")
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem, position: Int) {
        // Without a context nothing can be loaded or formatted, so binding is skipped and the
        // holder keeps whatever it showed before.
        val ctx = context ?: return
        // Load-more holders match no branch, so they are left as inflated.
        when (viewHolder) {
            is TopSpenderHeaderItemViewHolder -> {
                val item = viewItem as? TopCreatorHeaderViewItem
                // The header always gets the first-place frame, whatever its position.
                item?.topCreatorItem?.user?.let { user ->
                    viewHolder.profileImageView.setImage(
                        ctx,
                        user.profileImageUrl,
                        user.agency?.badgeUrl,
                        LeaderFrameUtils.getLeaderFrame(ctx, "top-creator-1")
                    )
                }
                viewHolder.profileImageView.setOnClickListener {
                    item?.topCreatorItem?.user?.uid?.let { uid -> startActivity(Actions.openProfileByUidIntent(ctx, uid)) }
                }
                viewHolder.parentLayout.setOnClickListener {
                    item?.topCreatorItem?.user?.uid
                }
                item?.topCreatorItem?.user?.let { user ->
                    viewHolder.displayNameTextView.text = user.displayName
                    viewHolder.tagNameTextView.text = getString(R.string.tag_user_format).format(user.tagName)
                }
                viewHolder.coinsTextView.text = StrFormatter.decimal(item?.topCreatorItem?.totalCoins)
            }
            is TopSpenderItemViewHolder -> {
                val item = viewItem as? TopCreatorViewItem
                item?.topCreatorItem?.user?.let { user ->
                    viewHolder.profileImageView.setImage(
                        ctx,
                        user.profileImageUrl,
                        user.agency?.badgeUrl,
                        LeaderFrameUtils.getLeaderFrame(ctx, when (position) {
                            // The frame follows the adapter position, not the item's rank. For
                            // example, if a header sits at position 0, the first ranked row is at
                            // position 1 and gets "top-creator-2".
                            0 -> "top-creator-1"
                            1 -> "top-creator-2"
                            2 -> "top-creator-3"
                            else -> ""
                        })
                    )
                }
                viewHolder.profileImageView.setOnClickListener {
                    item?.topCreatorItem?.user?.uid?.let { uid -> startActivity(Actions.openProfileByUidIntent(ctx, uid)) }
                }
                viewHolder.parentLayout.setOnClickListener {
                    item?.topCreatorItem?.user?.uid
                }
                // Shows a 1-based rank from the item's index, so index 0 prints 1. A missing item
                // or index also prints 1.
                viewHolder.rowTextView.text = getString(R.string.no_row_dot).format((item?.index ?: 0) + 1)
                item?.topCreatorItem?.user?.let { user ->
                    viewHolder.displayNameTextView.text = user.displayName
                    viewHolder.tagNameTextView.text = getString(R.string.tag_user_format).format(user.tagName)
                }
                viewHolder.coinsTextView.text = StrFormatter.decimal(item?.topCreatorItem?.totalCoins)
            }
            is EmptyItemViewHolder -> {
                val item = viewItem as? EmptyViewItem
                // The image is set only when a resource id is present. Otherwise a recycled holder
                // keeps its previous image.
                item?.imageResId?.let { viewHolder.imageView.setImageResource(it) }
                // The title always comes from no_top_spenders, whatever the item holds.
                viewHolder.titleTextView.text = getString(R.string.no_top_spenders)
            }
        }
    }
}
