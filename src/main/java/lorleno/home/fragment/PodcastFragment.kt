/*
 * Shows the podcast feed in a RecyclerView whose items come from an activity-scoped HomeViewModel.
 * onViewCreated builds the list, hands the view model localized section titles, wires
 * pull-to-refresh and logs a feed view, then observes podcastList and loads the first page. Each
 * emission of podcastList replaces the adapter's items and ends the refresh spinner, and scrolling
 * near the end requests the next page.
 */
package lorleno.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.analytics.Analytics
import lorleno.home.R
import lorleno.home.adapter.HomeRecyclerViewAdapter
import lorleno.home.databinding.FragmentPodcastBinding
import lorleno.home.viewModel.HomeViewModel
import lorleno.ui_components.base.BaseBindingFragment

class PodcastFragment : BaseBindingFragment<FragmentPodcastBinding>() {

    /**
     * Scoped to the activity, so the instance and its feed state are shared with other fragments
     * of the same activity and outlive this fragment's view.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }
    private lateinit var mPodcastFeedRecyclerViewAdapter: HomeRecyclerViewAdapter
    private lateinit var mPodcastFeedLayoutManager: LinearLayoutManager

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPodcastBinding {
        return FragmentPodcastBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupObserve, since the observer uses the lateinit adapter and would
        // throw if it fired before the adapter was assigned.
        setupPodcastFeedRecyclerView()
        // These resource strings are stored on the view model before the first load is requested.
        viewModel.followingCastSessionTitle = getString(R.string.followed_feed)
        viewModel.topCastSessionTitle = getString(R.string.cast_top)
        viewModel.topCastSessionMoreText = getString(R.string.all)
        viewModel.recentPlaySessionTitle = getString(R.string.cast_recent_play)
        viewModel.recentCastSessionTitle = getString(R.string.cast_recent)
        viewModel.recentCastSessionMoreText = getString(R.string.all)
        viewModel.categoryCastSessionTitle = getString(R.string.cast_popular)
        // A pull clears the list and reloads the page data; the observer turns the spinner off
        // when new data arrives.
        binding?.swipePodcast?.setOnRefreshListener {
            loadData(viewModel)
        }
        Analytics.getInstance().logCastFeed()
        setupObserve()
    }

    private fun setupObserve() {
        viewModel.podcastList.observe(viewLifecycleOwner) {
            mPodcastFeedRecyclerViewAdapter.setRecyclerItem(it)
            binding?.swipePodcast?.isRefreshing = false
        }
        loadData(viewModel)
    }

    /**
     * resetPodcastList always runs before loadPodcastPageData, for both the first load and every
     * pull-to-refresh.
     */
    private fun loadData(viewModel: HomeViewModel) {
        viewModel.resetPodcastList()
        viewModel.loadPodcastPageData()
    }

    private fun setupPodcastFeedRecyclerView() {
        mPodcastFeedRecyclerViewAdapter = HomeRecyclerViewAdapter()
        mPodcastFeedLayoutManager = LinearLayoutManager(context)

        binding?.recyclerPodcastFeed?.apply {
            adapter = mPodcastFeedRecyclerViewAdapter
            layoutManager = mPodcastFeedLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The next page is requested only when the view model reports more pages and
                    // no load in progress. This keeps repeated scroll events from starting
                    // overlapping requests while isPodcastLoading is true.
                    if (viewModel.podcastHasNextPage && !viewModel.isPodcastLoading) {
                        val visibleItemCount = mPodcastFeedLayoutManager.childCount
                        val totalItemCount = mPodcastFeedLayoutManager.itemCount
                        val pastVisibleItems = mPodcastFeedLayoutManager.findFirstVisibleItemPosition()

                        // Check if we're getting close to the end of the list
                        if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - 10)) {
                            // Triggers when the last visible item is within 10 of the end. For
                            // example, 5 visible children starting at position 20 with 35 items
                            // gives 25 >= 25, so the next page loads.
                            viewModel.loadPodcastList()
                        }
                    }
                }
            })
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = PodcastFragment()
    }
}
