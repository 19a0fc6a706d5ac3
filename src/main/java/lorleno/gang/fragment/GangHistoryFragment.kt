/*
 * Shows a paged list of users in a RecyclerView, with pull-to-refresh, profile links and follow or
 * unfollow buttons. onViewCreated sets up the toolbar, the adapter and the LiveData observers,
 * then gives the view model its uid and section title and calls loadGangHistory(true). Scrolling
 * to the end calls loadGangHistory() with no argument, and a swipe-refresh calls it with true
 * again. The view model pushes item lists, loading flags and errors back through observers. The
 * uid reaches the fragment through the arguments bundle that newInstance builds.
 */
package lorleno.gang.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.gang.R
import lorleno.gang.databinding.FragmentGangHistoryBinding
import lorleno.gang.model.GangHistoryUserViewItem
import lorleno.gang.model.GangRecyclerViewType
import lorleno.gang.viewHolder.GangHistoryUserItemViewHolder
import lorleno.gang.viewModel.GangHistoryViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.base.onLoadMore
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.SectionSubTitleViewItem
import lorleno.ui_components.model.SectionTitleViewItem
import lorleno.ui_components.view.ToolbarActions
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.SectionSubTitleItemViewHolder
import lorleno.ui_components.viewHolder.SectionTitleItemViewHolder
import lorleno.utils.ImageLoader

class GangHistoryFragment : BaseBindingFragment<FragmentGangHistoryBinding>() {
  private lateinit var adapter: BaseRecyclerViewAdapter
  /**
   * Scoped to the activity, so every fragment in the same activity shares one GangHistoryViewModel
   * and its uid, title and items.
   */
  private val viewModel: GangHistoryViewModel by lazy {
    ViewModelProvider(requireActivity())[GangHistoryViewModel::class.java]
  }

  private fun getToolbarActions(): ToolbarActions? {
    // The activity is checked before the parent fragment; if neither implements ToolbarActions,
    // the toolbar setup is skipped.
    return activity as? ToolbarActions ?: parentFragment as? ToolbarActions
  }

  override fun onInflateViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): FragmentGangHistoryBinding? {
    return FragmentGangHistoryBinding.inflate(inflater, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // setupRecyclerView must run before setupObserve, because the viewItems observer calls
    // adapter.setRecyclerItem and the lateinit adapter would throw if it were not yet set.
    setupToolbar()
    setupRecyclerView()
    setupObserve()

    // This is null when newInstance was given a null uid, because the key is then never put.
    viewModel.uid = arguments?.getString("uid")
    viewModel.historyTitle = getString(R.string.gang_history_sub_title)
    viewModel.loadGangHistory(true)
  }

  private fun setupToolbar() {
    getToolbarActions()?.let {
      it.setToolbarTitle(R.string.gang_history_title)
      it.setToolbarStartActionText(R.string.cancel)
      it.onToolbarStartActionClick {
        it.dismissPopup()
      }
      it.onToolbarEndActionClick {
      }
    }
  }

  private fun setupRecyclerView() {
    adapter =
      BaseRecyclerViewAdapter(
        // view types: user row, section title, section subtitle, empty state
        viewHolderBindingCreator = { viewType, view ->
          when (viewType) {
            GangRecyclerViewType.TYPE_GANG_HISTORY_USER -> {
              GangHistoryUserItemViewHolder(view)
            }
            SectionTitleViewItem.VIEW_TYPE_SECTION_TITLE -> {
              SectionTitleItemViewHolder(view)
            }
            SectionSubTitleViewItem.VIEW_TYPE_SECTION_SUB_TITLE -> {
              SectionSubTitleItemViewHolder(view)
            }
            EmptyViewItem.VIEW_TYPE_EMPTY -> {
              EmptyItemViewHolder(view)
            }
            else -> object : RecyclerView.ViewHolder(view) {}
          }
        },
        viewHolderBinder = { viewHolder, viewItem, _ ->
          setupViewHolder(viewHolder, viewItem)
        },
      )

    binding
      ?.gangHistoryList
      ?.apply {
        adapter = this@GangHistoryFragment.adapter
        layoutManager = LinearLayoutManager(context)

        // Paging calls loadGangHistory with no argument, unlike the refresh and first-load calls,
        // which pass true.
        onLoadMore {
          viewModel.loadGangHistory()
        }
      }

    binding?.gangHistorySwipeRefresh?.setOnRefreshListener {
      // The swipe spinner is cleared at once; the gangHistoryProgress view set in setupObserve
      // shows loading instead.
      binding?.gangHistorySwipeRefresh?.isRefreshing = false
      viewModel.loadGangHistory(true)
    }
  }

  private fun setupViewHolder(
    viewHolder: RecyclerView.ViewHolder,
    viewItem: BaseRecyclerViewItem,
  ) {
    // If the fragment is detached, the row is left unbound.
    val context = activity ?: return
    when (viewHolder) {
      is GangHistoryUserItemViewHolder -> {
        (viewItem as? GangHistoryUserViewItem)?.let { item ->
          viewHolder.avatar.setAvatarImage(context, item.userInfo.profileImageUrl)
          viewHolder.avatar.setOnClickListener {
            // Taps do nothing when the user has no uid; the same holds for the follow buttons
            // below.
            item.userInfo.uid?.let {
              openProfileView(it)
            }
          }
          viewHolder.nameTextView.setTextColor(item.commentColor)
          viewHolder.nameTextView.text = item.userInfo.displayName

          viewHolder.rankTextView.text = item.rank
          // The pin image is shown and loaded only when a rank image URL exists; otherwise it is
          // hidden, so a recycled row keeps no stale image.
          item.rankImageUrl?.let {
            viewHolder.pinImageView.isVisible = true
            ImageLoader.setImage(context, it, viewHolder.pinImageView)
          } ?: run {
            viewHolder.pinImageView.isVisible = false
          }

          // Exactly one of the two buttons is visible, chosen by isFollowed.
          viewHolder.followButton.isVisible = !item.isFollowed
          viewHolder.followingButton.isVisible = item.isFollowed
          viewHolder.followButton.setOnClickListener {
            item.userInfo.uid?.let {
              viewModel.follow(it)
            }
          }
          viewHolder.followingButton.setOnClickListener {
            item.userInfo.uid?.let {
              viewModel.unfollow(it)
            }
          }
        }
      }
      is SectionTitleItemViewHolder -> {
        (viewItem as? SectionTitleViewItem)?.let { item ->
          viewHolder.titleTextView.text = item.title
        }
      }
      is SectionSubTitleItemViewHolder -> {
        (viewItem as? SectionSubTitleViewItem)?.let { item ->
          viewHolder.titleTextView.text = item.title
        }
      }
      is EmptyItemViewHolder -> {
        (viewItem as? EmptyViewItem).let { item ->
          item?.imageResId?.let { imageResId ->
            viewHolder.imageView.setImageResource(imageResId)
          } ?: let {
            // Used when the item is not an EmptyViewItem or has no imageResId; the title falls
            // back to the same way.
            viewHolder.imageView.setImageResource(R.drawable.ic_no_result_illustration)
          }
          viewHolder.titleTextView.text = item?.title ?: getString(R.string.gang_history_empty)
        }
      }
    }
  }

  private fun setupObserve() {
    viewModel.viewItems.observe(viewLifecycleOwner) {
      adapter.setRecyclerItem(it)
    }

    viewModel.isLoading.observe(viewLifecycleOwner) {
      // Each flag observer reads the other flag's current value, so the last change decides. For
      // example, isLoading true with isLoaded null gives hidden, because null == false is false.
      binding?.gangHistoryProgress?.isVisible = it && viewModel.isLoaded.value == false
    }

    viewModel.isLoaded.observe(viewLifecycleOwner) {
      // This mirrors the isLoading observer: the progress view shows only while loading and not
      // yet loaded.
      binding?.gangHistoryProgress?.isVisible = !it && viewModel.isLoading.value == true
    }

    viewModel.error.observe(viewLifecycleOwner) {
      Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
    }
  }

  private fun openProfileView(uid: String) {
    val activity = activity ?: return
    // The profile intent comes from Actions.openProfileByUidIntent and is started from the host
    // activity.
    activity.startActivity(Actions.openProfileByUidIntent(activity, uid))
  }

  companion object {
    /**
     * Lets Java callers use GangHistoryFragment.newInstance without going through Companion.
     */
    @JvmStatic
    fun newInstance(uid: String?): GangHistoryFragment =
      GangHistoryFragment().apply {
        arguments =
          Bundle()
            .apply {
              // A null uid leaves the bundle empty, so onViewCreated reads null for "uid".
              uid?.let {
                putString("uid", uid)
              }
            }
      }
  }
}
