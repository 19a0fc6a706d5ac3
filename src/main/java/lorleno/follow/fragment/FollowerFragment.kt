/*
 * Shows the current user's follower list in a RecyclerView, fed by the followerList LiveData of a
 * FollowViewModel scoped to the host activity. onViewCreated wires the adapter and layout manager
 * first, then observes the list, and each emission replaces the adapter's rows. Binding each row
 * sets the follow and following buttons from whether the row is the signed-in user or someone
 * already followed. Taps go either to the profile screen, to login when signed out, or to follow
 * and unfollow requests on the view model.
 */
package lorleno.follow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.follow.R
import lorleno.follow.databinding.FragmentFollowerBinding
import lorleno.follow.model.FollowRecyclerViewType
import lorleno.follow.model.FollowerViewItem
import lorleno.follow.viewHolder.FollowerItemViewHolder
import lorleno.follow.viewModel.FollowViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter

class FollowerFragment : BaseBindingFragment<FragmentFollowerBinding>() {

    companion object {

        @JvmStatic
        fun newInstance() = FollowerFragment()

    }

    /**
     * Both are assigned in setupRecyclerView; the observer in setupObserve writes to adapter, so
     * setup must run first.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter
    private lateinit var layoutManager: LinearLayoutManager


    /**
     * Scoped to the activity, so fragments in the same activity share one instance and its lists;
     * lazy delays the lookup until first use, when requireActivity can succeed.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(FollowViewModel::class.java) }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFollowerBinding {
        return FragmentFollowerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupObserve()

        // The spinner is cleared right after the reload is requested, not when the new list
        // arrives.
        binding?.swipeFollower?.let {
            it.setOnRefreshListener {
                getMyFollowers()
                it.isRefreshing = false
            }
        }
    }

    private fun getMyFollowers() {
        viewModel.getMyFollowing()
    }

    private fun setupObserve() {
        viewModel.followerList.observe(viewLifecycleOwner) {
            // Each emission hands the whole list to the adapter, which replaces the rows.
            adapter.setRecyclerItem(it)
        }
    }

    private fun setupRecyclerView() {
        // The first lambda builds a holder for a view type, with a bare holder for any other type;
        // the second fills a holder from its item.
        adapter = BaseRecyclerViewAdapter(
            { viewType, view ->
                when (viewType) {
                    // view type 1 is a follower row
                    FollowRecyclerViewType.TYPE_FOLLOWER -> FollowerItemViewHolder(view)

                    else -> object : RecyclerView.ViewHolder(view) {}
                }
            },
            { viewHolder, viewItem, position ->
                setupViewHolder(viewHolder as FollowerItemViewHolder, viewItem as FollowerViewItem)
            }
        )
        layoutManager = LinearLayoutManager(context)
        // When binding is null the RecyclerView gets no adapter or layout manager.
        binding?.let {
            it.recyclerFollower.adapter = adapter
            it.recyclerFollower.layoutManager = layoutManager
        }
    }

    private fun setupViewHolder(
        viewHolder: FollowerItemViewHolder,
        viewItem: FollowerViewItem
    ) {
        viewHolder.ivAvatar.setImage(
            viewHolder.ivAvatar.context,
            viewItem.user?.profileImageUrl,
            viewItem.user?.badgeUrl
        )
        viewHolder.tvDisplayName.text = viewItem.user?.displayName ?: ""
        viewHolder.tvTagline.text = String.format(
            getString(R.string.tag_user_format),
            viewItem.user?.tagName ?: ""
        )

        // Your own row hides both buttons, a followed user shows only following, and anyone else
        // shows only follow; INVISIBLE keeps the buttons' space, so rows stay aligned.
        if (viewItem.user?.uid == viewModel.getMyUid()) {
            viewHolder.btnFollow.visibility = View.INVISIBLE
            viewHolder.btnFollowing.visibility = View.INVISIBLE
        } else if (viewItem.user?.isFollowing == true) {
            viewHolder.btnFollow.visibility = View.INVISIBLE
            viewHolder.btnFollowing.visibility = View.VISIBLE
        } else {
            viewHolder.btnFollow.visibility = View.VISIBLE
            viewHolder.btnFollowing.visibility = View.INVISIBLE
        }


        // Listeners are set again on every bind, so a recycled holder acts on the item it now
        // shows.
        viewHolder.btnFollow.setOnClickListener {
            followClick(viewItem)
        }

        viewHolder.btnFollowing.setOnClickListener {
            unfollowClick(viewItem)
        }

        // One listener is shared by the avatar, name and tagline, and each opens the profile for
        // this row's user uid.
        val listener = View.OnClickListener {
            viewHolder.itemView.context.startActivity(
                Actions.openProfileByUidIntent(viewHolder.itemView.context,
                    viewItem.user?.uid.toString()
                )
            )
        }
        viewHolder.ivAvatar.setOnClickListener(listener)
        viewHolder.tvDisplayName.setOnClickListener(listener)
        viewHolder.tvTagline.setOnClickListener(listener)
    }

    private fun followClick(viewItem: FollowerViewItem) {
        // Signed-out users are sent to login; signed-in users send a follow request only when
        // userUid is non-null.
        if (!AuthService.isLogin()) {
            startActivity(getContext()?.let { Actions.openLoginIntent(it) })
        } else {
            viewItem.userUid?.let { viewModel.followUser(it) }
        }
    }

    /**
     * Same gate as followClick, sending an unfollow request instead.
     */
    private fun unfollowClick(viewItem: FollowerViewItem) {
        if (!AuthService.isLogin()) {
            startActivity(getContext()?.let { Actions.openLoginIntent(it) })
        } else {
            viewItem.userUid?.let { viewModel.unfollowUser(it) }
        }
    }

}
