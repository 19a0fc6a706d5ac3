/*
 * Shows the following list that FollowViewModel publishes, in a RecyclerView inside a
 * swipe-to-refresh layout. onViewCreated builds the adapter first, then observes followingList so
 * each new list is handed to adapter.setRecyclerItem. Each bound row shows avatar, name and
 * tagline, chooses which follow button to show, and routes clicks to follow, unfollow or the
 * profile screen. Follow and unfollow send logged-out users to the login screen instead.
 */
package lorleno.follow.fragment

import android.content.Context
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
import lorleno.follow.databinding.FragmentFollowingBinding
import lorleno.follow.model.FollowRecyclerViewType
import lorleno.follow.model.FollowingViewItem
import lorleno.follow.viewHolder.FollowingItemViewHolder
import lorleno.follow.viewModel.FollowViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter

class FollowingFragment : BaseBindingFragment<FragmentFollowingBinding>() {
    /**
     * Scoped to the activity, so fragments in the same activity share one instance and its data.
     */
    private val viewModel: FollowViewModel by lazy {
        ViewModelProvider(requireActivity())[FollowViewModel::class.java]
    }
    private lateinit var adapter: BaseRecyclerViewAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFollowingBinding {
        return FragmentFollowingBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupObserve, because the observer may fire at once with a held value
        // and would touch the lateinit adapter.
        setupRecyclerView()
        setupObserve()
        binding?.swipeFollowing?.apply {
            setOnRefreshListener {
                getMyFollowings()
                // Cleared right after the request starts, not when data arrives; the new list
                // reaches the screen through the followingList observer.
                isRefreshing = false
            }
        }
    }

    private fun getMyFollowings() {
        viewModel.getMyFollowing()
    }

    private fun setupObserve() {
        viewModel.followingList.observe(viewLifecycleOwner) {
            adapter.setRecyclerItem(it)
        }
    }

    private fun setupRecyclerView() {
        // Only TYPE_FOLLOWING rows get a FollowingItemViewHolder, yet the bind lambda casts every
        // holder and item, so the list is expected to hold only following rows.
        adapter = BaseRecyclerViewAdapter({ viewType, view ->
            when (viewType) {
                // view type of a following user row
                FollowRecyclerViewType.TYPE_FOLLOWING -> FollowingItemViewHolder(view)
                else -> object : RecyclerView.ViewHolder(view) {}
            }
        }, { viewHolder, viewItem, _ ->
            setupViewHolder(viewHolder as FollowingItemViewHolder, viewItem as FollowingViewItem)
        })

        layoutManager = LinearLayoutManager(context)
        binding?.recyclerFollowing?.adapter = adapter
        binding?.recyclerFollowing?.layoutManager = layoutManager
    }

    private fun setupViewHolder(viewHolder: FollowingItemViewHolder, viewItem: FollowingViewItem) {
        viewHolder.ivAvatar.context?.let {
            viewHolder.ivAvatar.setImage(
                it,
                viewItem.user?.profileImageUrl,
                viewItem.user?.badgeUrl,
            )
        }
        // A missing user shows an empty name, and the tagline format gets an empty tag.
        viewHolder.tvDisplayName.text = viewItem.user?.displayName ?: ""
        viewHolder.tvTagline.text = String.format(
            getString(R.string.tag_user_format),
            viewItem.user?.tagName ?: ""
        )
        // On the viewer's own row both buttons are INVISIBLE, which keeps their layout space
        // unlike GONE; otherwise exactly one is visible, and a null isFollowing counts as not
        // following.
        if (viewItem.user?.uid == viewModel.getMyUid()) {
            viewHolder.btnFollow.visibility = View.INVISIBLE
            viewHolder.btnFollowing.visibility = View.INVISIBLE
        } else {
            if (viewItem.user?.isFollowing == true) {
                viewHolder.btnFollow.visibility = View.INVISIBLE
                viewHolder.btnFollowing.visibility = View.VISIBLE
            } else {
                viewHolder.btnFollow.visibility = View.VISIBLE
                viewHolder.btnFollowing.visibility = View.INVISIBLE
            }
        }
        // Listeners are set on every bind, replacing the ones left from the item this recycled
        // holder showed before.
        viewHolder.btnFollow.setOnClickListener { followClick(viewItem) }
        viewHolder.btnFollowing.setOnClickListener { unfollowClick(viewItem) }
        // One listener is shared by avatar, name and tagline; a null uid reaches the profile
        // intent as the string "null" through toString.
        with(View.OnClickListener {
            viewHolder.itemView.context.startActivity(
                Actions.openProfileByUidIntent(viewHolder.itemView.context, viewItem.user?.uid.toString())
            )
        }) {
            viewHolder.ivAvatar.setOnClickListener(this)
            viewHolder.tvDisplayName.setOnClickListener(this)
            viewHolder.tvTagline.setOnClickListener(this)
        }
    }

    private fun followClick(viewItem: FollowingViewItem) {
        if (!AuthService.isLogin()) {
            startActivity(context?.let { Actions.openLoginIntent(it) })
        } else {
            // Uses targetUid rather than user.uid; when it is null the click does nothing.
            viewItem.targetUid?.let { viewModel.followUser(it) }
        }
    }

    private fun unfollowClick(viewItem: FollowingViewItem) {
        if (!AuthService.isLogin()) {
            startActivity(context?.let { Actions.openLoginIntent(it) })
        } else {
            viewItem.targetUid?.let {
                // Same login check as followClick, then asks the view model to unfollow targetUid.
                viewModel.unfollowUser(it)
            }
        }
    }

    /**
     * Takes no arguments, so the fragment needs no bundle set before use.
     */
    companion object {
        @JvmStatic
        fun newInstance() = FollowingFragment()
    }
}
