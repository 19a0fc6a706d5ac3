/*
 * Shows live notifications in a pull-to-refresh list, fed by the NotificationViewModel shared
 * across the host activity. onViewCreated sets the refresh listener, builds the list, then
 * subscribes and requests the first load. Its list adapter is handed the view model, which the
 * activity list's adapter is not.
 */
package lorleno.notification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lorleno.notification.adapter.NotificationRecyclerViewAdapter
import lorleno.notification.databinding.FragmentLiveNotificationBinding
import lorleno.notification.viewModel.NotificationViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewItem

class LiveNotificationFragment :
    BaseBindingFragment<FragmentLiveNotificationBinding>() {

    /**
     * Scoped to the activity, so this is the same instance the activity tab uses when both share
     * an activity.
     */
    private val viewModel : NotificationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)
    }
    private lateinit var mRecyclerViewAdapter: NotificationRecyclerViewAdapter
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveNotificationBinding {
        return FragmentLiveNotificationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeLiveNoti?.setOnRefreshListener {
            // The spinner is hidden right after the request, not when data arrives.
            viewModel.getLiveNotification()
            binding?.swipeLiveNoti?.isRefreshing = false
        }
        setupRecyclerView()
        setupObserve()
    }

    private fun setupObserve() {
        viewModel.liveList.observe(viewLifecycleOwner) {
            // Each emission replaces the whole item list and redraws every row.
            mRecyclerViewAdapter.setRecyclerItem(it as MutableList<BaseRecyclerViewItem>)
            mRecyclerViewAdapter.notifyDataSetChanged()
        }
        // Runs after the observer is registered, so the first result reaches the list.
        viewModel.getLiveNotification()
    }

    private fun setupRecyclerView() {
        // The adapter gets the shared view model here, unlike the activity tab's adapter.
        mRecyclerViewAdapter = NotificationRecyclerViewAdapter().also {
            it.setViewModel(viewModel)
        };
        mLayoutManager = LinearLayoutManager(context)
        binding?.recyclerLiveNoti?.adapter = mRecyclerViewAdapter
        binding?.recyclerLiveNoti?.layoutManager = mLayoutManager
    }

    companion object {
        @JvmStatic
        fun newInstance(): LiveNotificationFragment {
            return LiveNotificationFragment()
        }
    }
}
