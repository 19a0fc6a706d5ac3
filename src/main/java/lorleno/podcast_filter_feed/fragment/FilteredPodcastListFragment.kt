/*
 * Shows a paged list of podcasts filtered by category, with data taken from the hosting activity's
 * view model. When the view is created, the fragment reads the category ids from its arguments. It
 * takes the view model only when the host is FilteredPodcastActivity, and then asks for the first
 * page; pulling to refresh asks again. Scrolling near the end of the list requests the next page.
 * Results arrive through the podcastList observer, which fills the adapter and stops the refresh
 * spinner. setupObserve and the listeners read the lateinit viewModel, so this fragment needs
 * FilteredPodcastActivity as its host.
 */
package lorleno.podcast_filter_feed.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lorleno.podcast_filter_feed.R
import lorleno.podcast_filter_feed.activity.FilteredPodcastActivity
import lorleno.podcast_filter_feed.adapter.PodcastFeedRecyclerViewAdapter
import lorleno.podcast_filter_feed.databinding.FragmentFilteredPodcastListBinding
import lorleno.podcast_filter_feed.viewModel.PodcastFilterViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding

class FilteredPodcastListFragment : BaseBindingFragment<FragmentFilteredPodcastListBinding>() {
  /**
   * Category ids read from the arguments in onViewCreated; null when none were passed, and handed
   * unchanged to every load call.
   */
  private var categories: ArrayList<Int>? = null

  companion object {
    @JvmStatic
    fun newInstance(category: ArrayList<Int>?) = FilteredPodcastListFragment().apply {
      arguments = Bundle().also {
        it.putIntegerArrayList("categories", category)
      }
    }
  }

  private lateinit var viewModel: PodcastFilterViewModel

  /**
   * Created once with the fragment, so it outlives each view; the observer and the scroll listener
   * both work on this single instance.
   */
  private val mRecyclerViewAdapter = PodcastFeedRecyclerViewAdapter()

  override fun onInflateViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentFilteredPodcastListBinding {
    return FragmentFilteredPodcastListBinding.inflate(inflater, container,false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    arguments?.let {
      categories = it.getIntegerArrayList("categories")
    }
    if (activity is FilteredPodcastActivity) {
      viewModel = (activity as FilteredPodcastActivity).viewModel
      // true is passed here and on refresh, false only when paging from the scroll listener.
      viewModel.loadPodcastList(true,categories)
    }
    setupToolbar()
    setupRecyclerView()
    binding?.podcastFilterSwipeRefresh?.setOnRefreshListener {
      viewModel.loadPodcastList(true,categories)
    }
    setupObserve()
  }

  private fun setupObserve() {
    // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and added
    // again when the view is recreated.
    viewModel.podcastList.observe(viewLifecycleOwner,Observer {
      // A null value keeps the old items but still stops the spinner and redraws the list.
      if (it != null) mRecyclerViewAdapter.setRecyclerItem(it)
      binding?.podcastFilterSwipeRefresh?.isRefreshing = false
      mRecyclerViewAdapter.notifyDataSetChanged()
    })
  }

  private fun setupRecyclerView() {
    val activity = activity ?: return
    binding?.podcastFilterRecycler?.let { recycler ->
      val layoutManager = LinearLayoutManager(activity)
      recycler.layoutManager = layoutManager
      recycler.adapter = mRecyclerViewAdapter
      recycler.addOnScrollListener(object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          if (viewModel.hasNextPage) {
            // Load the next page once the user is within 5 items of the end
            if (!viewModel.isLoading) {
              // For example, with 10 visible children, first visible position 36 and 50 items: 46
              // >= 45, so the next page loads.
              if ((layoutManager.childCount + layoutManager.findFirstVisibleItemPosition()) >=
                (layoutManager.itemCount - 5)
              ) {
                viewModel.loadPodcastList(false, categories)
              }
            }
          }
        }
      })
    }
  }

  private fun setupToolbar() {
    val activity = activity ?: return
    val appCompatActivity = activity as AppCompatActivity
    val actionBar = appCompatActivity.supportActionBar ?: return
    // The root is passed for layout params only; false keeps the view unattached until
    // setCustomView places it.
    val actionbarBinding = ActionbarCenterTitleBinding.inflate(layoutInflater,binding?.root,false)
    val params: ActionBar.LayoutParams = ActionBar.LayoutParams(
      ActionBar.LayoutParams.WRAP_CONTENT,
      ActionBar.LayoutParams.MATCH_PARENT,
      Gravity.CENTER
    )

    actionbarBinding.tvCenterActionbarTitle.text =
      activity.getString(R.string.podcast_filter_title)
    actionBar.setCustomView(actionbarBinding.root, params)
    actionBar.setDisplayShowCustomEnabled(true /* show custom title */)
    actionBar.setDisplayShowTitleEnabled(false /* hide title */)
    actionBar.setDisplayHomeAsUpEnabled(true)
    actionBar.setHomeButtonEnabled(true)
    // Lets this fragment take part in options-menu callbacks.
    setHasOptionsMenu(true)
    actionBar.setHomeAsUpIndicator(
      ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)
    )
  }
}
