/*
 * Shows a live feed as a grid driven by the activity-scoped HomeViewModel. onViewCreated builds
 * the RecyclerView, wires swipe-to-refresh and analytics, then calls setupObserve, which binds
 * view-model LiveData to the adapter and the refresh spinner and starts the first load. Each full
 * load goes through loadData, which clears the list and asks the view model for page data with
 * localized section titles, while scrolling near the end requests further pages. The PK feed
 * subscription follows openFor and is dropped on pause; delayed reloads run in the fragment's own
 * coroutine scope.
 */
package lorleno.home.fragment

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.analytics.Analytics
import lorleno.home.R
import lorleno.home.adapter.HomeRecyclerViewAdapter
import lorleno.home.databinding.FragmentLiveBinding
import lorleno.home.viewModel.HomeViewModel
import lorleno.live_player.work.LiveServiceManager
import lorleno.ui_components.base.BaseBindingFragment

/**
 * Delegating CoroutineScope gives the fragment one scope for its whole life; onDestroyView cancels
 * only its children, so the scope stays active and a recreated view can launch into it again.
 */
class LiveFragment : BaseBindingFragment<FragmentLiveBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {

    companion object {

        @JvmStatic
        fun newInstance() = LiveFragment()
    }

    /**
     * Lazy, so requireActivity runs only on first use after attach, and the HomeViewModel is
     * shared with anything else that fetches it from the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    private lateinit var mLiveFeedRecyclerViewAdapter: HomeRecyclerViewAdapter
    /**
     * Holds the GridLayoutManager built in setupLiveFeedRecyclerView, typed as its
     * LinearLayoutManager parent.
     */
    private lateinit var mLiveFeedLayoutManager: LinearLayoutManager

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveBinding {
        return FragmentLiveBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLiveFeedRecyclerView()

        binding?.swipeLive?.setOnRefreshListener {
            loadData(refresh = true)
        }

        Analytics.getInstance().logEnterHome()
        Analytics.getInstance().logLiveFeed()

        setupObserve()
    }

    /**
     * The PK subscription is dropped whenever the fragment leaves the foreground; onResume
     * restores it if openFor still selects the PK feed.
     */
    override fun onPause() {
        viewModel.unSubscriptionPkFeed()
        super.onPause()
    }

    override fun onResume() {
        if (viewModel.openFor.value != null && viewModel.openFor.value == HomeViewModel.PK_FEED) {
            subscriptionToPkFeed(viewModelToSubscribe = viewModel)
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // Cancels delayed reloads still waiting in the scope so they do not fire after the view is
        // gone.
        coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    private fun setupObserve() {
        // Observers use viewLifecycleOwner, so they are removed with the view and registered again
        // on each onViewCreated.
        viewModel.liveList.observe(viewLifecycleOwner) { itemList ->
            mLiveFeedRecyclerViewAdapter.setRecyclerItem(itemList)
        }

        viewModel.isLiveLoading.observe(viewLifecycleOwner) { loading ->
            binding?.swipeLive?.isRefreshing = loading
        }

        viewModel.loadLiveModeChange.observe(viewLifecycleOwner) {
            loadData()
        }

        // Any openFor value other than 2, null included, drops the subscription; only 2
        // subscribes.
        viewModel.openFor.observe(viewLifecycleOwner) { openFor ->
            if (openFor == null || openFor != 2) {
                viewModel.unSubscriptionPkFeed()
            } else {
                subscriptionToPkFeed(viewModel)
            }
        }

        // Runs after the observers exist, so the loading flag and list this load produces reach
        // the spinner and the adapter.
        loadData(true)

        // This and the next three streams, from both service managers, each reload the feed one
        // second after a non-null id arrives.
        LiveServiceManager.getInstance().endedLiveId.observe(viewLifecycleOwner) {
            it?.let {
                launch(Dispatchers.IO) {
                    delay(1000)
                    loadData()
                }
            }
        }

        LiveServiceManager.getInstance().finishedLiveId.observe(viewLifecycleOwner) {
            it?.let {
                launch(Dispatchers.IO) {
                    delay(1000)
                    loadData()
                }
            }
        }

        VdoLiveServiceManager.getInstance().endedLiveId.observe(viewLifecycleOwner) {
            it?.let {
                launch(Dispatchers.IO) {
                    delay(1000)
                    loadData()
                }
            }
        }

        VdoLiveServiceManager.getInstance().finishedLiveId.observe(viewLifecycleOwner) {
            it?.let {
                launch(Dispatchers.IO) {
                    delay(1000)
                    loadData()
                }
            }
        }
    }

    private fun loadData(refresh: Boolean = false) {
        // Returns without loading once the fragment is detached; otherwise the list is cleared
        // before new page data is requested.
        val context = context?.applicationContext ?: return
        viewModel.resetLiveList()

        val topCreatorTitle = context.getString(R.string.top_creator_title)
        val topSpenderTitle = getString(R.string.top_spender_title)

        val livePopularTitle = context.getString(R.string.live_popular)
        val liveAllTitle = context.getString(R.string.live_all)
        // Section titles come from string resources and are handed to the view model, and refresh
        // is passed through unchanged.
        viewModel.loadLivePageData(topCreatorTitle, topSpenderTitle, livePopularTitle, liveAllTitle, refresh)
    }

    /**
     * requireContext throws if the fragment is not attached; its callers here run while attached.
     */
    private fun subscriptionToPkFeed(viewModelToSubscribe: HomeViewModel) {
        viewModelToSubscribe.subscriptionPkFeed(
            requireContext(),
            getString(R.string.pk_schedule_title),
            getString(R.string.pk_feed_start),
            getString(R.string.pk_feed_end),
            getString(R.string.pk_feed_date_time_format)
        )
    }

    private fun setupLiveFeedRecyclerView() {
        mLiveFeedRecyclerViewAdapter = HomeRecyclerViewAdapter()
        mLiveFeedRecyclerViewAdapter.viewModel = viewModel

        // start with two spans
        var spanCount = 2

        // wider screens get one span per 500 pixels of width
        val displayWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 and up read the window's current bounds, while older versions fill
            // DisplayMetrics from the default display; a missing activity yields null or 0,
            // leaving spanCount at 2.
            activity?.windowManager?.currentWindowMetrics?.bounds?.width()
        } else {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }

        displayWidth?.let { width ->
            val dpWidth = width / 500
            if (dpWidth > 2) {
                spanCount = dpWidth
            }
        }

        val mLiveFeedLayoutManager = GridLayoutManager(context, spanCount)
        mLiveFeedLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Positions beyond itemCount fall back to a full row. With 3 spans, a type-4 item
            // fills one third of a row.
            override fun getSpanSize(position: Int): Int {
                // items of view type 4 take a single span, the rest fill the row
                return if (mLiveFeedRecyclerViewAdapter.itemCount > position) {
                    if (mLiveFeedRecyclerViewAdapter.getItemViewType(position) == 4) {
                        1
                    } else {
                        spanCount
                    }
                } else {
                    spanCount
                }
            }
        }
        this.mLiveFeedLayoutManager = mLiveFeedLayoutManager

        binding?.recyclerLiveFeed?.apply {
            adapter = mLiveFeedRecyclerViewAdapter
            layoutManager = mLiveFeedLayoutManager

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // For example, with 6 children shown, the first visible at 20 and 35 items, 26
                    // >= 25 triggers the next page.
                    val visibleItemCount = mLiveFeedLayoutManager.childCount
                    val totalItemCount = mLiveFeedLayoutManager.itemCount
                    val pastVisibleItem = mLiveFeedLayoutManager.findFirstVisibleItemPosition()

                    // Lazy Loading
                    if (viewModel.liveHasNextPage &&
                        viewModel.isLiveLoading.value != true &&
                        visibleItemCount + pastVisibleItem >= totalItemCount - 10
                    ) {
                        // Skipped when no page remains or while isLiveLoading reports a load in
                        // progress.
                        viewModel.loadLiveList()
                    }
                }
            })
        }
    }


}
