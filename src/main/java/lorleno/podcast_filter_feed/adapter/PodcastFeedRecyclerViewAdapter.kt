/*
 * Shows a mixed list of section headers, podcast rows, a footer and empty-state items in a
 * RecyclerView. Each item's type value picks the holder kind in onCreateViewHolder, and
 * onBindViewHolder casts the item to the model class that matches that holder. setRecyclerItem
 * replaces the list by diffing it against the current one and sending only the changes. Podcast
 * rows show a rounded cover, relative age and counts, and a click opens the cast screen, with a
 * flag saying whether the signed-in user owns the podcast.
 */
package lorleno.podcast_filter_feed.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.configs.isEnablePodcastGift
import lorleno.configs.pref
import lorleno.podcast_filter_feed.R
import lorleno.podcast_filter_feed.model.FooterItem
import lorleno.podcast_filter_feed.model.PodcastRecyclerViewListItem
import lorleno.podcast_filter_feed.model.PodcastRecyclerViewType
import lorleno.podcast_filter_feed.model.SessionHeaderItem
import lorleno.podcast_filter_feed.viewHolder.FooterItemViewHolder
import lorleno.podcast_filter_feed.viewHolder.HeaderItemViewHolder
import lorleno.podcast_filter_feed.viewHolder.PodcastItemViewHolder
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class PodcastFeedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The uid is read on each access, so a later change of signed-in user is picked up.
     */
    private val myUid get() = AuthService.getMyUID()
    /**
     * Starts as an empty list rather than null, so the first setRecyclerItem call takes the diff
     * path, where every new item comes out as an insertion.
     */
    private var recyclerList: List<BaseRecyclerViewItem>? = arrayListOf()

    override fun getItemCount(): Int {
        return recyclerList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Returns -1 only when the list is null, and onCreateViewHolder has no case for that
        // value.
        recyclerList?.let { return it[position].type }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PodcastRecyclerViewType.TYPE_HEADER -> HeaderItemViewHolder(parent)
            PodcastRecyclerViewType.TYPE_PODCAST -> PodcastItemViewHolder(parent)
            PodcastRecyclerViewType.TYPE_FOOTER -> FooterItemViewHolder(parent)
            999999 -> EmptyItemViewHolder(parent)
            else -> throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on each item's type agreeing with its class, so a header type on a
        // non-header item throws ClassCastException. Footer and empty holders bind no data.
        val item = recyclerList?.get(position)
        when (holder) {
            is HeaderItemViewHolder -> setupHeader(holder, item as SessionHeaderItem)
            is PodcastItemViewHolder -> setupPodcast(holder, item as PodcastRecyclerViewListItem)
            is FooterItemViewHolder -> {
            }
            is EmptyItemViewHolder -> {
            }
        }
    }

    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        if (recyclerList == null) {
            recyclerList = newItemList
            notifyItemRangeInserted(0, newItemList.size)
        } else {
            val diffCalculate = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return recyclerList?.size ?: 0
                }

                override fun getNewListSize(): Int {
                    return newItemList.size
                }

                // Identity uses the same == check as content, so an item whose equality changes is
                // reported as a removal plus an insertion, not as a change in place.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldData = recyclerList?.get(oldItemPosition)
                    val newData = newItemList[newItemPosition]

                    if (oldData?.type == newData.type) {
                        when (oldData) {
                            is SessionHeaderItem -> return oldData == newData
                            is PodcastRecyclerViewListItem -> return oldData == newData
                            is FooterItem -> return oldData == newData
                            is EmptyViewItem -> return oldData == newData
                        }
                    }
                    // Reached when the types differ or the old item is none of the four listed
                    // classes.
                    return false
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldData = recyclerList?.get(oldItemPosition)
                    val newData = newItemList[newItemPosition]

                    if (oldData?.type == newData.type) {
                        when (oldData) {
                            is SessionHeaderItem -> return oldData == newData
                            is PodcastRecyclerViewListItem -> return oldData == newData
                            is FooterItem -> return oldData == newData
                            is EmptyViewItem -> return oldData == newData
                        }
                    }
                    return false
                }
            }

            // The callback reads recyclerList, so the diff must be computed before the swap below.
            // Dispatching after the swap lets rebinding see the new items. For example, going from
            // [header, P1, footer] to [header, P1, P2, footer] yields one insertion at position 2.
            val diffResult = DiffUtil.calculateDiff(diffCalculate)
            recyclerList = newItemList
            diffResult.dispatchUpdatesTo(this)
        }
    }

    private fun setupHeader(holder: HeaderItemViewHolder, headerItem: SessionHeaderItem) {
        holder.tvSessionName.text = headerItem.title
    }

    private fun setupPodcast(holder: PodcastItemViewHolder, podcastItem: PodcastRecyclerViewListItem) {
        // Gift visibility is read from preferences on every bind, so recycled rows follow the
        // current setting.
        holder.tvTotalGifts.visibility = if (holder.itemView.context.pref().isEnablePodcastGift()) View.VISIBLE else View.GONE
        // A missing cover URL is passed as an empty string, with a corner radius of 8.
        ImageLoader.setImageRoundCorner(holder.ivCover.context, podcastItem.coverImageUrl ?: "", 8, holder.ivCover)
        holder.tvTitle.text = podcastItem.name
        holder.tvUsername.text = podcastItem.user?.displayName ?: ""
        // Used when createdAt is null. Otherwise the label is the duration, a space, and the
        // string for suffixResID.
        var createdAt = holder.tvCreateAt.context.getString(R.string.suffix_less_than_min)
        podcastItem.createdAt?.let {
            createdAt = "${it.duration} ${holder.tvCreateAt.context.getString(it.suffixResID)}"
        }
        holder.tvCreateAt.text = createdAt
        holder.tvTotalListeners.text = StrFormatter.decimal(podcastItem.totalListeners)
        holder.tvTotalGifts.text = StrFormatter.decimal(podcastItem.totalGifts)

        // The listener is replaced on every bind so that a recycled row opens its current podcast.
        // The item view's context must be an AppCompatActivity, or the cast throws.
        holder.itemView.setOnClickListener {
            (holder.itemView.context as AppCompatActivity).startActivity(
                Actions.openCastIntent(
                    holder.itemView.context,
                    podcastItem.id.toString(),
                    (myUid == podcastItem.user?.uid)
                )
            )
        }
    }
}
