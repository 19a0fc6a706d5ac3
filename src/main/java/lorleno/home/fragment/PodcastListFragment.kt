/*
 * Shows a scrollable podcast list whose kind ("top", "recent" or none) comes from the fragment
 * arguments, backed by an activity-scoped view model. onViewCreated wires the recycler and
 * observer first, then gives the view model its database and kind and starts loading. Each
 * castList emission replaces the adapter items. The kind decides whether rows show a rank, which
 * playlist type a tap opens, and whether scrolling pages further.
 */
package lorleno.home.fragment

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.home.R
import lorleno.home.databinding.FragmentPodcastListBinding
import lorleno.home.model.HomeRecyclerViewType
import lorleno.home.model.PodcastListPageItem
import lorleno.home.viewHolder.PodcastSmallItemViewHolder
import lorleno.home.viewModel.PodcastListViewModel
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.base.onLoadMore
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class PodcastListFragment: BaseBindingFragment<FragmentPodcastListBinding>() {

    /**
     * Scoped to the activity, so every fragment of this activity asking for PodcastListViewModel
     * gets the same instance, created on first access.
     */
    private val viewModel: PodcastListViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PodcastListViewModel::class.java)
    }

    /**
     * Elapsed-realtime of the last accepted row tap, shared by all rows.
     */
    private var lastClickTime: Long = 0
    private lateinit var dataAdapter: BaseRecyclerViewAdapter

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPodcastListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the observer is registered, because the observer writes
        // into the lateinit dataAdapter.
        setupRecyclerView()
        setupViewWithViewModel()
        context?.let { viewModel.blockUserDb = BlockUserDatabase.getDatabase(it) }
        viewModel.viewType = arguments?.getString("viewType")
        viewModel.loadCast()
    }

    private fun setupRecyclerView() {
        binding?.podcastListSwipeRefresh?.setOnRefreshListener {
            // The pull indicator is cleared at once instead of waiting for the reload.
            binding?.podcastListSwipeRefresh?.isRefreshing = false
            viewModel.loadCast(true)
        }
        // View types: 55 = podcast item, 9990 = load more, 999999 = empty
        dataAdapter = BaseRecyclerViewAdapter({ type, view ->
            when (type) {
                HomeRecyclerViewType.TYPE_PODCAST_SMALL -> PodcastSmallItemViewHolder(view)
                9990 -> LoadMoreItemViewHolder(view)
                999999 -> EmptyItemViewHolder(view)
                else -> object: RecyclerView.ViewHolder(view) {}
            }
        }) { viewHolder, viewItem, _ ->
            setupViewHolder(viewHolder, viewItem)
        }
        binding?.podcastListRecycler?.let {
            it.adapter = dataAdapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            // Further pages load only for the "recent" list; "top" and an unset kind keep what the
            // earlier loads returned.
            it.onLoadMore {
                if(viewModel.viewType == "recent") {
                    viewModel.loadCast()
                }
            }
        }
    }

    private fun setupViewWithViewModel() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed; the first
        // emission also hides the initial progress bar.
        viewModel.castList.observe(viewLifecycleOwner) {
            dataAdapter.setRecyclerItem(it)
            binding?.podcastListProgress?.visibility = View.GONE
        }
    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        // Nothing is bound while the fragment has no activity, since the click handler needs it to
        // start the cast screen.
        activity?.let {
            when(viewHolder) {
                is PodcastSmallItemViewHolder -> {
                    (viewItem as? PodcastListPageItem)?.let { item ->
                        ImageLoader.setImageRoundCorner(
                            viewHolder.coverImageView.context,
                            item.coverImageUrl ?: "",
                            4,
                            viewHolder.coverImageView
                        )
                        viewHolder.titleTextView.text = item.name
                        if (viewModel.viewType == "top") {
                            // Rank is the zero-based row plus one, so row 0 shows "1".
                            viewHolder.numberTextView.text = (item.row + 1).toString()
                        } else {
                            viewHolder.numberTextView.visibility = View.GONE
                        }
                        viewHolder.usernameTextView.text = item.user?.displayName
                        viewHolder.listenersTextView.text = StrFormatter.prettyCount(item.totalListeners)
                        viewHolder.lollipopTextView.text = StrFormatter.prettyCount(item.totalLikes)
                        viewHolder.giftsTextView.text = StrFormatter.prettyCount(item.totalGifts)
                        // Taps closer than 1000 ms to the last accepted one are ignored across all
                        // rows: a tap at 5000 ms is taken, one at 5600 ms dropped, one at 6100 ms
                        // taken.
                        viewHolder.itemView.setOnClickListener { _ ->
                            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                                return@setOnClickListener
                            }
                            lastClickTime = SystemClock.elapsedRealtime()
                            // Without an item id no intent is built and nothing starts; the third
                            // argument tells whether the cast owner is the current user, and the
                            // list kind maps to a playlist type.
                            val intent = item.id?.let { id ->
                                Actions.openCastIntent(it, id, item.user?.uid == viewModel.myUid, playlistType = when(viewModel.viewType) {
                                    "top" -> "popular"
                                    "recent" -> "recent"
                                    else -> null
                                })
                            }
                            intent?.let { castIntent -> it.startActivity(castIntent) }
                        }
                    }
                }
                is EmptyItemViewHolder -> {
                    viewHolder.imageView.setImageResource(R.drawable.ic_no_upload_cast)
                    viewHolder.messageTextView.text = getString(R.string.podcast_item_empty_title)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(viewType: String?) = PodcastListFragment().apply {
            // With a null viewType the key is left out, so onViewCreated reads null: no rank, no
            // paging and no playlist type.
            arguments = bundleOf().apply {
                if (viewType != null) {
                    putString("viewType", viewType)
                }
            }
        }
    }
}
