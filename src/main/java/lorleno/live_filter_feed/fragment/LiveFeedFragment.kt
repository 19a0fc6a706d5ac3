/*
 * Shows a two-column grid of live items filtered by the category ids passed in the fragment's
 * arguments, with non-live rows spanning both columns. Data flows one way. The activity-scoped
 * LiveFilterViewModel loads pages, its liveList is observed and handed to the adapter, and
 * swipe-to-refresh and the scroll listener only ask the view model to load. onViewCreated sets up
 * the toolbar, the grid and the observer before the first load, so the first result finds the
 * adapter and observer ready.
 */
package lorleno.live_filter_feed.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lorleno.live_filter_feed.R
import lorleno.live_filter_feed.adapter.LiveFilterFeedRecyclerViewAdapter
import lorleno.live_filter_feed.databinding.FragmentLiveFeedBinding
import lorleno.live_filter_feed.model.LiveRecyclerViewType
import lorleno.live_filter_feed.viewModel.LiveFilterViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding

class LiveFeedFragment : BaseBindingFragment<FragmentLiveFeedBinding>() {
    /**
     * Null when the fragment has no arguments or no categories entry. It is passed unchanged to
     * every load.
     */
    private var categories: ArrayList<Int>? = null
    private val viewModel: LiveFilterViewModel by lazy {
        // Scoped to the activity, so the same instance and its loaded list survive recreation of
        // this fragment's view.
        ViewModelProvider(requireActivity()).get(LiveFilterViewModel::class.java)
    }
    /**
     * This adapter outlives the view, and onDestroyView detaches it from the RecyclerView.
     */
    private val mRecyclerViewAdapter = LiveFilterFeedRecyclerViewAdapter()

    // Live items take one column, every other item spans the full row
    private val onSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // With a span count of 2, live items sit two per row.
        override fun getSpanSize(position: Int): Int {
            return when (mRecyclerViewAdapter.getItemViewType(position)) {
                LiveRecyclerViewType.TYPE_LIVE -> 1
                else -> 2
            }
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveFeedBinding {
        return FragmentLiveFeedBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categories = it.getIntegerArrayList(PARAM_CATEGORY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupObserve()

        binding?.liveFilterSwipeRefresh?.setOnRefreshListener {
            viewModel.loadLiveList(true, categories)
        }
        viewModel.loadLiveList(true, categories)
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment, so clearing it here stops the adapter
        // from keeping the destroyed RecyclerView registered.
        binding?.liveRecycler?.adapter = null
        super.onDestroyView()
    }

    private fun setupObserve() {
        viewModel.liveList.observe(viewLifecycleOwner, {
            mRecyclerViewAdapter.setRecyclerItem(it)
            // Every emission, whether from a refresh or from a next page, stops the
            // pull-to-refresh spinner.
            binding?.liveFilterSwipeRefresh?.isRefreshing = false
            mRecyclerViewAdapter.notifyDataSetChanged()
        })
    }

    private fun setupRecyclerView() {
        binding?.liveRecycler?.let { recycler ->
            val mLayoutManager = GridLayoutManager(recycler.context, 2)
            mLayoutManager.spanSizeLookup = onSpanSizeLookup
            recycler.layoutManager = mLayoutManager
            recycler.adapter = mRecyclerViewAdapter
            mLayoutManager.spanSizeLookup = onSpanSizeLookup
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Skipped while the view model reports a load in progress or no further page.
                    // Example: with 20 items, first visible position 10 and 6 attached children,
                    // lastItemPosition is 16. Since 20 - 4 = 16 ≤ 16, the next page loads with
                    // false, unlike the true used on first load and refresh.
                    if (viewModel.hasNextPage && !viewModel.isLoading) {
                        val totalItemCount = mLayoutManager.itemCount
                        val lastItemPosition =
                            mLayoutManager.childCount + mLayoutManager.findFirstVisibleItemPosition()
                        val visibleThreshold = 4
                        if (totalItemCount - visibleThreshold <= lastItemPosition) {
                            viewModel.loadLiveList(false, categories)
                        }
                    }
                }
            })
        }
    }

    /**
     * Requires the host to be an AppCompatActivity. It replaces the default title with a centred
     * custom view and shows a back icon as the home-as-up indicator.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.also { actionBar ->
            val titleBinding = ActionbarCenterTitleBinding.inflate(
                layoutInflater,
                binding?.root,
                false
            )
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            titleBinding.tvCenterActionbarTitle.text = context?.getString(R.string.live_filter_title) ?: ""
            actionBar.setCustomView(titleBinding.root, params)
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            setHasOptionsMenu(true)
            actionBar.setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_back,
                    null
                )
            )
        }
    }

    companion object {
        private const val PARAM_CATEGORY = "categories"

        @JvmStatic
        fun newInstance(categories: ArrayList<Int>?) =
            LiveFeedFragment().apply {
                arguments = Bundle().apply {
                    // Stored in arguments so onCreate can read the list back, including after the
                    // system recreates the fragment.
                    putIntegerArrayList(PARAM_CATEGORY, categories)
                }
            }
    }
}
