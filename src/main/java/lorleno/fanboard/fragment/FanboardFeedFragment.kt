/*
 * Shows a scrollable feed of fanboard posts for the user whose id arrives in the "uid" argument,
 * with data held in FanboardViewModel. Once the view exists, the fragment gets the view model,
 * wires the RecyclerView and its adapter callbacks, then observes LiveData. Each profile emission
 * reloads the feed from the start, and each list emission replaces the adapter's items. Scrolling
 * near the end asks for more posts, and each post's more button opens a popup of share, copy and
 * owner-only actions. Three activity-result launchers refresh or patch the feed when the create,
 * detail and edit screens return.
 */
package lorleno.fanboard.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.fanboard.R
import lorleno.fanboard.adapter.FanboardRecyclerViewAdapter
import lorleno.fanboard.databinding.FragmentFanboardFeedBinding
import lorleno.fanboard.model.FanboardPostItem
import lorleno.fanboard.viewHolder.PostItemViewHolder
import lorleno.fanboard.viewModel.FanboardViewModel
import lorleno.ui_components.CustomToastBuilder
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.ClipboardUtils
import lorleno.utils.ShareUtils

class FanboardFeedFragment : BaseBindingFragment<FragmentFanboardFeedBinding>() {

    /**
     * Assigned in setupViewModel, which onViewCreated runs before anything else reads it; the
     * result launchers and adapter callbacks rely on that.
     */
    lateinit var viewModel: FanboardViewModel

    companion object {
        @JvmStatic
        fun newInstance(uid: String?): FanboardFeedFragment {
            val fragment = FanboardFeedFragment()
            val bundle = Bundle()
            bundle.putString("uid", uid)
            fragment.arguments  = bundle
            return fragment
        }
    }

    /**
     * Created once per fragment instance, so it keeps its items across view recreation while the
     * RecyclerView is rebuilt.
     */
    private val recyclerViewAdapter = FanboardRecyclerViewAdapter()
    /**
     * Replaced in setupRecyclerView with a manager built from the RecyclerView's context; the
     * scroll listener reads this field, so it must be the same instance that is attached to the
     * list.
     */
    private var liveLayoutManager = LinearLayoutManager(context)

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFanboardFeedBinding {
        return FragmentFanboardFeedBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uid = arguments?.getString("uid")
        // Order matters: the view model must exist before setupRecyclerView hands it to the
        // adapter and before setupObserve registers observers on it.
        setupViewModel()
        setupRecyclerView()
        setupObserve(uid)
    }

    private fun setupObserve(uid: String?) {
        // Each emission replaces the adapter's content through an unchecked cast of the list to
        // MutableList<BaseRecyclerViewItem>.
        viewModel.fanboardList.observe(viewLifecycleOwner) { dataList ->
            recyclerViewAdapter.setRecyclerItem(dataList as MutableList<BaseRecyclerViewItem>)
        }
        viewModel.userProfile.observe(viewLifecycleOwner) {
            // Every profile emission, including the first, asks for posts with true, the same call
            // used after creating a post to reload the feed.
            viewModel.getPost(true)
        }
        // Called after both observers are registered, so the profile it loads reaches the observer
        // above and triggers the first post load.
        viewModel.getUserInfo(uid)
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change but is not shared with the hosting activity.
        viewModel = ViewModelProvider(this)[FanboardViewModel::class.java]
    }

    private fun setupRecyclerView() {
        // With no binding or list view, none of the adapter, click or scroll wiring happens.
        binding?.rvFanboardFeed?.let { recyclerView ->
            liveLayoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = liveLayoutManager
            recyclerViewAdapter.viewModel = viewModel
            recyclerViewAdapter.onItemClick = (object :
                FanboardRecyclerViewAdapter.OnItemClickAction {
                override fun moreBtnClick(
                    holder: PostItemViewHolder,
                    item: FanboardPostItem
                ) {
                    showMoreActionsPopup(item, holder)
                }

                override fun postItemClick(item: FanboardPostItem) {
                    // Posts without an id are not opened.
                    item.id?.let {
                        postDetailResultLauncher.launch(
                            Actions.openFanboardPostIntent(
                                recyclerView.context,
                                it
                            )
                        )
                    }
                }
            })

            recyclerView.adapter = recyclerViewAdapter

            // The header opens the create-post screen; an OK result is handled by
            // createPostResultLauncher.
            recyclerViewAdapter.setHeaderClickListener {
                createPostResultLauncher.launch(
                    Actions.openCreateFanboardPostIntent(
                        recyclerView.context
                    )
                )
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // childCount counts attached rows, so adding the first visible position gives
                    // roughly the index one past the last visible row; for example first visible
                    // 10 with 6 rows gives 16.
                    val lastVisibleItem =
                        liveLayoutManager.childCount + liveLayoutManager.findFirstVisibleItemPosition()

                    // Loads more when within three of the end: with 18 items the threshold is 15,
                    // so 16 triggers getPost(). This runs on every scroll callback while the
                    // condition holds, not once per page.
                    if (lastVisibleItem >= liveLayoutManager.itemCount - 3) {
                        viewModel.getPost()
                    }
                }
            })
        }
    }

    /**
     * Builds the menu in a fixed order (share, optional Instagram and Facebook stories, copy, then
     * owner actions) and shows it as a dialog.
     */
    private fun showMoreActionsPopup(item: FanboardPostItem, holder: PostItemViewHolder) {
        val menuItemList = arrayListOf<ItemPopupMenu>()

        // Computed once when the menu opens and reused by all three share entries.
        val sharingCampaignName = viewModel.getSharingCampaignName(item)

        menuItemList.add(
            ItemPopupMenu(getString(R.string.share_post), {
                val shareClientParams = createShareParams(item)
                // Runs in a MainScope that is not tied to this fragment's lifecycle, so the result
                // callback checks isAdded before using getString or startActivity.
                MainScope().launch(Dispatchers.IO) {
                    val currentUser = viewModel.getMyProfile()
                    context?.let {
                        // The post text is wrapped in literal double quotes, so a post with no
                        // content is sent as two quote characters; a missing owner name becomes
                        // empty.
                        ShareUtils.generateShortUrl(
                            it,
                            "\"${item.content ?: ""}\"",
                            item.boardOwner?.displayName ?: "",
                            item.boardOwner?.profileImageUrl,
                            getFanboardPostLink(item),
                            listOf("fanboard", "link"),
                            sharingCampaignName,
                            shareClientParams
                        ) { shortLink, e ->
                            if (!isAdded) return@generateShortUrl
                            e?.let {

                            } ?: run {
                                // On success the short link is offered through a plain-text
                                // ACTION_SEND chooser titled with the share_post string.
                                val sendIntent = Intent()
                                sendIntent.action = Intent.ACTION_SEND
                                sendIntent.putExtra(Intent.EXTRA_TEXT, shortLink)
                                sendIntent.type = "text/plain"
                                startActivity(
                                    Intent.createChooser(
                                        sendIntent,
                                        getString(R.string.share_post)
                                    )
                                )
                            }
                        }
                    }
                }
            })
        )

        context?.let {
            // Each stories entry is only offered when ShareUtils reports the matching app as
            // installed.
            if (ShareUtils.isInstagramPackageInstalled(it)) {
                menuItemList.add(
                    ItemPopupMenu(
                        getString(R.string.share_to_instagram_stories),
                        {
                            activity?.let { activity ->
                                if (!ShareUtils.requestPermissionsForSticker(activity, 0))
                                    return@ItemPopupMenu
                                val shareClientParams = createShareParams(item)
                                MainScope().launch(Dispatchers.IO) {
                                    val currentUser = viewModel.getMyProfile()
                                    ShareUtils.shareToInstagramStories(
                                        activity,
                                        "\"${item.content ?: ""}\"",
                                        item.boardOwner?.displayName ?: "",
                                        item.boardOwner?.profileImageUrl,
                                        getFanboardPostLink(item),
                                        listOf("fanboard"),
                                        sharingCampaignName,
                                        shareClientParams
                                    )
                                }
                            }
                        }
                    )
                )
            }

            if (ShareUtils.isFacebookPackageInstalled(it)) {
                menuItemList.add(
                    ItemPopupMenu(
                        getString(R.string.share_to_facebook_stories),
                        {
                            activity?.let { activity ->
                                if (!ShareUtils.requestPermissionsForSticker(activity, 0))
                                    return@ItemPopupMenu
                                val shareClientParams = createShareParams(item)
                                MainScope().launch(Dispatchers.IO) {
                                    val currentUser = viewModel.getMyProfile()
                                    ShareUtils.shareToFacebookStories(
                                        activity,
                                        "\"${item.content ?: ""}\"",
                                        item.boardOwner?.displayName ?: "",
                                        item.boardOwner?.profileImageUrl,
                                        getFanboardPostLink(item),
                                        listOf("fanboard"),
                                        sharingCampaignName,
                                        shareClientParams
                                    )
                                }
                            }
                        }
                    )
                )
            }
        }

        menuItemList.add(
            ItemPopupMenu(
                getString(R.string.copy_comment),
                {
                    context?.let {
                        item.content?.let { comment -> ClipboardUtils.copyToClipboard(it, comment) }
                    }
                }
            )
        )

        // Hide or unhide, edit and delete are offered only when the view model reports the viewer
        // as the board owner.
        if (viewModel.isOwner()) {
            menuItemList.add(
                if (item.isPublished)
                    ItemPopupMenu(
                        getString(R.string.hide_post),
                        {
                            // Hiding needs no confirmation and updates the row at once: the item
                            // is marked unpublished and redrawn at the position captured from the
                            // holder, without waiting for the view model call.
                            item.id?.let { viewModel.hidePost(it) }
                            item.isPublished = false
                            recyclerViewAdapter.notifyItemChanged(holder.adapterPosition)
                            context?.let {
                                CustomToastBuilder.makeCustomToast(
                                    it,
                                    getString(R.string.hidden_post_toast)
                                )
                            }
                        }
                    ) else
                    ItemPopupMenu(
                        getString(R.string.unhide_post),
                        {
                            // Unhiding, unlike hiding, asks for confirmation first, then marks the
                            // item published and redraws the row.
                            activity?.let {
                                AlertPopupDialogFragment.Builder(it)
                                    .setMessage(getString(R.string.unhide_post_dialog_title))
                                    .setPositiveButton(R.string.confirm) { _, _ ->
                                        item.id?.let { viewModel.publishedPost(it) }
                                        item.isPublished = true
                                        recyclerViewAdapter.notifyItemChanged(holder.adapterPosition)
                                        context?.let {
                                            CustomToastBuilder.makeCustomToast(
                                                it,
                                                getString(R.string.unhidden_post_toast)
                                            )
                                        }
                                    }
                                    .setNegativeButton(R.string.cancel) { _, _ -> }
                                    .show()
                            }
                        }
                    )
            )

            menuItemList.add(ItemPopupMenu(
                getString(R.string.edit_post),
                {
                    context?.let {
                        editPostResultLauncher.launch(
                            Actions.openEditFanboardPostIntent(it, item.id ?: -1)
                        )
                    }
                }
            ))

            menuItemList.add(
                ItemPopupMenu(
                    getString(R.string.delete_post),
                    {
                        activity?.let {
                            AlertPopupDialogFragment.Builder(it)
                                .setMessage(getString(R.string.delete_post_dialog_title))
                                .setPositiveButton(R.string.confirm) { _, _ ->
                                    item.id?.let { viewModel.deletePost(it) }
                                    // The row is removed from the adapter immediately after
                                    // deletion is requested, so the list does not wait for the
                                    // view model call.
                                    recyclerViewAdapter.removeItem(item)
                                    context?.let {
                                        CustomToastBuilder.makeCustomToast(
                                            it,
                                            getString(R.string.deleted_post_toast)
                                        )
                                    }
                                }
                                .setNegativeButton(R.string.cancel) { _, _ -> }
                                .show()
                        }
                    },
                    ContextCompat.getColor(requireContext(), R.color.accent_font_red)
                )
            )
        }

        val popUpFragment = PopupMenuDialogFragment(menuItemList)
        // Shown through childFragmentManager, so the popup belongs to this fragment.
        popUpFragment.show(childFragmentManager, "MorePopupMenuDialogFragment")
    }

    /**
     * Registered in a property initializer, so registration happens at construction as the result
     * API requires. On OK the feed reloads from the start and scrolls to the top, and any
     * exception from scrolling is discarded.
     */
    val createPostResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.getPost(true)
                try {
                    binding?.rvFanboardFeed?.smoothScrollToPosition(0)
                } catch (e: Exception) {
                }
            }
        }

    private val postDetailResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result?.resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.getPost(true)
                }
            }
        }

    private val editPostResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result?.resultCode) {
                Activity.RESULT_OK -> {
                    // The edited post is patched in place from the result extras instead of
                    // refetching; a missing postId extra gives -1, and a result with no data gives
                    // null for all three values.
                    val content = result?.data?.getStringExtra("content")
                    val imageList = result?.data?.getStringArrayExtra("imageUrls")
                    val postId = result?.data?.getIntExtra("postId", -1)
                    recyclerViewAdapter.updateContent(postId, content, imageList)
                }
            }
        }

    /**
     * Fills the share_user_fanboard_link format with the owner's tag name and the post id; a null
     * id is written as the text null, because toString is called on the nullable value.
     */
    private fun getFanboardPostLink(item: FanboardPostItem) =
        String.format(
            getString(R.string.share_user_fanboard_link),
            item.boardOwner?.tagName, item.id.toString()
        )

    /**
     * Keys are added only for non-null values, so a post with neither an id nor an owner uid
     * yields an empty map.
     */
    private fun createShareParams(item: FanboardPostItem): Map<String, String> {
        val params = mutableMapOf<String, String>()
        item.id?.let { params["userboard_id"] = it.toString() }
        item.boardOwner?.let {
            it.uid?.let { params["uid"] = it }
        }
        return params
    }
}
