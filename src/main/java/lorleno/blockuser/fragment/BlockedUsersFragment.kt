/*
 * Lists the user's blocked accounts in a paged RecyclerView and lets the user unblock them. The
 * view model is scoped to the activity, and its `blockedUsers` LiveData feeds the adapter. A
 * swipe-refresh, reaching the end of the list and the first load all go through `getBlockedUsers`.
 * Tapping an item's action button opens a confirmation dialog, and on success the view model
 * updates its list locally by uid. The adapter is built before the observer is registered and the
 * database is set before the first fetch, so the order of calls in `onViewCreated` matters.
 */
package lorleno.blockuser.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.api_service.model.UserInfo
import lorleno.blockuser.R
import lorleno.blockuser.databinding.FragmentBlockedUsersBinding
import lorleno.blockuser.model.BlockUserRecyclerViewType
import lorleno.blockuser.model.BlockedUserViewItem
import lorleno.blockuser.viewHolder.BlockedUserItemViewHolder
import lorleno.blockuser.viewModel.BlockedUsersViewModel
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.base.onLoadMore
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.utils.StrFormatter

class BlockedUsersFragment : BaseBindingFragment<FragmentBlockedUsersBinding>() {

    /**
     * The view model is keyed to the activity, so other fragments in the same activity share this
     * instance and it outlives this fragment's view.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[BlockedUsersViewModel::class.java]
    }

    /**
     * Assigned in `setupRecyclerView`, which has to run before `setupViewWithViewModel` because
     * the observer reads this field.
     */
    private lateinit var dataAdapter: BaseRecyclerViewAdapter

    companion object {
        @JvmStatic
        fun newInstance() = BlockedUsersFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBlockedUsersBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupViewWithViewModel()
        // If the fragment has no context here, the `let` is skipped and the database is never
        // handed to the view model before the fetch below.
        context?.let { viewModel.blockUserDb = BlockUserDatabase.getDatabase(it) }
        viewModel.getBlockedUsers()
    }

    private fun setupRecyclerView() {
        binding?.blockedUsersSwipeRefresh?.setOnRefreshListener {
            // The swipe spinner is cleared at once, and the refresh call passes `true` while the
            // other calls use the default.
            binding?.blockedUsersSwipeRefresh?.isRefreshing = false
            this.viewModel.getBlockedUsers(true)
        }

        dataAdapter = BaseRecyclerViewAdapter(
            { viewType, itemView ->
                when (viewType) {
                    // The enum ordinal serves as the view type id, and unknown types fall through
                    // to an empty holder that `setupViewHolder` ignores.
                    BlockUserRecyclerViewType.TypeBlockedUser.ordinal -> BlockedUserItemViewHolder(itemView)
                    // shared view types of the adapter: load-more footer and empty placeholder
                    9990 -> LoadMoreItemViewHolder(itemView)
                    999999 -> EmptyItemViewHolder(itemView)
                    else -> object : RecyclerView.ViewHolder(itemView) {}
                }
            },
            { viewHolder, item, position -> setupViewHolder(viewHolder, item) }
        )
        binding?.blockedUsersRecycler?.let { recyclerView ->
            recyclerView.adapter = dataAdapter
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            recyclerView.onLoadMore { this.viewModel.getBlockedUsers() }
        }
    }

    private fun setupViewWithViewModel() {
        this.viewModel.blockedUsers.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's items, and the progress indicator is hidden
            // after the first one arrives.
            dataAdapter.setRecyclerItem(it)
            binding?.blockedUsersProgress?.visibility = View.GONE
        }
    }

    private fun setupViewHolder(itemHolder: RecyclerView.ViewHolder, item: BaseRecyclerViewItem) {
        // Nothing is bound while the fragment is detached from a context.
        val context = context ?: return
        when (itemHolder) {
            is BlockedUserItemViewHolder -> {
                (item as? BlockedUserViewItem)?.let { userItem ->
                    val userInfo = userItem.userInfo
                    itemHolder.avatarImageView.setImage(context, userInfo.profileImageUrl)
                    itemHolder.nameTextView.text = userInfo.displayName
                    // A null tag name sets the text to null, which clears anything left over in a
                    // recycled holder.
                    itemHolder.tagNameTextView.text = userInfo.tagName?.let {
                        getString(R.string.tag_user_format).format(it)
                    }
                    itemHolder.actionButton.setOnClickListener { unblockUser(userInfo) }
                    itemHolder.dateTextView.text = userItem.createdAt?.let {
                        getString(R.string.block_date_with_string).format(
                            StrFormatter.dateFormat(
                                it
                            )
                        )
                    }
                }
            }
            is EmptyItemViewHolder -> {
                itemHolder.imageView.setImageResource(R.drawable.ic_people_group)
                itemHolder.messageTextView.text = getString(R.string.no_blocked_user)
            }
        }
    }

    private fun unblockUser(userInfo: UserInfo) {
        // A user without a uid cannot be unblocked, so the click does nothing.
        val uid = userInfo.uid ?: return
        val unblockDialogFragment = BlockUserDialogFragment.newInstance(
            actionType = BlockUserDialogFragment.ActionType.Unblock,
            targetUid = uid,
            imageUrl = userInfo.profileImageUrl,
            name = userInfo.displayName
        )
        unblockDialogFragment.listener = object : BlockUserDialogFragment.BlockUserListener {
            override fun onActionResult(isSuccess: Boolean) {
                // After a failed unblock the list stays as it is, and a successful one updates the
                // local list by uid instead of refetching.
                if (!isSuccess) return
                viewModel.updateLocalBlockedUsers(uid)
            }
        }
        // The dialog is wrapped in a bottom popup and shown on the activity's fragment manager, so
        // it is not tied to this fragment's child fragment manager.
        BottomBlankPopupDialogFragment(unblockDialogFragment).show(requireActivity().supportFragmentManager, "BlockUserDialogFragment")
    }
}
