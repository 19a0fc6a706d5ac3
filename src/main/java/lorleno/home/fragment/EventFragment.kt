/*
 * Shows one page of top banners, limited to the event type named in its arguments. Banners come
 * from the eventBanners LiveData in the activity-scoped HomeViewModel. The observer filters them
 * to this page's type, fills the adapter and stops the swipe-refresh spinner. A load starts when
 * the view opens with no cached banners, and again on every pull to refresh.
 */
package lorleno.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lorleno.home.adapter.HomeRecyclerViewAdapter
import lorleno.home.databinding.FragmentEventBinding
import lorleno.home.model.BannerEventType
import lorleno.home.viewModel.HomeViewModel
import lorleno.ui_components.base.BaseBindingFragment

class EventFragment : BaseBindingFragment<FragmentEventBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(eventType: String): EventFragment {
            // The type travels in the arguments Bundle, so it is still there when the fragment is
            // recreated.
            return EventFragment().apply {
                val bundle = Bundle()
                bundle.putString("eventType", eventType)
                arguments = bundle
            }
        }
    }

    /**
     * Stays TYPE_OTHER until onViewCreated reads the argument.
     */
    private var eventType: BannerEventType = BannerEventType.TYPE_OTHER

    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    /**
     * The adapter and layout manager are fields, so they live as long as the fragment, not the
     * view. They are attached to the RecyclerView again in each onViewCreated.
     */
    private var mRecyclerViewAdapter: HomeRecyclerViewAdapter = HomeRecyclerViewAdapter()

    private var mLayoutManager = LinearLayoutManager(context)


    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEventBinding {
        return FragmentEventBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvEvent?.apply {
            layoutManager = mLayoutManager
            adapter = mRecyclerViewAdapter
        }

        val eventType = arguments?.getString("eventType")
        // For example, "agency" maps to TYPE_AGENCY, while a missing argument or any unknown
        // string such as "foo" maps to TYPE_OTHER.
        this.eventType = when (eventType) {
            "lorleno" -> BannerEventType.TYPE_PILLOW
            "agency" -> BannerEventType.TYPE_AGENCY
            else -> BannerEventType.TYPE_OTHER
        }

        // Only banners of this page's event type are shown
        viewModel.eventBanners.observe(viewLifecycleOwner) { bannerList ->
            val list = bannerList.filter { it.eventType == this.eventType }

            mRecyclerViewAdapter.setRecyclerItem(list.toMutableList())

            // The spinner stops when new banner data arrives, so a pull to refresh ends on the
            // next emission.
            binding?.swipeEvent?.isRefreshing = false
        }

        val bannerList = viewModel.eventBanners.value
        // Other pages share the activity's view model, so if banners are already cached, this page
        // reuses them instead of loading again.
        if (bannerList.isNullOrEmpty()) {
            viewModel.loadTopBanner()
        }

        binding?.swipeEvent?.setOnRefreshListener {
            viewModel.loadTopBanner()
        }
    }

    override fun onDestroyView() {
        // Detaching releases the RecyclerView's hold on the adapter and layout manager, which the
        // fragment keeps across view recreation.
        binding?.rvEvent?.let {
            it.adapter = null
            it.layoutManager = null
        }
        super.onDestroyView()
    }
}
