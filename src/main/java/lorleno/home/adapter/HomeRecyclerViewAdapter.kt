/*
 * Binds one mixed home feed (live rooms, podcasts, banners, leaderboards, PK matches, category
 * chips and headers) to a RecyclerView. Each item's type picks a view holder, and onBindViewHolder
 * hands the pair to one setup method per holder type. Section rows build a fresh
 * HomeRecyclerViewAdapter for their inner list, so the same class drives both the outer feed and
 * every nested list. The first visible position of each nested list is saved in positionList when
 * its row is recycled and restored on the next bind. Banner and leaderboard rows auto-scroll
 * through one-shot Timers that are re-armed whenever scrolling goes idle and cancelled on recycle
 * or detach.
 */
package lorleno.home.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.auth.WebAuthApiService
import lorleno.auth.AuthService
import lorleno.configs.isEnablePodcastGift
import lorleno.configs.pref
import lorleno.home.R
import lorleno.home.SmoothScrollLayoutManager
import lorleno.home.fragment.HotLiveDialogFragment
import lorleno.home.model.CategoryFilterItem
import lorleno.home.model.CategorySessionItem
import lorleno.home.model.EmptyFeedItem
import lorleno.home.model.FeedToggleItem
import lorleno.home.model.FollowingPodcastItem
import lorleno.home.model.HomeRecyclerViewType
import lorleno.home.model.HomeSessionHeaderItem
import lorleno.home.model.HorizontalGridSessionItem
import lorleno.home.model.HorizontalListSessionItem
import lorleno.home.model.HotLiveItem
import lorleno.home.model.LeaderItem
import lorleno.home.model.LeaderSessionItem
import lorleno.home.model.LiveRecyclerViewItem
import lorleno.home.model.MoreCreatorItem
import lorleno.home.model.NotificationBannerItem
import lorleno.home.model.PkToggleItem
import lorleno.home.model.PodcastRecyclerViewListItem
import lorleno.home.model.PodcastSmallFixRecyclerViewListItem
import lorleno.home.model.PodcastSmallRecyclerViewListItem
import lorleno.home.model.PopularCasterPodcastItem
import lorleno.home.model.RecentCasterPodcastItem
import lorleno.home.model.RecentPlayPodcastItem
import lorleno.home.model.TrendingCasterPodcastItem
import lorleno.home.model.RecommendItem
import lorleno.home.model.RecommendSessionItem
import lorleno.home.model.TopBannerItem
import lorleno.home.model.TopBannerSessionItem
import lorleno.home.model.VerticalPodcastRecyclerViewListItem
import lorleno.home.viewHolder.CategoryFilterItemViewHolder
import lorleno.home.viewHolder.CategorySessionViewHolder
import lorleno.home.viewHolder.EmptyFeedViewHolder
import lorleno.home.viewHolder.FeedToggleViewHolder
import lorleno.home.viewHolder.FollowingPodcastItemViewHolder
import lorleno.home.viewHolder.HomeSessionHeaderItemViewHolder
import lorleno.home.viewHolder.HorizontalGridSessionViewHolder
import lorleno.home.viewHolder.HorizontalListSessionViewHolder
import lorleno.home.viewHolder.HotLiveViewHolder
import lorleno.home.viewHolder.LeaderItemViewHolder
import lorleno.home.viewHolder.LeaderSessionViewHolder
import lorleno.home.viewHolder.LiveItemVewHolder
import lorleno.home.viewHolder.MoreCreatorItemViewHolder
import lorleno.home.viewHolder.NotificationBannerViewHolder
import lorleno.home.viewHolder.PkToggleViewHolder
import lorleno.home.viewHolder.PodcastItemViewHolder
import lorleno.home.viewHolder.PodcastSmallFixItemViewHolder
import lorleno.home.viewHolder.PodcastSmallItemViewHolder
import lorleno.home.viewHolder.RecentPlayPodcastItemViewHolder
import lorleno.home.viewHolder.RecommendItemViewHolder
import lorleno.home.viewHolder.RecommendSessionViewHolder
import lorleno.home.viewHolder.TopBannerSessionViewHolder
import lorleno.home.viewHolder.TopBannerViewHolder
import lorleno.home.viewHolder.VerticalPodcastItemViewHolder
import lorleno.home.viewModel.HomeViewModel
import lorleno.live_player.work.LiveServiceManager
import lorleno.pk.fragment.PkDetailDialogFragment
import lorleno.pk.model.PkFeedItem
import lorleno.pk.model.PkRecyclerViewType
import lorleno.pk.model.PkSectionTitleItem
import lorleno.pk.model.PkTitleItem
import lorleno.pk.viewHolder.EmptyPkFeedViewHolder
import lorleno.pk.viewHolder.PkFeedViewHolder
import lorleno.pk.viewHolder.PkSectionTitleViewHolder
import lorleno.pk.viewHolder.PkTitleViewHolder
import lorleno.ui_components.CustomToastBuilder
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.activity
import lorleno.utils.toPrettyShortDateWithOutYear
import lorleno.utils.px
import lorleno.utils.ImageLoader
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.PlatformArchUtils
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter
import timber.log.Timber

/**
 * One instance serves the outer feed, and further instances are created for each nested list.
 * State such as lastClickTime, positionList, the timers and openFor therefore belongs to a single
 * list level and is not shared between outer and inner lists.
 */
class HomeRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps an outer row's adapter position to the first visible position of that row's nested
     * list. onViewRecycled writes it and the session setup methods read it back. For example, a
     * horizontal row at position 4 scrolled to its seventh card stores 4 -> 6.
     */
    private val positionList = SparseIntArray()
    /**
     * The current items, replaced only through setRecyclerItem so that DiffUtil can compare the
     * old list with the new one. Every position lookup reads this list modulo its size.
     */
    private var recyclerList: List<BaseRecyclerViewItem> = arrayListOf()
    /**
     * When true and the list has at least two items, the adapter reports Int.MAX_VALUE items and
     * wraps positions with modulo, so the list can be scrolled endlessly. Only nested banner and
     * leaderboard adapters set it.
     */
    private var infinityLoop = false
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime. Every debounced click
     * listener in this adapter instance shares it, so a tap on any row blocks taps on all other
     * rows for one second.
     */
    private var lastClickTime: Long = 0
    /**
     * Holds the layout manager of the most recently bound banner row, replaced on each bind. The
     * banner timer reads it to find the current page, and onViewRecycled compares against it to
     * decide whether to stop that timer.
     */
    internal var mTopBannerLayoutManager: LinearLayoutManager? = null
    private var mHorizonListLayoutManager: LinearLayoutManager? = null
    private var mHorizonGridLayoutManager: GridLayoutManager? = null
    private var mCategoryLayoutManager: LinearLayoutManager? = null
    private var mRecommendLayoutManager: LinearLayoutManager? = null
    /**
     * Holds the layout manager of the most recently bound leaderboard row. It is used by the
     * leaderboard timer and by onViewRecycled in the same way as mTopBannerLayoutManager.
     */
    private var mTopBarLayoutManager: SmoothScrollLayoutManager? = null
    /**
     * A java.util.Timer cannot be reused once cancelled, so startBannerAutoScroll replaces this
     * with a new Timer each time it schedules. topbarTimer follows the same rule for the
     * leaderboard row.
     */
    private var bannerTimer = Timer()
    private var topbarTimer = Timer()
    /**
     * Set only on nested category adapters, from CategorySessionItem.openFor. It decides whether a
     * category chip tap opens the podcast filter or the live filter. When it is null, or holds any
     * other value, the tap does nothing.
     */
    private var openFor: Int? = null
    /**
     * Assigned by the owner of the outer adapter. It is passed on only to nested horizontal-list
     * adapters, so other nested adapters have a null viewModel and their follow and feed-toggle
     * calls become no-ops.
     */
    var viewModel: HomeViewModel? = null

    /**
     * Codes for the screen a row leads to. PODCAST and LIVE are matched in setupCategoryFilter,
     * and CREATOR and SPENDER are matched against LeaderItem.openFor in setupLeaderItem.
     */
    companion object OpenFor {

        const val PODCAST = 1
        const val LIVE = 2
        const val CREATOR = 3
        const val SPENDER = 4
    }

    /**
     * Read again on every access, so ownership checks made in bind code and in click listeners
     * always use the currently signed-in user. The value may be null when no one is signed in.
     */
    private val myUid: String?
        get() = AuthService.getMyUID()

    /**
     * The result is the real list size unless infinityLoop is on. In that case a list of 0 or 1
     * items keeps its true size, so a single banner does not loop. Two or more items report
     * Int.MAX_VALUE.
     */
    override fun getItemCount(): Int {
        return if (infinityLoop) {
            // Looping over a single item would repeat the same page, and looping over an empty
            // list would make the modulo in the other methods divide by zero.
            if (recyclerList.isEmpty() || recyclerList.size == 1) recyclerList.size
            else Int.MAX_VALUE
        } else {
            recyclerList.size
        }
    }

    /**
     * Maps a possibly looped position back into recyclerList. With 3 items, position 7 gives 7 % 3
     * = 1.
     */
    override fun getItemViewType(position: Int): Int {
        // If the list is empty, position % 0 throws ArithmeticException. An index error likewise
        // ends up here and returns -1, which onCreateViewHolder turns into a blank view.
        return try {
            val actualPosition = position % recyclerList.size
            val recyclerViewItem = recyclerList[actualPosition]
            recyclerViewItem.type
        } catch (ex: Exception) {
            -1
        }
    }

    /**
     * Each known type code from HomeRecyclerViewType or PkRecyclerViewType creates its own holder.
     * Any other code, including the -1 from getItemViewType, gets a plain empty View, so binding
     * it matches no branch in onBindViewHolder and draws nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == HomeRecyclerViewType.TYPE_EMPTY_FEED -> EmptyFeedViewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_FEED_TOGGLE -> FeedToggleViewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_CATEGORY -> CategoryFilterItemViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_LIVE -> LiveItemVewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_PODCAST -> PodcastItemViewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_PODCAST_SMALL -> PodcastSmallItemViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_PODCAST_SMALL_FIX -> PodcastSmallFixItemViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_VERTICAL_PODCAST -> VerticalPodcastItemViewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_HORIZONTAL_LIST_SESSION -> HorizontalListSessionViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_HORIZONTAL_GRID_SESSION -> HorizontalGridSessionViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_CATEGORY_SESSION -> CategorySessionViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_BANNER_SESSION -> TopBannerSessionViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_BANNER -> TopBannerViewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_RECOMMEND_SESSION -> RecommendSessionViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_RECOMMEND -> RecommendItemViewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_SESSION_LEADER -> LeaderSessionViewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_LEADER -> LeaderItemViewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_MORE_CREATOR -> MoreCreatorItemViewHolder(parent)
            viewType == PkRecyclerViewType.TYPE_TITLE -> PkTitleViewHolder(parent)
            viewType == PkRecyclerViewType.TYPE_SECTION_TITLE -> PkSectionTitleViewHolder(
                parent
            )

            viewType == PkRecyclerViewType.TYPE_FEED -> PkFeedViewHolder(parent)
            viewType == PkRecyclerViewType.TYPE_EMPTY -> EmptyPkFeedViewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_NOTIFICATION_BANNER -> NotificationBannerViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_SESSION_HEADER -> HomeSessionHeaderItemViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_PK_TOGGLE -> PkToggleViewHolder(parent)
            viewType == HomeRecyclerViewType.TYPE_RECENT_PLAY_PODCAST -> RecentPlayPodcastItemViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_FOLLOWING_PODCAST -> FollowingPodcastItemViewHolder(
                parent
            )

            viewType == HomeRecyclerViewType.TYPE_HOT_LIVE -> HotLiveViewHolder(parent)
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    /**
     * Each branch checks both the holder class and the item class. A holder paired with an item of
     * another class is left as it was last bound and is not updated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looped banner and leaderboard lists give positions far above the list size, so the index
        // is wrapped. With 4 banners, position 4 binds banner 0.
        val actualPosition = position % recyclerList.size
        val baseRecyclerViewItem = recyclerList[actualPosition]
        if (holder is EmptyFeedViewHolder) {
            if (baseRecyclerViewItem is EmptyFeedItem) {
                setupEmptyFeed(holder, baseRecyclerViewItem)
            }
        } else if (holder is FeedToggleViewHolder) {
            if (baseRecyclerViewItem is FeedToggleItem) {
                setupFeedToggle(holder, baseRecyclerViewItem, position)
            }
        } else if (holder is CategoryFilterItemViewHolder) {
            if (baseRecyclerViewItem is CategoryFilterItem) {
                setupCategoryFilter(holder, baseRecyclerViewItem)
            }
        } else if (holder is LiveItemVewHolder) {
            if (baseRecyclerViewItem is LiveRecyclerViewItem) {
                setupLiveFeedItem(holder, baseRecyclerViewItem)
            }
        } else if (holder is PodcastItemViewHolder) {
            if (baseRecyclerViewItem is PodcastRecyclerViewListItem) {
                setupPodcast(holder, baseRecyclerViewItem)
            }
        } else if (holder is PodcastSmallItemViewHolder) {
            if (baseRecyclerViewItem is PodcastSmallRecyclerViewListItem) {
                setupPodcastSmall(holder, baseRecyclerViewItem)
            }
        } else if (holder is PodcastSmallFixItemViewHolder) {
            if (baseRecyclerViewItem is PodcastSmallFixRecyclerViewListItem) {
                setupPodcastSmallFix(holder, baseRecyclerViewItem)
            }
        } else if (holder is VerticalPodcastItemViewHolder) {
            if (baseRecyclerViewItem is VerticalPodcastRecyclerViewListItem) {
                setupVerticalPodcast(holder, baseRecyclerViewItem)
            }
        } else if (holder is HorizontalListSessionViewHolder) {
            if (baseRecyclerViewItem is HorizontalListSessionItem) {
                // Session rows receive the wrapped position as the key into positionList. In a
                // non-looping outer list this equals the adapter position that onViewRecycled
                // stored.
                setupHorizonListSessionItem(holder, baseRecyclerViewItem, actualPosition)
            }
        } else if (holder is HorizontalGridSessionViewHolder) {
            if (baseRecyclerViewItem is HorizontalGridSessionItem) {
                setupHorizonGridSessionItem(holder, baseRecyclerViewItem, actualPosition)
            }
        } else if (holder is CategorySessionViewHolder) {
            if (baseRecyclerViewItem is CategorySessionItem) {
                setupCategorySessionItem(holder, baseRecyclerViewItem, actualPosition)
            }
        } else if (holder is TopBannerSessionViewHolder) {
            if (baseRecyclerViewItem is TopBannerSessionItem) {
                setupTopBannerSessionItem(holder, baseRecyclerViewItem, actualPosition)
            }
        } else if (holder is TopBannerViewHolder) {
            if (baseRecyclerViewItem is TopBannerItem) {
                setupTopBannerItem(holder, baseRecyclerViewItem)
            }
        } else if (holder is RecommendSessionViewHolder) {
            if (baseRecyclerViewItem is RecommendSessionItem) {
                setupRecommendSession(holder, baseRecyclerViewItem, actualPosition)
            }
        } else if (holder is RecommendItemViewHolder) {
            if (baseRecyclerViewItem is RecommendItem) {
                setupRecommendItem(holder, baseRecyclerViewItem)
            }
        } else if (holder is LeaderSessionViewHolder) {
            if (baseRecyclerViewItem is LeaderSessionItem) {
                setupLeaderSessionItem(holder, baseRecyclerViewItem, actualPosition)
            }
        } else if (holder is LeaderItemViewHolder) {
            if (baseRecyclerViewItem is LeaderItem) {
                setupLeaderItem(holder, baseRecyclerViewItem)
            }
        } else if (holder is MoreCreatorItemViewHolder) {
            if (baseRecyclerViewItem is MoreCreatorItem) {
                setupMoreCreatorItem(holder, baseRecyclerViewItem)
            }
        } else if (holder is PkTitleViewHolder) {
            if (baseRecyclerViewItem is PkTitleItem) {
                setupPkTitle(holder, baseRecyclerViewItem)
            }
        } else if (holder is PkSectionTitleViewHolder) {
            if (baseRecyclerViewItem is PkSectionTitleItem) {
                setupPkSectionTitle(holder, baseRecyclerViewItem)
            }
        } else if (holder is PkFeedViewHolder) {
            if (baseRecyclerViewItem is PkFeedItem) {
                setupPkFeed(holder, baseRecyclerViewItem)
            }
        } else if (holder is NotificationBannerViewHolder) {
            if (baseRecyclerViewItem is NotificationBannerItem) {
                setupNotificationBanner(holder, baseRecyclerViewItem)
            }
        } else if (holder is EmptyPkFeedViewHolder) {
            // Nothing to setup
        } else if (holder is HomeSessionHeaderItemViewHolder) {
            if (baseRecyclerViewItem is HomeSessionHeaderItem) {
                setupSessionHeaderItem(holder, baseRecyclerViewItem)
            }
        } else if (holder is PkToggleViewHolder) {
            if (baseRecyclerViewItem is PkToggleItem) {
                setupPkToggleItem(holder, baseRecyclerViewItem)
            }
        } else if (holder is RecentPlayPodcastItemViewHolder) {
            // The podcast rows of the home feed share the recent-play card.
            when (baseRecyclerViewItem) {
                is RecentPlayPodcastItem -> setupRecentPlayPodcast(holder, baseRecyclerViewItem)
                is PopularCasterPodcastItem -> with(baseRecyclerViewItem) { setupRecentPlayPodcast(holder, RecentPlayPodcastItem(id, coverImageUrl, name, displayName.orEmpty())); holder.itemView.findViewById<TextView>(R.id.tv_total_listeners).apply { text = StrFormatter.prettyCount(totalListeners); visibility = View.VISIBLE } }
                is RecentCasterPodcastItem -> with(baseRecyclerViewItem) { setupRecentPlayPodcast(holder, RecentPlayPodcastItem(id, coverImageUrl, name, displayName.orEmpty())) }
                is TrendingCasterPodcastItem -> with(baseRecyclerViewItem) { setupRecentPlayPodcast(holder, RecentPlayPodcastItem(id, coverImageUrl, name, displayName.orEmpty())) }
            }
        } else if (holder is FollowingPodcastItemViewHolder) {
            if (baseRecyclerViewItem is FollowingPodcastItem) {
                setupFollowingPodcast(holder, baseRecyclerViewItem)
            }
        } else if (holder is HotLiveViewHolder) {
            if (baseRecyclerViewItem is HotLiveItem) {
                setupHotLiveItem(holder, baseRecyclerViewItem)
            }
        }
    }

    /**
     * Before the holder is reused, this stores the nested list's scroll offset under the row's
     * adapter position. The value is read from the holder's own nested layout manager.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is HorizontalListSessionViewHolder) {
            val adapterPosition = holder.adapterPosition
            val layoutManager = holder.horizontalRv.layoutManager as? LinearLayoutManager
            val firstItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            positionList.put(adapterPosition, firstItemPosition)
        }

        if (holder is HorizontalGridSessionViewHolder) {
            val adapterPosition = holder.adapterPosition
            val layoutManager = holder.horizontalRv.layoutManager as? GridLayoutManager
            val firstItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            positionList.put(adapterPosition, firstItemPosition)
        }

        if (holder is CategorySessionViewHolder) {
            val adapterPosition = holder.adapterPosition
            val layoutManager = holder.rvCategory.layoutManager as? LinearLayoutManager
            val firstItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            positionList.put(adapterPosition, firstItemPosition)
        }

        if (holder is RecommendSessionViewHolder) {
            val adapterPosition = holder.adapterPosition
            val layoutManager = holder.rvRecommend.layoutManager as? LinearLayoutManager
            val firstItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            positionList.put(adapterPosition, firstItemPosition)
        }

        if (holder is TopBannerSessionViewHolder) {
            val adapterPosition = holder.adapterPosition
            val layoutManager = holder.bannersRv.layoutManager as? LinearLayoutManager
            val firstItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            positionList.put(adapterPosition, firstItemPosition)
            // Removing the listeners drops the callback that captured the old banner item, so a
            // reused holder cannot restart the timer with stale data.
            holder.bannersRv.clearOnScrollListeners()
            // The timer is stopped only when this holder's layout manager is the one the timer is
            // currently driving. Recycling an older banner row therefore leaves a newer row's
            // auto-scroll running.
            if (layoutManager === mTopBannerLayoutManager) bannerTimer.cancel()
        }

        if (holder is LeaderSessionViewHolder) {
            val adapterPosition = holder.adapterPosition
            val layoutManager = holder.rvTop.layoutManager as? SmoothScrollLayoutManager
            val firstItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
            positionList.put(adapterPosition, firstItemPosition)
            holder.rvTop.clearOnScrollListeners()
            if (layoutManager === mTopBarLayoutManager) topbarTimer.cancel()
        }

        super.onViewRecycled(holder)
    }

    /**
     * Both timers belong to this adapter and run on their own threads. Cancelling them when the
     * adapter leaves its RecyclerView stops scroll posts to views that are no longer shown.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        bannerTimer.cancel()
        topbarTimer.cancel()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Replaces the list and notifies the RecyclerView with the smallest set of insert, remove and
     * move events that DiffUtil finds.
     */
    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = recyclerList.size
            override fun getNewListSize(): Int = newItemList.size
            // Both identity and content use equals. An item that is not equal to any old item is
            // treated as removed and inserted, never as changed in place.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                recyclerList[oldItemPosition] == newItemList[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                recyclerList[oldItemPosition] == newItemList[newItemPosition]
        }

        // The diff is computed while recyclerList still holds the old items, because the callback
        // reads from it. The diff runs on the calling thread.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list must be swapped before dispatch, because the notifications cause binds that
        // read recyclerList for the new positions.
        recyclerList = newItemList
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Binds a titled horizontal row of category chips. Each bind builds a new nested adapter with
     * this row's openFor and a new layout manager, then scrolls back to the saved offset.
     */
    private fun setupCategorySessionItem(
        holder: CategorySessionViewHolder,
        categorySessionItem: CategorySessionItem,
        actualPosition: Int
    ) {
        with(holder) {
            tvTitle.text = categorySessionItem.title
            val context = itemView.context
            val adapterResult = HomeRecyclerViewAdapter()
            // The chip adapter must know its openFor before any chip is tapped, because
            // setupCategoryFilter reads it in the click handler.
            adapterResult.openFor = categorySessionItem.openFor
            mCategoryLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvCategory.layoutManager = mCategoryLayoutManager
            rvCategory.isNestedScrollingEnabled = false
            adapterResult.setRecyclerItem(categorySessionItem.listItems)
            rvCategory.adapter = adapterResult

            // When no offset has been saved the default is 0, so the row starts at its first chip.
            val position = positionList.get(actualPosition, 0)
            if (position >= 0) {
                mCategoryLayoutManager?.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    /**
     * Binds a titled horizontal list whose inner items can be any feed type, since the nested
     * adapter is this same class.
     */
    private fun setupHorizonListSessionItem(
        holder: HorizontalListSessionViewHolder,
        horizontalListSessionItem: HorizontalListSessionItem,
        actualPosition: Int
    ) {
        with(holder) {
            titleTextView.text = horizontalListSessionItem.title
            moreTextView.text = horizontalListSessionItem.more
            // The header strip is hidden only when both the title and the "more" label are empty.
            // Either one alone keeps it visible.
            binding.layoutHorizontalListHead.visibility = if (titleTextView.text.isNullOrEmpty() && moreTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Debounce: the tap is ignored if it comes less than 1000 ms after the last accepted
            // one. For example, taps at 5000, 5600 and 6100 ms: the first is accepted, the second
            // is ignored (600 ms), and the third is accepted (1100 ms).
            moreTextView.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                horizontalListSessionItem.clickListener.onClick(view)
            }

            val context = itemView.context
            val adapterResult = HomeRecyclerViewAdapter()
            // Only this nested adapter gets the view model, so items inside horizontal lists, such
            // as hot-live follow buttons, can call it.
            adapterResult.viewModel = viewModel
            mHorizonListLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            horizontalRv.layoutManager = mHorizonListLayoutManager
            horizontalRv.isNestedScrollingEnabled = false
            adapterResult.setRecyclerItem(horizontalListSessionItem.listItems)
            horizontalRv.adapter = adapterResult

            val position = positionList.get(actualPosition, 0)
            if (position >= 0) {
                mHorizonListLayoutManager?.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    /**
     * Same structure as the horizontal list, but laid out as a three-row horizontal grid. Its
     * "more" label always opens the top cast list, whatever item data it holds.
     */
    private fun setupHorizonGridSessionItem(
        holder: HorizontalGridSessionViewHolder,
        item: HorizontalGridSessionItem,
        actualPosition: Int
    ) {
        with(holder) {
            titleTextView.text = item.title
            moreTextView.text = item.more
            // The tap is debounced like the other rows. The activity is started only if the view's
            // context is an Activity; any other context makes the tap do nothing.
            moreTextView.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                (view.context as? Activity)?.let {
                    val intent = Actions.openTopCastListIntent(view.context)
                    it.startActivity(intent)
                }
            }

            val context = itemView.context
            val adapterResult = HomeRecyclerViewAdapter()
            // The span count of 3 makes the horizontal grid fill three rows before it adds a new
            // column.
            mHorizonGridLayoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
            horizontalRv.layoutManager = mHorizonGridLayoutManager
            horizontalRv.isNestedScrollingEnabled = false
            adapterResult.setRecyclerItem(item.listItems)
            horizontalRv.adapter = adapterResult

            val position = positionList.get(actualPosition, 0)
            if (position >= 0) {
                mHorizonGridLayoutManager?.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    /**
     * Binds one category chip from a nested category adapter. The round-corner radius of 24
     * matches the chip background.
     */
    private fun setupCategoryFilter(
        holder: CategoryFilterItemViewHolder,
        categoryFilterItem: CategoryFilterItem
    ) {
        with(holder) {
            tvCategory.text = categoryFilterItem.name
            ImageLoader.setImageRoundCorner(ivBg.context,
                categoryFilterItem.imageURL.orEmpty(), 24, ivBg)
            itemView.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()

                // Uses this adapter's openFor, which the enclosing category row set. The category
                // id is sent as a one-element list, or as an empty list when the id is null,
                // because listOfNotNull drops null.
                when (openFor) {
                    OpenFor.PODCAST -> {
                        (holder.itemView.context as Activity).let {
                            it.startActivity(
                                Actions.openPodcastFilterIntent(
                                    holder.itemView.context,
                                    ArrayList(listOfNotNull(categoryFilterItem.id))
                                )
                            )
                        }
                    }
                    OpenFor.LIVE -> {
                        (holder.itemView.context as Activity).let {
                            it.startActivity(
                                Actions.openLiveFilterIntent(
                                    holder.itemView.context,
                                    ArrayList(listOfNotNull(categoryFilterItem.id))
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a live-room card: cover, host avatar with agency badge, title, host name, viewer
     * count, room-type badge, winner badge, new-caster tag and an optional animated frame.
     */
    private fun setupLiveFeedItem(
        holder: LiveItemVewHolder,
        liveRecyclerViewItem: LiveRecyclerViewItem
    ) {
        with(holder) {
            ImageLoader.setImageRoundCorner(
                ivCover.context,
                liveRecyclerViewItem.coverImageUrl.orEmpty(), 4, ivCover
            )
            ivAvatar.setImage(ivAvatar.context, liveRecyclerViewItem.user?.profileImageUrl,
                liveRecyclerViewItem.user?.agency?.badgeUrl)
            tvTitle.text = liveRecyclerViewItem.title
            tvDisplayName.text = liveRecyclerViewItem.displayName
            // A TextView runs a marquee only while it is selected, so the flag lets a long host
            // name scroll if the layout asks for marquee.
            tvDisplayName.isSelected = true
            tvCurrentListener.text = StrFormatter.prettyCount(liveRecyclerViewItem.currentListeners)

            // Video rooms show a view-count icon, and any other source shows a people icon next to
            // the same count.
            val drawableRes = if (liveRecyclerViewItem.source == "video") {
                R.drawable.ic_current_view_count
            } else {
                R.drawable.ic_people
            }
            tvCurrentListener.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(tvCurrentListener.context, drawableRes),
                null, null, null
            )

            itemView.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()

                // A signed-out user is sent to login instead of to the room. Analytics is still
                // logged below for the tap.
                if (AuthService.isLogin()) {
                    // While the user is hosting a live room, entering another room is replaced by
                    // a confirmation dialog that stops their own room.
                    if (LiveServiceManager.getInstance().isLive && LiveServiceManager.getInstance().isOwner) {
                        (holder.itemView.context as FragmentActivity).let {
                            AlertPopupDialogFragment.Builder(it)
                                .setMessage(holder.itemView.context.getString(lorleno.live_player.R.string.stop_live_confirmation))
                                .setPositiveButton(lorleno.live_player.R.string.confirm) { _, _ ->
                                    CoroutineScope(Dispatchers.IO).launch {
                                        // stopLiveRoom runs on the IO dispatcher, outside the main
                                        // thread.
                                        LiveServiceManager.getInstance().stopLiveRoom()
                                    }
                                }
                                .setNegativeButton(lorleno.live_player.R.string.cancel, null).show()
                        }
                    } else {
                        // The room screen is chosen by source and ownership. Video rooms go to the
                        // video room, which needs device support. The user's own audio room opens
                        // the host view, and any other room opens the listener view.
                        val intent: Intent = if (liveRecyclerViewItem.source == "video") {
                            // On a device that cannot run the video library, a toast is shown and
                            // the listener returns early, so no activity starts and no analytics
                            // event is logged.
                            if (!PlatformArchUtils.isCanRunVdoLib()) {
                                CustomToastBuilder.makeDarkCustomToast(
                                    view.context,
                                    "This device did not support."
                                )
                                return@setOnClickListener
                            }
                            Actions.openVdoRoomIntent(
                                holder.itemView.context,
                                liveRecyclerViewItem.id
                            )
                        } else if (liveRecyclerViewItem.user?.uid == myUid) {
                            Actions.openMyLiveRoomIntent(
                                holder.itemView.context,
                                liveRecyclerViewItem.id
                            )
                        } else {
                            Actions.openLiveRoomIntent(
                                holder.itemView.context,
                                liveRecyclerViewItem.id
                            )
                        }

                        (holder.itemView.context as Activity).startActivity(intent)
                    }
                } else {
                    (holder.itemView.context as Activity).startActivity(
                        Actions.openLoginIntent(
                            holder.itemView.context
                        )
                    )
                }

                // Reached after login redirect, stop-live dialog or room launch, but skipped by
                // the early returns for debounce and unsupported devices.
                liveRecyclerViewItem.id?.let {
                    Analytics.getInstance().logTapHomeEnterRoom(it)
                }
            }
            // Only the three listed room types show a badge. Any other value, including null,
            // hides the badge container so that a reused card loses its old badge.
            when (liveRecyclerViewItem.roomType) {
                "pk" -> {
                    ivRoomType.setImageDrawable(
                        ResourcesCompat.getDrawable(holder.itemView.context.resources, R.drawable.ic_pk_badge, null)
                    )
                    tvRoomType.text = holder.itemView.context.getString(R.string.pk_room_type)
                    layoutRoomType.setBackgroundResource(R.drawable.bg_pk_badge)
                    layoutRoomType.visibility = View.VISIBLE
                }
                "new_star" -> {
                    ivRoomType.setImageDrawable(
                        ResourcesCompat.getDrawable(holder.itemView.context.resources, R.drawable.ic_new_star_badge, null)
                    )
                    tvRoomType.text = holder.itemView.context.getString(R.string.new_star_room_type)
                    layoutRoomType.setBackgroundResource(R.drawable.bg_new_star_badge)
                    layoutRoomType.visibility = View.VISIBLE
                }
                "rising_star" -> {
                    ivRoomType.setImageDrawable(
                        ResourcesCompat.getDrawable(holder.itemView.context.resources, R.drawable.ic_rising_star_badge, null)
                    )
                    tvRoomType.text = holder.itemView.context.getString(R.string.rising_star_room_type)
                    layoutRoomType.setBackgroundResource(R.drawable.bg_rising_star_badge)
                    layoutRoomType.visibility = View.VISIBLE
                }
                else -> {
                    layoutRoomType.visibility = View.GONE
                }
            }
            // Both flags are set on every bind, so reused cards never keep another room's badge or
            // tag.
            bbqBadge.visibility = if (liveRecyclerViewItem.user?.isMissionWinner == true) View.VISIBLE else View.GONE
            val isNewCaster: Boolean?= liveRecyclerViewItem.isNewCaster
            layoutNewCaster.visibility = if (isNewCaster == true) View.VISIBLE else View.GONE

            try {
                // A blank URL is treated as missing, so an empty or whitespace frame URL hides the
                // animation view instead of trying to load it.
                val cardFrameUrl = if (liveRecyclerViewItem.cardFrameUrl.isNullOrBlank()) null else liveRecyclerViewItem.cardFrameUrl
                cardFrameUrl?.let {
                    lottieView.visibility = View.VISIBLE
                    // An empty failure listener replaces Lottie's default one, so a failed frame
                    // download is ignored and the card still shows.
                    lottieView.setFailureListener { }
                    lottieView.setAnimationFromUrl(it)
                } ?: run {
                    lottieView.visibility = View.GONE
                    lottieView.clearAnimation()
                }
            }catch (ex : Exception){
                Timber.e(ex)
            }

        }
    }

    /**
     * Binds a vertical podcast card. The gift count is shown only when the podcast-gift preference
     * is on, and its text is set either way.
     */
    private fun setupVerticalPodcast(
        holder: VerticalPodcastItemViewHolder,
        verticalPodcastItem: VerticalPodcastRecyclerViewListItem
    ) {
        with(holder) {
            ImageLoader.setImageRoundCorner(ivCover.context,
                verticalPodcastItem.coverImageUrl.orEmpty(), 4, ivCover)
            ivAvatar.setImage(
                ivAvatar.context,
                verticalPodcastItem.user?.profileImageUrl,
                verticalPodcastItem.user?.agency?.badgeUrl
            )

            tvTotalGift.visibility =
                if (itemView.context.pref().isEnablePodcastGift()) View.VISIBLE else View.GONE
            tvTitle.text = verticalPodcastItem.name.orEmpty()
            tvTotalListener.text = StrFormatter.prettyCount(verticalPodcastItem.totalListeners)
            tvTotalGift.text = StrFormatter.prettyCount(verticalPodcastItem.totalGifts)
            tvTotalLollipop.text = StrFormatter.prettyCount(verticalPodcastItem.totalLikes)

            itemView.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                (view.context as Activity).let {
                    // A null podcast id makes the tap do nothing. The owner flag compares the
                    // podcast author with the signed-in user, and "recent" is the source tag
                    // passed to the cast screen.
                    verticalPodcastItem.id?.let { podcastId ->
                        val intent = Actions.openCastIntent(
                            view.context,
                            podcastId,
                            verticalPodcastItem.user?.uid == myUid,
                            null,
                            "recent"
                        )
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Binds a podcast card like setupVerticalPodcast, without an avatar, and opens the cast screen
     * with the "trending" source tag.
     */
    private fun setupPodcast(
        holder: PodcastItemViewHolder,
        podcastItem: PodcastRecyclerViewListItem
    ) {
        with(holder) {
            ImageLoader.setImageRoundCorner(ivCover.context,
                podcastItem.coverImageUrl.orEmpty(), 4, ivCover)
            tvTotalGifts.visibility =
                if (itemView.context.pref().isEnablePodcastGift()) View.VISIBLE else View.GONE
            tvTitle.text = podcastItem.name
            tvUsername.text = podcastItem.user?.displayName
            tvTotalListeners.text = StrFormatter.prettyCount(podcastItem.totalListeners)
            tvTotalLollipop.text = StrFormatter.prettyCount(podcastItem.totalLikes)
            tvTotalGifts.text = StrFormatter.prettyCount(podcastItem.totalGifts)

            itemView.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                (view.context as Activity).let {
                    podcastItem.id?.let { podcastId ->
                        val intent = Actions.openCastIntent(
                            view.context,
                            podcastId,
                            podcastItem.user?.uid == myUid,
                            null,
                            "trending"
                        )
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Binds a ranked small podcast row. It opens the cast screen without a source tag, unlike the
     * other podcast rows.
     */
    private fun setupPodcastSmall(
        holder: PodcastSmallItemViewHolder,
        podcastItem: PodcastSmallRecyclerViewListItem
    ) {
        with(holder) {
            ImageLoader.setImageRoundCorner(
                coverImageView.context,
                podcastItem.coverImageUrl.orEmpty(), 4, coverImageView
            )
            giftsTextView.visibility =
                if (itemView.context.pref().isEnablePodcastGift()) View.VISIBLE else View.GONE

            titleTextView.text = podcastItem.name
            // row is zero-based, so the first row shows rank "1".
            numberTextView.text = (podcastItem.row + 1).toString()
            usernameTextView.text = podcastItem.user?.displayName
            listenersTextView.text = StrFormatter.prettyCount(podcastItem.totalListeners)
            lollipopTextView.text = StrFormatter.prettyCount(podcastItem.totalLikes)
            giftsTextView.text = StrFormatter.prettyCount(podcastItem.totalGifts)

            itemView.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                (view.context as Activity).let {
                    podcastItem.id?.let { podcastId ->
                        val intent = Actions.openCastIntent(
                            view.context,
                            podcastId,
                            podcastItem.user?.uid == myUid
                        )
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Same layout and ranking as setupPodcastSmall, but opens the cast screen with the "popular"
     * source tag.
     */
    private fun setupPodcastSmallFix(
        holder: PodcastSmallFixItemViewHolder,
        podcastItem: PodcastSmallFixRecyclerViewListItem
    ) {
        with(holder) {
            ImageLoader.setImageRoundCorner(
                coverImageView.context,
                podcastItem.coverImageUrl.orEmpty(), 4, coverImageView
            )
            giftsTextView.visibility =
                if (itemView.context.pref().isEnablePodcastGift()) View.VISIBLE else View.GONE

            titleTextView.text = podcastItem.name
            numberTextView.text = (podcastItem.row + 1).toString()
            usernameTextView.text = podcastItem.user?.displayName
            listenersTextView.text = StrFormatter.prettyCount(podcastItem.totalListeners)
            lollipopTextView.text = StrFormatter.prettyCount(podcastItem.totalLikes)
            giftsTextView.text = StrFormatter.prettyCount(podcastItem.totalGifts)

            itemView.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                (view.context as Activity).let {
                    podcastItem.id?.let { podcastId ->
                        val intent = Actions.openCastIntent(
                            view.context,
                            podcastId,
                            podcastItem.user?.uid == myUid,
                            null,
                            "popular"
                        )
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Binds the top banner carousel. A nested looping adapter shows the banners, a PagerSnapHelper
     * snaps one banner per page, and the outer adapter's timer moves to the next page.
     */
    private fun setupTopBannerSessionItem(
        holder: TopBannerSessionViewHolder,
        item: TopBannerSessionItem,
        actualPosition: Int
    ) {
        with(holder) {
            val context = itemView.context
            // The page indicator is shown only for two or more banners, the same case in which the
            // nested adapter loops and the timer runs.
            bannerPageIndicator.visibility =
                if (item.list.isNotEmpty() && item.list.size != 1) View.VISIBLE else View.GONE
            bannerPageIndicator.setCount(item.list.size)

            val adapterResult = HomeRecyclerViewAdapter()
            // The flag is set before setRecyclerItem and before the adapter is attached, so the
            // RecyclerView first sees the Int.MAX_VALUE item count.
            adapterResult.infinityLoop = true
            mTopBannerLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            val snapHelper = PagerSnapHelper()
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener. A reused holder still has the previous snap helper's listener, so it is
            // cleared first.
            bannersRv.onFlingListener = null
            snapHelper.attachToRecyclerView(bannersRv)

            bannersRv.layoutManager = mTopBannerLayoutManager
            bannersRv.isNestedScrollingEnabled = false
            // Listeners are cleared before adding so that a reused holder does not fire once per
            // past bind.
            bannersRv.clearOnScrollListeners()
            // Every time scrolling settles, whether after a user swipe or after an automatic step,
            // the one-shot timer is scheduled again. The countdown therefore restarts after each
            // swipe.
            bannersRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Restart the auto-scroll timer once the banner settles.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startBannerAutoScroll(holder, item)
                    }
                }
            })

            // The banners are copied into a new list of the base item type, so the nested adapter
            // gets its own list instance.
            val list = arrayListOf<BaseRecyclerViewItem>().apply {
                addAll(item.list)
            }
            adapterResult.setRecyclerItem(list)
            bannersRv.adapter = adapterResult

            // The default here is -1, unlike the other rows, so a row with no saved offset can be
            // told apart from one saved at 0.
            val position = positionList.get(actualPosition, -1)
            if (position >= 0) {
                mTopBannerLayoutManager?.scrollToPositionWithOffset(position, 0)
            }else{
                // With no saved offset the carousel starts at list.size, which wraps to banner 0
                // but leaves a full cycle before it. With 4 banners it starts at position 4, so
                // swiping backward reaches position 3 (banner 3).
                mTopBannerLayoutManager?.scrollToPositionWithOffset(item.list.size, 0)
            }

            // Starts the first countdown right away. Later countdowns come from the scroll
            // listener when a scroll ends.
            startBannerAutoScroll(this, item)
        }
    }

    /**
     * Schedules one advance of the banner carousel 15 seconds from now, replacing any pending one.
     * Nothing is scheduled for an empty or single-banner list, and in that case the old timer is
     * still cancelled.
     */
    internal fun startBannerAutoScroll(holder: TopBannerSessionViewHolder, item: TopBannerSessionItem) {
        // Cancelling drops the pending advance, so repeated calls from binds and scroll-idle
        // events never stack timers.
        bannerTimer.cancel()
        bannerTimer.purge()

        if (item.list.isNotEmpty() && item.list.size != 1) {
            bannerTimer = Timer()
            // This schedules a single run, not a repeating one. The repeat comes from the
            // resulting smooth scroll ending in SCROLL_STATE_IDLE, which calls this method again.
            bannerTimer.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        // The timer task runs on the Timer's own thread. The layout manager read
                        // here is whichever banner row was bound last.
                        mTopBannerLayoutManager?.findFirstVisibleItemPosition()?.let { position ->
                            Handler(Looper.getMainLooper()).post {
                                // Views may only be touched on the main thread, so the scroll is
                                // posted to the main looper. For example, first visible 4 goes to
                                // 5, which is banner 1 of 4.
                                holder.bannersRv.smoothScrollToPosition(position + 1)
                            }
                        }
                    } catch (throwable: Throwable) {
                        Timber.e(throwable)
                    }
                }
            }, 15 * 1000L)
        }
    }

    /**
     * Binds one banner image. A tap opens its URL in the in-app web screen, and adds an auth token
     * first when the banner requires one.
     */
    private fun setupTopBannerItem(holder: TopBannerViewHolder, item: TopBannerItem) {
        holder.itemView.context?.let { ctx ->
            ImageLoader.setImageRoundCorner(ctx, item.image.orEmpty(), 10, holder.ivBanner)
            holder.ivBanner.setOnClickListener {
                // A banner without a URL falls back to a fixed default address.
                val url = item.url ?: "https://app.example"
                // Token-protected banners wait for a token from the web auth service before
                // opening. Other banners open at once.
                if (item.isRequireToken) {
                    MainScope().launch(Dispatchers.IO) {
                        // The AtomicBoolean lets only the first callback resume the continuation.
                        // Resuming a continuation twice throws IllegalStateException. A failure
                        // is logged, and the page is then not opened.
                        val token: String = try {
                            suspendCoroutine { continuation ->
                            val isAlreadyResumed = AtomicBoolean(false)
                            WebAuthApiService().getCustomToken(object : PillowCallback<String>() {
                                override fun onResponse(response: PillowResponse<String>) {
                                    if (isAlreadyResumed.compareAndSet(false, true)) {
                                        continuation.resume(response.data)
                                    }
                                }

                                override fun onFailure(throwable: PillowException) {
                                    if (isAlreadyResumed.compareAndSet(false, true)) {
                                        continuation.resumeWithException(throwable)
                                    }
                                }
                            })
                            }
                        } catch (throwable: PillowException) {
                            Timber.e(throwable)
                            return@launch
                        }

                        // The token is added as an encoded query parameter, joined with "?" or
                        // "&" as the url requires; for example, x?a=1 becomes x?a=1&token=….
                        val uri = Uri.parse(url).buildUpon().appendQueryParameter("token", token).build()
                        // The banner's context is captured when the row is bound and used here
                        // after the token request returns.
                        uri?.let { uri.openWebActivity(ctx) }
                    }
                } else {
                    val uri = Uri.parse(url)
                    uri?.let { uri.openWebActivity(ctx) }
                }
                // The analytics event is logged on every tap, before and independent of the token
                // request, so it is recorded even when the page never opens.
                Analytics.getInstance().logTapHomeBanner(item.id.toString())
            }
        }
    }

    private fun setupRecommendSession(
        holder: RecommendSessionViewHolder,
        item: RecommendSessionItem,
        actualPosition: Int
    ) {
        with(holder) {
            tvTitle.text = item.title
            val context = itemView.context
            val adapterResult = HomeRecyclerViewAdapter()
            mRecommendLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvRecommend.layoutManager = mRecommendLayoutManager
            rvRecommend.isNestedScrollingEnabled = false
            adapterResult.setRecyclerItem(item.listItems)
            rvRecommend.adapter = adapterResult

            val position = positionList.get(actualPosition, 0)
            if (position >= 0) {
                mRecommendLayoutManager?.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    /**
     * Binds a recommended user avatar. Nothing is bound when the item has no user.
     */
    private fun setupRecommendItem(holder: RecommendItemViewHolder, item: RecommendItem) {
        item.user?.let { user ->
            with(holder) {
                ivAvatar.setImage(
                    itemView.context,
                    user.profileImageUrl,
                    user.agency?.badgeUrl
                )
                tvDisplayName.text = user.displayName

                // A user with a live id gets the live-status border and opens the live room, in
                // the host view when it is the signed-in user's own room.
                user.liveId?.let { _ ->
                    ivAvatar.borderColor = ContextCompat.getColor(ivAvatar.context, R.color.live_status)
                    itemView.setOnClickListener {
                        val intent = if (AuthService.getMyUID() == user.uid) {
                            Actions.openMyLiveRoomIntent(itemView.context, user.liveId.toString())
                        } else {
                            Actions.openLiveRoomIntent(itemView.context, user.liveId.toString())
                        }
                        itemView.context.startActivity(intent)
                    }
                } ?: run {
                    ivAvatar.borderColor = ContextCompat.getColor(ivAvatar.context, R.color.transparent)
                    // Users who are not live get a transparent border and open their profile. A
                    // user with no uid gets no new click listener.
                    user.uid?.let { uid ->
                        itemView.setOnClickListener {
                            val intent = Actions.openProfileByUidIntent(itemView.context, uid)
                            itemView.context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a vertically auto-scrolling leaderboard strip, using a nested looping adapter and the
     * outer adapter's topbar timer.
     */
    private fun setupLeaderSessionItem(
        holder: LeaderSessionViewHolder,
        recyclerViewItem: LeaderSessionItem,
        actualPosition: Int
    ) {
        with(holder) {
            val context = itemView.context
            val adapterResult = HomeRecyclerViewAdapter()
            mTopBarLayoutManager = SmoothScrollLayoutManager(context, RecyclerView.VERTICAL, true)
            rvTop.layoutManager = mTopBarLayoutManager
            rvTop.isNestedScrollingEnabled = false
            adapterResult.setRecyclerItem(recyclerViewItem.items)
            // Here the flag is set after setRecyclerItem, but still before the adapter is
            // attached, so the RecyclerView first sees the looped count. The diff dispatch before
            // that point has no observer.
            adapterResult.infinityLoop = true
            rvTop.adapter = adapterResult

            // The default 0 means a strip with no saved offset starts at position 0.
            val position = positionList.get(actualPosition, 0)
            if (position >= 0) {
                mTopBarLayoutManager?.scrollToPositionWithOffset(position, 0)
            }

            // As with banners, clearing stops a reused holder from keeping listeners bound to an
            // older leaderboard item.
            rvTop.clearOnScrollListeners()
            rvTop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> startTopbarAutoScroll(holder, recyclerViewItem)
                        else -> {}
                    }
                }
            })

            // Starts the first countdown. Afterwards each idle scroll state schedules the next
            // one.
            startTopbarAutoScroll(holder, recyclerViewItem)
        }
    }

    /**
     * Schedules one advance of the leaderboard strip after 10 seconds, replacing any pending one.
     * It follows the same cancel, recreate and re-arm cycle as startBannerAutoScroll.
     */
    private fun startTopbarAutoScroll(holder: LeaderSessionViewHolder, item: LeaderSessionItem) {
        topbarTimer.cancel()
        topbarTimer.purge()

        if (item.items.isNotEmpty() && item.items.size != 1) {
            topbarTimer = Timer()
            // Runs once on the timer thread. The scroll itself is posted to the main thread, and
            // the resulting idle state schedules the next run.
            topbarTimer.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        mTopBarLayoutManager?.findFirstVisibleItemPosition()?.let { position ->
                            Handler(Looper.getMainLooper()).post {
                                holder.rvTop.smoothScrollToPosition(position + 1)
                            }
                        }
                    } catch (throwable: Throwable) {
                        Timber.e(throwable)
                    }
                }
            }, 10 * 1000L)
        }
    }

    /**
     * Binds one leaderboard card showing up to three user avatars. Users beyond the third are
     * ignored.
     */
    private fun setupLeaderItem(holder: LeaderItemViewHolder, item: LeaderItem) {
        with(holder) {
            tvBarTitle.text = item.title
            // All three avatars are hidden first, so a card with fewer users does not keep avatars
            // from a previous bind.
            ivUser1.visibility = View.GONE
            ivUser2.visibility = View.GONE
            ivUser3.visibility = View.GONE

            for ((index, info) in item.users.withIndex()) {
                when (index) {
                    0 -> {
                        // A null entry, or one without a profile image, leaves that slot hidden.
                        // The other slots are still filled by their own index.
                        if (info != null && info.profileImageUrl != null) {
                            ivUser1.setImage(
                                itemView.context,
                                info.profileImageUrl,
                                info.agency?.badgeUrl,
                                when (item.openFor) {
                                    OpenFor.CREATOR -> LeaderFrameUtils.getLeaderFrame(ivUser1.context, "top-creator-1")
                                    OpenFor.SPENDER -> LeaderFrameUtils.getLeaderFrame(ivUser1.context, "top-creator-1")
                                    else -> ""
                                }
                            )
                            ivUser1.visibility = View.VISIBLE
                        } else {
                            ivUser1.visibility = View.GONE
                        }
                    }
                    1 -> {
                        if (info != null && info.profileImageUrl != null) {
                            ivUser2.setImage(
                                itemView.context,
                                info.profileImageUrl,
                                info.agency?.badgeUrl,
                                when (item.openFor) {
                                    OpenFor.CREATOR -> LeaderFrameUtils.getLeaderFrame(ivUser1.context, "top-creator-2")
                                    OpenFor.SPENDER -> LeaderFrameUtils.getLeaderFrame(ivUser1.context, "top-creator-2")
                                    else -> ""
                                }
                            )
                            ivUser2.visibility = View.VISIBLE
                        } else {
                            ivUser2.visibility = View.GONE
                        }
                    }
                    2 -> {
                        if (info != null && info.profileImageUrl != null) {
                            ivUser3.setImage(
                                itemView.context,
                                info.profileImageUrl,
                                info.agency?.badgeUrl,
                                when (item.openFor) {
                                    OpenFor.CREATOR -> LeaderFrameUtils.getLeaderFrame(ivUser1.context, "top-creator-3")
                                    OpenFor.SPENDER -> LeaderFrameUtils.getLeaderFrame(ivUser1.context, "top-creator-3")
                                    else -> ""
                                }
                            )
                            ivUser3.visibility = View.VISIBLE
                        } else {
                            ivUser3.visibility = View.GONE
                        }
                    }
                }
            }

            // If no activity can be found from the context, the tap ends before the analytics
            // call.
            itemView.setOnClickListener { view ->
                val activity = view.context.activity() ?: return@setOnClickListener

                when (item.openFor) {
                    OpenFor.CREATOR -> {
                        val intent = Actions.openTopCreatorIntent(activity)
                        activity.startActivity(intent)
                    }
                    OpenFor.SPENDER -> {
                        val intent = Actions.openTopSpenderIntent(activity)
                        activity.startActivity(intent)
                    }
                }
                // Logged for every tap that found an activity, even when openFor is neither
                // CREATOR nor SPENDER and nothing opens.
                Analytics.getInstance().logTapHomeLeaderBoard()
            }
        }
    }

    private fun setupPkTitle(holder: PkTitleViewHolder, item: PkTitleItem) {
        holder.titleTextView.text = item.title
    }

    private fun setupPkSectionTitle(holder: PkSectionTitleViewHolder, item: PkSectionTitleItem) {
        with(holder) {
            titleTextView.text = item.title
            if (item.isStaredGame) {
                backgroundView.setBackgroundResource(R.drawable.bg_pk_started_game_title)
            } else {
                backgroundView.setBackgroundResource(R.drawable.bg_pk_round_title)
            }
        }
    }

    /**
     * Binds a PK match card with two contestants. Borders, coin labels, colours, winner frames and
     * a win-rate bar are derived from the started and ended flags and from the two coin totals.
     */
    private fun setupPkFeed(holder: PkFeedViewHolder, item: PkFeedItem) {
        val context = holder.itemView.context

        with(holder) {
            user1AvatarView.setImage(context, item.imageAvatar1Url, item.imageBadgeAvatar1Url)
            user2AvatarView.setImage(context, item.imageAvatar2Url, item.imageBadgeAvatar2Url)
            // A thicker border marks a match in progress. The ended branch below may override it
            // to highlight the winner.
            user1AvatarView.borderWidth = if (item.isStarted) 2.px.toFloat() else 1f
            user2AvatarView.borderWidth = if (item.isStarted) 2.px.toFloat() else 1f
            username1TextView.text = item.username1
            username2TextView.text = item.username2
            username1TextView.isSelected = true
            username2TextView.isSelected = true
            // The coins are BigInteger values formatted with the locale's grouping separator; for
            // example, 1234567 becomes "1,234,567". A null coin clears the text.
            userCoin1TextView.text = item.userCoin1?.let { String.format("%,d", it) }
            userCoin2TextView.text = item.userCoin2?.let { String.format("%,d", it) }
            vsAnimationView.visibility = if (item.isStarted) View.VISIBLE else View.GONE
            // Coin counts are shown only for matches that have started or ended, not for upcoming
            // ones.
            userCoin1TextView.visibility = if (item.isStarted || item.isEnded) View.VISIBLE else View.GONE
            userCoin2TextView.visibility = if (item.isStarted || item.isEnded) View.VISIBLE else View.GONE

            // Tapping an avatar passes the item on one side only, so openPkLive reads that
            // contestant's live id, uid and play URL.
            user1AvatarView.setOnClickListener {
                val activity = context as? FragmentActivity ?: return@setOnClickListener
                openPkLive(activity, item1 = item)
            }
            user2AvatarView.setOnClickListener {
                val activity = context as? FragmentActivity ?: return@setOnClickListener
                openPkLive(activity, item2 = item)
            }
            // Tapping elsewhere on the card shows a detail dialog with the round date, time and
            // "name1 x name2".
            itemView.setOnClickListener{
                val activity = context as? FragmentActivity ?: return@setOnClickListener
                PkDetailDialogFragment.Builder(activity)
                    .setDateText(item.roundDate)
                    .setTimeText(item.roundTime)
                    .setDetailText(item.username1 + " x " + item.username2)
                    .show()
            }

            // Only "audio" and "video" set the source tag. Any other value leaves the icon and
            // text from the last bind.
            when (item.source) {
                "audio" -> {
                    ivLiveSource.setImageResource(R.drawable.ic_tag_type_sound)
                    tvLiveSource.text = holder.itemView.context.getString(R.string.audio_feed)
                }
                "video" -> {
                    ivLiveSource.setImageResource(R.drawable.ic_tag_type_video)
                    tvLiveSource.text = holder.itemView.context.getString(R.string.video_feed)
                }
            }

            val colorAccentFont = ContextCompat.getColor(context, R.color.accent_font)
            val colorAccentLink = ContextCompat.getColor(context, R.color.link)
            val colorAccentFontFade = ContextCompat.getColor(context, R.color.accent_font_more_fade)

            username1TextView.setTextColor(colorAccentFont)
            username2TextView.setTextColor(colorAccentFont)

            userCoin1TextView.setTextColor(colorAccentFont)
            userCoin2TextView.setTextColor(colorAccentFont)
            userCoin1TextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_coin_16dp), null, null, null)
            userCoin2TextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_coin_16dp), null, null, null)

            // Colours, coin icons and winner frames are reset to neutral before the state
            // branches, so reused cards start clean.
            winnerFrame1.visibility = View.GONE
            winnerFrame2.visibility = View.GONE
            // An ended match drops the progress bar and highlights the contestant with more coins.
            if (item.isEnded) {
                background1View.setBackgroundResource(R.color.accent_bg_shadow)
                background2View.visibility = View.GONE

                // A missing coin count counts as zero.
                val coin1 = item.userCoin1 ?: BigInteger.ZERO
                val coin2 = item.userCoin2 ?: BigInteger.ZERO
                val total = coin1.add(coin2)

                // With zero total coins, or with equal coins, neither side is highlighted and the
                // neutral styling stays.
                if (total != BigInteger.ZERO) {
                    // The leader gets the thick border, link colour, full coin icon and winner
                    // frame. The other side gets the faded colour and faded coin icon. The else-if
                    // mirrors this for contestant 2.
                    if (coin1.compareTo(coin2) > 0) {
                        user1AvatarView.borderWidth = 2.px.toFloat()
                        user2AvatarView.borderWidth = 1f
                        username1TextView.setTextColor(colorAccentLink)
                        username2TextView.setTextColor(colorAccentFontFade)
                        userCoin1TextView.setTextColor(colorAccentLink)
                        userCoin2TextView.setTextColor(colorAccentFontFade)
                        userCoin1TextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_coin_16dp), null, null, null)
                        userCoin2TextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_coin_fade_16dp), null, null, null)
                        winnerFrame1.visibility = View.VISIBLE
                        winnerFrame2.visibility = View.GONE
                    } else if (coin1.compareTo(coin2) < 0) {
                        user1AvatarView.borderWidth = 1f
                        user2AvatarView.borderWidth = 2.px.toFloat()
                        username1TextView.setTextColor(colorAccentFontFade)
                        username2TextView.setTextColor(colorAccentLink)
                        userCoin1TextView.setTextColor(colorAccentFontFade)
                        userCoin2TextView.setTextColor(colorAccentLink)
                        userCoin1TextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_coin_fade_16dp), null, null, null)
                        userCoin2TextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_coin_16dp), null, null, null)
                        winnerFrame1.visibility = View.GONE
                        winnerFrame2.visibility = View.VISIBLE
                    }
                }
            } else {
                // A started match shows a two-part bar, where background2View's width fraction is
                // contestant 1's share of all coins.
                if (item.isStarted) {
                    val coin1 = item.userCoin1 ?: BigInteger.ZERO
                    val coin2 = item.userCoin2 ?: BigInteger.ZERO
                    val total = coin1.add(coin2)
                    // With no coins yet, the bar is drawn as a single neutral background.
                    if (total == BigInteger.ZERO) {
                        background1View.setBackgroundResource(R.color.btn_close)
                        background2View.visibility = View.GONE
                    } else {
                        background1View.setBackgroundResource(R.color.accent_enable_btn)
                        // Multiplying by 1.0 gives each value scale 1. divide then keeps the
                        // dividend's scale, so the share is rounded half-even to one decimal. For
                        // example, 30 of 70 coins gives 0.428…, which becomes 0.4.
                        val user1Coins = BigDecimal(coin1)
                            .multiply(BigDecimal("1.0"))
                        val totalCoins = BigDecimal(total)
                            .multiply(BigDecimal("1.0"))
                        val winRate = user1Coins.divide(totalCoins, RoundingMode.HALF_EVEN)
                        when {
                            // A share that rounds to 0.0 hides the overlay. For example, 1 of 100
                            // coins gives 0.01, which becomes 0.0.
                            winRate.compareTo(BigDecimal.ZERO) == 0 -> {
                                background2View.visibility = View.GONE
                            }
                            // This equals check also compares scale, which is 1 here. A share such
                            // as 96 of 100, which rounds to 1.0, fills the full width.
                            winRate == BigDecimal("1.0") -> {
                                background2View.visibility = View.VISIBLE
                                (background1View as? ConstraintLayout)?.let {
                                    val constraintSet = ConstraintSet()
                                    constraintSet.clone(it)
                                    // Percent width is set on background2View inside
                                    // background1View, and only when background1View is a
                                    // ConstraintLayout.
                                    constraintSet.constrainPercentWidth(background2View.id, 1f)
                                    constraintSet.applyTo(it)
                                }
                            }
                            else -> {
                                background2View.visibility = View.VISIBLE
                                (background1View as? ConstraintLayout)?.let {
                                    val constraintSet = ConstraintSet()
                                    constraintSet.clone(it)
                                    constraintSet.constrainPercentWidth(background2View.id, winRate.toFloat())
                                    constraintSet.applyTo(it)
                                }
                            }
                        }
                    }
                } else {
                    // An upcoming match shows only the neutral background.
                    background1View.setBackgroundResource(R.color.btn_close)
                    background2View.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens whatever one contestant offers. The first choice is their live room: the video room
     * when a play URL exists, otherwise the audio room in host or listener view. Without a live id
     * it opens their profile, and with neither it does nothing.
     */
    private fun openPkLive(
        activity: FragmentActivity,
        item1: PkFeedItem? = null,
        item2: PkFeedItem? = null
    ) {
        // Callers pass only item1 or only item2, so each value comes from that contestant's side.
        val liveId = if (item1?.liveId1 != null) {
            item1.liveId1
        } else if (item2?.liveId2 != null) {
            item2.liveId2
        } else {
            null
        }

        val uid = if (item1?.uid1 != null) {
            item1.uid1
        } else if (item2?.uid2 != null) {
            item2.uid2
        } else {
            null
        }

        val vdoUrl = if (item1?.playUrl1 != null) {
            item1.playUrl1
        } else if (item2?.playUrl2 != null) {
            item2.playUrl2
        } else {
            null
        }

        // A live id takes priority over the profile. The video path returns early, with a toast,
        // on devices that cannot run the video library.
        liveId?.let {
            val intent: Intent = if (vdoUrl == null) {
                if (uid == myUid) {
                    Actions.openMyLiveRoomIntent(activity, liveId.toString())
                } else {
                    Actions.openLiveRoomIntent(activity, liveId.toString())
                }
            } else {
                if (!PlatformArchUtils.isCanRunVdoLib()) {
                    CustomToastBuilder.makeDarkCustomToast(activity, "This device did not support.")
                    return
                }
                Actions.openVdoRoomIntent(activity, liveId.toString())
            }
            activity.startActivity(intent)
        } ?: run {
            // Reached only when there is no live id. A null uid opens nothing.
            uid?.let{
                val intent = Actions.openProfileByUidIntent(activity, uid)
                activity.startActivity(intent)
            }
        }
    }

    private fun setupMoreCreatorItem(holder: MoreCreatorItemViewHolder, recyclerViewItem: MoreCreatorItem) {
        // Shows the count with a plus sign; for example, a total of 12 shows "+12".
        holder.tvMoreFollowed.text = "+".plus(recyclerViewItem.total)
        holder.itemView.setOnClickListener {
            val context = holder.itemView.context
            val activity = context.activity() ?: return@setOnClickListener
            val intent = Actions.openFollowingIntent(activity, null, null)
            activity.startActivity(intent)
        }
    }

    /**
     * Binds the feed-type toggle row: four buttons that switch the live feed and a row of category
     * chips below them.
     */
    private fun setupFeedToggle(
        holder: FeedToggleViewHolder,
        recyclerViewItem: FeedToggleItem,
        position: Int
    ) {
        holder.btnAllFeed.setOnClickListener {
            // The analytics event is logged on each tap, even when buttonClick ignores the tap
            // because the feed is still loading.
            buttonClick(this, recyclerViewItem, holder, position, HomeViewModel.ALL_FEED)
            Analytics.getInstance().logTapHomeFeedRoomType("all")
        }
        holder.btnVoiceFeed.setOnClickListener {
            buttonClick(this, recyclerViewItem, holder, position, HomeViewModel.AUDIO_FEED)
            Analytics.getInstance().logTapHomeFeedRoomType("audio")
        }
        holder.btnVideoFeed.setOnClickListener {
            buttonClick(this, recyclerViewItem, holder, position, HomeViewModel.VIDEO_FEED)
            Analytics.getInstance().logTapHomeFeedRoomType("video")
        }
        holder.btnPkFeed.setOnClickListener {
            buttonClick(this, recyclerViewItem, holder, position, HomeViewModel.PK_FEED)
            Analytics.getInstance().logTapHomeFeedRoomType("pk")
        }
        // Draws the button states and chips for the item's current feed type on every bind.
        updateUI(recyclerViewItem, holder, this, position)
    }

    /**
     * The disabled button marks the current selection and is drawn in the medium font. Enabled
     * buttons use the light font.
     */
    private fun enableBtn(view: TextView, enable: Boolean) = view.apply {
        isEnabled = enable
        typeface = ResourcesCompat.getFont(context, if (enable) R.font.kanit_light else R.font.kanit_medium)
    }

    /**
     * Enables every button except the current feed type and hides the category row for the PK
     * feed, then rebuilds the chips. An unknown feed type leaves the buttons as they were.
     */
    private fun updateUI(
        item: FeedToggleItem,
        holder: FeedToggleViewHolder,
        adapterResult: HomeRecyclerViewAdapter,
        actualPosition: Int
    ) {
        when (item.currentFeedType) {
            HomeViewModel.ALL_FEED -> {
                enableBtn(holder.btnAllFeed, false)
                enableBtn(holder.btnVoiceFeed, true)
                enableBtn(holder.btnVideoFeed, true)
                enableBtn(holder.btnPkFeed, true)
                holder.scrollLayout.visibility = View.VISIBLE
            }
            HomeViewModel.PK_FEED -> {
                enableBtn(holder.btnAllFeed, true)
                enableBtn(holder.btnVoiceFeed, true)
                enableBtn(holder.btnVideoFeed, true)
                enableBtn(holder.btnPkFeed, false)
                holder.scrollLayout.visibility = View.GONE
            }
            HomeViewModel.AUDIO_FEED -> {
                enableBtn(holder.btnAllFeed, true)
                enableBtn(holder.btnVoiceFeed, false)
                enableBtn(holder.btnVideoFeed, true)
                enableBtn(holder.btnPkFeed, true)
                holder.scrollLayout.visibility = View.VISIBLE
            }
            HomeViewModel.VIDEO_FEED -> {
                enableBtn(holder.btnAllFeed, true)
                enableBtn(holder.btnVoiceFeed, true)
                enableBtn(holder.btnVideoFeed, false)
                enableBtn(holder.btnPkFeed, true)
                holder.scrollLayout.visibility = View.VISIBLE
            }
        }

        setupCategory(holder, item, adapterResult, actualPosition)
    }

    /**
     * Switches the feed type unless the live list is loading, in which case the tap is ignored
     * entirely. On a switch the category selection goes back to the value 1000, and the chip row
     * scrolls back to its start.
     */
    private fun buttonClick(
        adapterResult: HomeRecyclerViewAdapter,
        item: FeedToggleItem,
        holder: FeedToggleViewHolder,
        actualPosition: Int,
        clickType: Int
    ) {
        // A null view model or loading flag counts as not loading.
        val isLiveLoading = adapterResult.viewModel?.isLiveLoading?.value == true
        if (!isLiveLoading) {
            item.currentFeedType = clickType
            // The selection must be reset before updateUI, because setupCategory disables chips
            // whose ids are in this list.
            adapterResult.viewModel?.currentLiveCategories = arrayListOf(1000)
            holder.scrollLayout.scrollX = 0
            adapterResult.viewModel?.changeLiveFeed(clickType)
            updateUI(item, holder, adapterResult, actualPosition)
        }
    }

    /**
     * Rebuilds the category chip row from scratch for the current feed type. PK and unknown types
     * get no chips, only the leading spacer.
     */
    private fun setupCategory(
        holder: FeedToggleViewHolder,
        item: FeedToggleItem,
        adapterResult: HomeRecyclerViewAdapter,
        actualPosition: Int
    ) {
        // Old chips are removed, so repeated binds and feed switches never append duplicates.
        holder.layoutCategory.removeAllViews()

        val paramsSpace = LinearLayout.LayoutParams(
            UnitConverter.getPxByDp(holder.itemView.resources, 12f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A 12 dp spacer is always the first child, ahead of the chips.
        holder.layoutCategory.addView(View(holder.itemView.context).apply {
            layoutParams = paramsSpace
        })

        val categories = when (item.currentFeedType) {
            HomeViewModel.ALL_FEED -> {
                item.allCategoryList
            }
            HomeViewModel.AUDIO_FEED -> {
                item.audioCategoryList
            }
            HomeViewModel.VIDEO_FEED -> {
                item.videoCategoryList
            }
            else -> listOf()
        }
        var layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val prevMarginRight = UnitConverter.getPxByDp(holder.itemView.resources, 5f)
        // One to three chips share the screen width, while four or more keep their natural width
        // and scroll. For example, a 1080 px wide screen with 3 chips gives 1080 / 3 − 32 = 328 px
        // each.
        if (1 <= (categories?.size ?: 0) && (categories?.size ?: 0) < 4) {
            val width = holder.itemView.context.resources.displayMetrics.widthPixels / (categories?.size ?: 1) - 32
            layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The top and bottom margins are raw pixels, and the right margin is 5 dp. All chips share
        // this one LayoutParams object.
        layoutParams.setMargins(0, 5, prevMarginRight, 5)

        categories?.forEach { category ->
            holder.layoutCategory.addView(TextView(holder.itemView.context).apply {
                // The text is the emoticon, or nothing, then a space, the name and a trailing
                // space.
                text = "${category.emoticon ?: ""} ${category.name} "
                setBackgroundResource(R.drawable.button_feed_filter)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER

                val viewModel = adapterResult.viewModel
                val listViewModel = viewModel?.currentLiveCategories
                // A chip whose id is in the view model's current categories is disabled, marking
                // it as selected. Without a view model, every chip stays enabled.
                val isEnable = !(viewModel != null && listViewModel != null && listViewModel.contains(category.id))
                isEnabled = isEnable

                this.layoutParams = layoutParams

                // The listener receives this adapter, the category, the holder, the chip itself
                // and the row position.
                setOnClickListener(FeedToggleClickListener(adapterResult, category, holder, this, actualPosition))
            })
        }
    }

    /**
     * Selects one live category: it clears the live list, records the category, marks the chip as
     * selected, rebinds the toggle row and loads the list again. A category with no id is recorded
     * and logged as 1000.
     */
    fun handleFeedToggleClick(
        category: ContentCategoryItem,
        holder: FeedToggleViewHolder,
        textView: TextView,
        actualPosition: Int,
        v: View?
    ) {
        viewModel?.resetLiveList()
        viewModel?.currentLiveCategories = arrayListOf(category.id ?: 1000)

        // All children, the spacer included, are re-enabled before only the tapped chip is
        // disabled, so exactly one chip shows as selected.
        holder.layoutCategory.children.forEach { subView ->
            subView.isEnabled = true
        }
        textView.isEnabled = false

        // The rebind runs setupCategory again, which rebuilds the chips from
        // currentLiveCategories. That list was set above, before this call.
        notifyItemChanged(actualPosition)
        viewModel?.loadLiveList()
        Analytics.getInstance().logTapHomeFeedRoomCategory(category.id ?: 1000)
    }

    /**
     * Binds the notification banner. Close clears it through the view model, and tapping the
     * banner also opens the achievement screen.
     */
    private fun setupNotificationBanner(
        holder: NotificationBannerViewHolder,
        recyclerViewItem: NotificationBannerItem
    ) {
        // A missing banner hides the row and stops the bind.
        val notificationBanner = recyclerViewItem.notificationBanner ?: run {
            holder.itemView.visibility = View.GONE
            return
        }

        with(holder) {
            if (notificationBanner.imageUrl.isNullOrBlank()) {
                ivNotiBanner.setImageResource(R.drawable.ic_honorbadge)
            } else {
                ImageLoader.setImage(ivNotiBanner.context, notificationBanner.imageUrl.orEmpty(), ivNotiBanner)
            }
            tvTitle.text = notificationBanner.title
            tvBody.text = notificationBanner.body
            btnClose.setOnClickListener {
                viewModel?.clearNotificationBannersItem()
            }

            itemView.setOnClickListener { view ->
                viewModel?.clearNotificationBannersItem()
                (view.context as? Activity)?.let {
                    it.startActivity(Actions.openAchievementIntent(view.context))
                }
            }
            // The row is made visible again at the end, because a reused holder may have been
            // hidden by an earlier empty bind.
            itemView.visibility = View.VISIBLE
        }
    }

    /**
     * A null title keeps whatever text the view already shows.
     */
    private fun setupEmptyFeed(holder: EmptyFeedViewHolder, recyclerViewItem: EmptyFeedItem) {
        recyclerViewItem.title?.let {
            holder.tvNoFeed.text = it
        }
    }

    private fun setupSessionHeaderItem(
        holder: HomeSessionHeaderItemViewHolder,
        recyclerViewItem: HomeSessionHeaderItem
    ) {
        with(holder) {
            // A null text resource clears the title, while a null icon or background leaves the
            // current one in place.
            tvTitle.text = recyclerViewItem.textResId?.let { holder.itemView.context.getText(it) }
            recyclerViewItem.icResId?.let { ivIcon.setImageResource(it) }
            recyclerViewItem.bgResId?.let { bgLayout.setBackgroundResource(it) }
        }
    }

    private fun setupPkToggleItem(holder: PkToggleViewHolder, recyclerViewItem: PkToggleItem) {
        holder.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Binds a podcast card with cover, title and host name. A debounced tap opens the cast screen
     * without an owner flag or source tag. Popular, recent and trending caster items are converted
     * to this item type in onBindViewHolder before they reach here.
     */
    private fun setupRecentPlayPodcast(
        holder: RecentPlayPodcastItemViewHolder,
        item: RecentPlayPodcastItem
    ) {
        with(holder) {
            ImageLoader.setImage(ivCover.context, item.podcastImageUrl, ivCover)
            tvTitle.text = item.podcastName
            tvDisplayName.text = item.displayName
            itemView.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                (view.context as Activity).let {
                    val intent = Actions.openCastIntent(
                        view.context,
                        item.podcastId
                    )
                    it.startActivity(intent)
                }
            }
        }
    }

    /**
     * Same binding and tap behaviour as setupRecentPlayPodcast, for followed podcasts.
     */
    private fun setupFollowingPodcast(
        holder: FollowingPodcastItemViewHolder,
        item: FollowingPodcastItem
    ) {
        with(holder) {
            ImageLoader.setImage(ivCover.context, item.podcastImageUrl, ivCover)
            tvTitle.text = item.podcastName
            tvDisplayName.text = item.displayName
            itemView.setOnClickListener { view ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                (view.context as Activity).let {
                    val intent = Actions.openCastIntent(
                        view.context,
                        item.podcastId
                    )
                    it.startActivity(intent)
                }
            }
        }
    }

    /**
     * Binds a hot-live card: image, host avatar and name, follow toggle, title, start date,
     * now-live tag and type tag. A tap opens the live room or, when there is none, a details
     * dialog.
     */
    private fun setupHotLiveItem(
        holder: HotLiveViewHolder,
        item: HotLiveItem
    ) {
        // Compact cards get a fixed width of 280.px, and other cards keep the width from their
        // layout.
        if (item.isCompactView) {
            val params = holder.itemView.layoutParams
            params.width = 280.px
            holder.itemView.layoutParams = params
        }

        ImageLoader.setImageRoundCorner(
            holder.itemView.context,
            item.data.imageUrl.orEmpty(),
            10,
            holder.ivLive
        )
        holder.avatar.setImage(
            holder.itemView.context,
            item.data.user?.profileImageUrl, item.data.user?.agency?.badgeUrl
        )
        holder.avatar.setOnClickListener {

            item.data?.user?.uid?.let{ uid ->
                val intent = Actions.openProfileByUidIntent(holder.itemView.context, uid)
                holder.itemView.context.startActivity(intent)
            }
        }


        holder.tvCreatorName.text = item.data?.user?.displayName
        holder.tvContentName.isSelected = true

        // The follow button is hidden on the signed-in user's own content.
        if (myUid == item.data?.user?.uid) {
            holder.btnFollow.visibility = View.GONE
        } else {
            // The icon shows the follow state at bind time. Each tap then flips it locally.
            holder.btnFollow.setImageResource(if (item.isFollowing) R.drawable.ic_followed_check else R.drawable.ic_following_add)
            holder.btnFollow.setOnClickListener {
                if (item.isFollowing) {
                    item.data.user?.uid?.let { uid ->
                        viewModel?.unfollowUser(uid)
                    }
                } else {
                    item.data.user?.uid?.let { uid ->
                        viewModel?.followUser(uid)
                    }
                }

                // The flag and icon are flipped right away, without waiting for a result from the
                // view model call. A tap still flips them when the uid or the view model is null.
                item.isFollowing = !item.isFollowing

                holder.btnFollow.setImageResource(if (item.isFollowing) R.drawable.ic_followed_check else R.drawable.ic_following_add)
            }
            holder.btnFollow.visibility = View.VISIBLE
        }

        holder.tvContentName.text = item.data?.title
        holder.tvContentName.isSelected = true
        // Without a start date, the date label is hidden.
        item.data?.startDate?.let{
            holder.tvDate.visibility = View.VISIBLE
            holder.tvDate.text = it.toPrettyShortDateWithOutYear()
        }?:  kotlin.run {
            holder.tvDate.visibility = View.GONE
        }

        // The now-live tag depends only on whether a live id exists.
        item.data?.livesId?.let {
            holder.tvNowLive.visibility = View.VISIBLE
        } ?: kotlin.run {
            holder.tvNowLive.visibility = View.GONE
        }

        // Only "video" and "audio" set the type tag. Any other type keeps the previous tag.
        when (item.data.type) {
            "video" -> {
                holder.ivTypeTag.setImageDrawable(
                    ResourcesCompat.getDrawable(holder.itemView.context.resources, R.drawable.ic_fi_rr_video_camera, null)
                )
                holder.typeTagBg.setBackgroundResource(R.drawable.bg_content_tag_video)
            }
            "audio" -> {
                holder.ivTypeTag.setImageDrawable(
                    ResourcesCompat.getDrawable(holder.itemView.context.resources, R.drawable.ic_fi_rr_microphone, null)
                )
                holder.typeTagBg.setBackgroundResource(R.drawable.bg_content_tag_voice)
            }
        }

        holder.itemView.setOnClickListener {

            // The let block yields Unit whenever a live id exists and null only when it is
            // missing. With a live id, video opens the video room and audio opens the host or
            // listener room. Any other type still yields Unit, so neither a room nor the dialog
            // opens.
            val opened: Any? = item.data.livesId?.toString()?.let { liveId ->
                when (item.data.type) {
                    "video" -> {
                        holder.itemView.context.startActivity(
                            Actions.openVdoRoomIntent(holder.itemView.context, liveId)
                        )
                    }

                    "audio" -> {
                        holder.itemView.context.startActivity(
                            if (myUid == item.data.user?.uid) {
                                Actions.openMyLiveRoomIntent(holder.itemView.context, liveId)
                            } else {
                                Actions.openLiveRoomIntent(holder.itemView.context, liveId)
                            }
                        )
                    }
                }
                Unit
            }

            // With no live id, the item is shown in a HotLiveDialogFragment, which needs the
            // context to be a FragmentActivity.
            if(opened == null){
                val fragment = HotLiveDialogFragment.newInstance(item)
                fragment.show((holder.itemView.context as FragmentActivity).supportFragmentManager, "HotLiveDialogFragment")
            }

        }

    }
}
