/*
 * Shows activity notifications in a pull-to-refresh list with a follower badge, all fed by a
 * NotificationViewModel shared across the host activity. onViewCreated sets up the listeners, then
 * builds the list, then subscribes and requests the first load. The list and badge follow LiveData
 * tied to the view's lifecycle, so updates stop when the view is destroyed.
 */
package lorleno.notification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lorleno.actions.Actions
import lorleno.notification.adapter.NotificationRecyclerViewAdapter
import lorleno.notification.databinding.FragmentActivityNotificationBinding
import lorleno.notification.viewModel.NotificationViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewItem

class ActivityNotificationFragment :
    BaseBindingFragment<FragmentActivityNotificationBinding>() {

    /**
     * Scoped to the activity, so fragments in the same activity get this same instance; first
     * access needs the fragment attached.
     */
    private val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)
    }
    /**
     * Must be set by setupRecyclerView before setupObserve, because the list observer writes to
     * it.
     */
    private lateinit var mRecyclerViewAdapter: NotificationRecyclerViewAdapter
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentActivityNotificationBinding {
        return FragmentActivityNotificationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeActivityNoti?.setOnRefreshListener {
            // Asks for a reload and then hides the spinner at once, without waiting for the
            // result.
            viewModel.getActivityNotification()
            binding?.swipeActivityNoti?.isRefreshing = false
        }
        binding?.btnFollower?.setOnClickListener {
            context?.let { ctx ->
                val followerIntent = Actions.openFollowerNotificationIntent(ctx)
                startActivity(followerIntent)
                // postValue sets the count on the main thread later; the badge observer then sees
                // 0 and hides the badge.
                viewModel.followerCount.postValue(0)
            }
        }
        setupRecyclerView()
        setupObserve()
    }

    private fun setupObserve() {
        viewModel.activityList.observe(viewLifecycleOwner) {
            // Each emission replaces the whole item list and redraws every row.
            mRecyclerViewAdapter.setRecyclerItem(it as MutableList<BaseRecyclerViewItem>)
            mRecyclerViewAdapter.notifyDataSetChanged()
        }
        viewModel.followerCount.observe(viewLifecycleOwner) {
            // For example, 7 shows "7", 150 shows "99+", and 0 or less hides the badge.
            if (it > 0) {
                binding?.tvFollowerCount?.text = if (it > 99) "99+" else it.toString()
                binding?.tvFollowerCount?.visibility = View.VISIBLE
            } else {
                binding?.tvFollowerCount?.visibility = View.GONE
            }
        }
        // Called after both observers are registered, so the first result reaches the list.
        viewModel.getActivityNotification()
    }

    private fun setupRecyclerView() {
        mRecyclerViewAdapter = NotificationRecyclerViewAdapter();
        mLayoutManager = LinearLayoutManager(context)
        binding?.recyclerActivityNoti?.adapter = mRecyclerViewAdapter
        binding?.recyclerActivityNoti?.layoutManager = mLayoutManager
    }

    companion object {
        @JvmStatic
        fun newInstance(): ActivityNotificationFragment {
            return ActivityNotificationFragment()
        }
    }
}
