/*
 * Feeds a RecyclerView a mixed list of session headers, live items, a footer and an empty view,
 * and picks each view holder from the item's type value. setRecyclerItem is the only way the list
 * changes. It diffs the new list against the current one with DiffUtil, swaps the list in and
 * dispatches the resulting updates, so later binding reads the new list. Binding fills header
 * titles and live cards. A live card's click opens the login screen, the user's own room or
 * another room, depending on sign-in state at the moment of the click.
 */
package lorleno.live_filter_feed.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.live_filter_feed.R
import lorleno.live_filter_feed.model.FooterItem
import lorleno.live_filter_feed.model.LiveRecyclerViewItem
import lorleno.live_filter_feed.model.LiveRecyclerViewType
import lorleno.live_filter_feed.model.SessionHeaderItem
import lorleno.live_filter_feed.viewHolder.FooterItemViewHolder
import lorleno.live_filter_feed.viewHolder.HeaderItemViewHolder
import lorleno.live_filter_feed.viewHolder.LiveItemViewHolder
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class LiveFilterFeedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as an empty list rather than null, so the first setRecyclerItem call diffs against an
     * empty list and reports every new item as inserted.
     */
    private var recyclerList: List<BaseRecyclerViewItem>? = ArrayList()
    /**
     * Read each time it is used, so a later sign-in does change which room a click opens.
     */
    private val myUid get() = AuthService.getMyUID()

    override fun getItemCount(): Int {
        return recyclerList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // -1 matches no branch in onCreateViewHolder, which would throw for it.
        return recyclerList?.get(position)?.type ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // header, footer, live item, empty view
        return when (viewType) {
            LiveRecyclerViewType.TYPE_HEADER ->
                HeaderItemViewHolder(parent)

            LiveRecyclerViewType.TYPE_FOOTER ->
                FooterItemViewHolder(parent)

            LiveRecyclerViewType.TYPE_LIVE ->
                LiveItemViewHolder(parent)

            EmptyViewItem.VIEW_TYPE_EMPTY ->
                EmptyItemViewHolder(parent)

            else ->
                throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
        }
    }

    /**
     * The casts assume the item at this position has the model class that matches the holder
     * chosen from its type, and a mismatch throws ClassCastException. Footer and empty holders
     * bind no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem = recyclerList?.get(position)
        when (holder) {
            is HeaderItemViewHolder ->
                setupHeader(holder, viewItem as SessionHeaderItem)

            is FooterItemViewHolder -> {

            }

            is LiveItemViewHolder ->
                setupLive(holder, viewItem as LiveRecyclerViewItem)

            is EmptyItemViewHolder ->
                null
        }
    }

    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        if (recyclerList == null) {
            recyclerList = newItemList
            notifyItemRangeInserted(0, newItemList.size)
        } else {
            // calculateDiff runs synchronously while recyclerList still holds the old list, so the
            // callbacks compare old positions against newItemList.
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return recyclerList?.size ?: 0
                }

                override fun getNewListSize(): Int {
                    return newItemList.size
                }

                // Two items match only when their type values are equal and they are ==. Item
                // classes outside the four listed never match, so DiffUtil reports them as removed
                // and reinserted.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = recyclerList?.get(oldItemPosition) ?: return false
                    val newItem = newItemList[newItemPosition]
                    if (oldItem.type != newItem.type) {
                        return false
                    }
                    return when (oldItem) {
                        is SessionHeaderItem ->
                            oldItem == newItem

                        is FooterItem ->
                            oldItem == newItem

                        is LiveRecyclerViewItem ->
                            oldItem == newItem

                        is EmptyViewItem ->
                            oldItem == newItem

                        else -> false
                    }
                }

                // This uses the same test as areItemsTheSame, so any matched pair also counts as
                // unchanged and is not rebound.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = recyclerList?.get(oldItemPosition) ?: return false
                    val newItem = newItemList[newItemPosition]
                    if (oldItem.type != newItem.type) {
                        return false
                    }
                    return when (oldItem) {
                        is SessionHeaderItem ->
                            oldItem == newItem

                        is FooterItem ->
                            oldItem == newItem

                        is LiveRecyclerViewItem ->
                            oldItem == newItem

                        is EmptyViewItem ->
                            oldItem == newItem

                        else -> false
                    }
                }
            }).apply {
                // The list must be swapped before dispatching, because the notifications make
                // RecyclerView call getItemCount and bind against the adapter's current list.
                recyclerList = newItemList
                this.dispatchUpdatesTo(this@LiveFilterFeedRecyclerViewAdapter)
            }
        }
    }

    private fun setupHeader(holder: HeaderItemViewHolder, headerItem: SessionHeaderItem) {
        holder.tvSessionName.text = headerItem.title
    }

    private fun setupLive(holder: LiveItemViewHolder, liveItem: LiveRecyclerViewItem) {
        // A null cover URL is passed as an empty string.
        ImageLoader.setImageRoundCorner(
            holder.ivCover.context,
            liveItem.coverImageUrl ?: "",
            8,
            holder.ivCover
        )
        holder.ivAvatar.setImage(
            holder.ivAvatar.context,
            liveItem.user?.profileImageUrl
        )
        holder.tvTitle.text = liveItem.title

        val defaultTimePassed = holder.tvCreateAt.context.getString(R.string.suffix_less_than_min)
        // With no creation time the text falls back to the less-than-a-minute string. Otherwise it
        // joins the duration and its suffix resource, so a duration of 5 becomes "5 " followed by
        // that suffix string.
        holder.tvCreateAt.text = liveItem.createdAt?.let {
            "${it.duration} ${holder.tvCreateAt.context.getString(it.suffixResID)}"
        } ?: defaultTimePassed
        holder.tvCurrentListener.text = StrFormatter.prettyCount(liveItem.currentListeners)
        // Sign-in is checked on each click, not at bind time. The item view's context must be an
        // Activity, or the cast throws. An item whose user uid equals the current uid opens the
        // own-room intent, and any other item opens the ordinary live room.
        holder.itemView.setOnClickListener {
            if (AuthService.isLogin()) {
                (holder.itemView.context as Activity).startActivity(
                    if (myUid == liveItem.user?.uid) {
                        Actions.openMyLiveRoomIntent(
                            holder.itemView.context,
                            liveItem.id
                        )
                    } else {
                        Actions.openLiveRoomIntent(
                            holder.itemView.context,
                            liveItem.id
                        )
                    }
                )
            } else {
                (holder.itemView.context as Activity).startActivity(
                    Actions.openLoginIntent(
                        holder.itemView.context
                    )
                )
            }
        }
    }
}
