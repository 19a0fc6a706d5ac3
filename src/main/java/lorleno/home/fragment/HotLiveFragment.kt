/*
 * Lists hot live items in a RecyclerView with swipe-to-refresh, fed by the hotLiveList LiveData of
 * the activity-scoped HomeViewModel. Each emission replaces the adapter's items and stops the
 * refresh spinner. Data loads only when the list is null or empty, so a recreated view reuses the
 * items already held, and a swipe always reloads. The adapter outlives the view and is detached
 * again in onDestroyView.
 */
package lorleno.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lorleno.home.adapter.HomeRecyclerViewAdapter
import lorleno.home.databinding.FragmentHotLiveBinding
import lorleno.home.viewModel.HomeViewModel
import lorleno.ui_components.base.BaseBindingFragment

class HotLiveFragment : BaseBindingFragment<FragmentHotLiveBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): HotLiveFragment {
            return HotLiveFragment()
        }
    }

    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    /**
     * Held by the fragment rather than the view, so its items remain when the view is rebuilt and
     * it is reattached.
     */
    private var mRecyclerViewAdapter : HomeRecyclerViewAdapter = HomeRecyclerViewAdapter()
    /**
     * Replaced in onViewCreated by a manager built from the RecyclerView's context.
     */
    private var mLayoutManager : LinearLayoutManager = LinearLayoutManager(context)

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHotLiveBinding {
        return FragmentHotLiveBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvHotLive?.let {
            it.layoutManager = LinearLayoutManager(it.context).also { lm -> mLayoutManager = lm }
            it.adapter = mRecyclerViewAdapter
            mRecyclerViewAdapter.viewModel = viewModel
        }


        // Bound to the view lifecycle, so a rebuilt view does not add a second observer.
        viewModel.hotLiveList.observe(viewLifecycleOwner, Observer {
            mRecyclerViewAdapter.setRecyclerItem(it)
            binding?.swipeHotLive?.isRefreshing = false
        })
        // A null or empty list both trigger the first load.
        if (viewModel.hotLiveList.value.isNullOrEmpty()) {
            viewModel.loadHotLiveData()
        }
        binding?.swipeHotLive?.setOnRefreshListener {
            viewModel.loadHotLiveData()
        }

    }

    override fun onDestroyView() {
        // Detaching both before super leaves the long-lived adapter with no tie to the destroyed
        // RecyclerView.
        binding?.rvHotLive?.let {
            it.adapter = null
            it.layoutManager = null
        }
        super.onDestroyView()
    }
}
