/*
 * Shows a live room's gift summary as one RecyclerView list made of several kinds of rows. Each
 * BaseRecyclerViewItem's type picks a view holder in onCreateViewHolder. onBindViewHolder then
 * casts the item to the matching model class and fills that holder's views. setRecyclerItem swaps
 * in a whole new list and diffs it against the current one, so RecyclerView receives per-item
 * insert, remove and change events. Footer rows are created but receive no data.
 */
package lorleno.room_gift_summary

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lorleno.room_gift_summary.model.GiftSummaryItem
import lorleno.room_gift_summary.model.GiftSummaryRecyclerViewType
import lorleno.room_gift_summary.model.LiveInfoItem
import lorleno.room_gift_summary.model.SummaryItem
import lorleno.room_gift_summary.model.SummarySmallItem
import lorleno.room_gift_summary.viewHolder.FooterViewHolder
import lorleno.room_gift_summary.viewHolder.GiftItemViewHolder
import lorleno.room_gift_summary.viewHolder.LiveInfoItemViewHolder
import lorleno.room_gift_summary.viewHolder.SummaryItemViewHolder
import lorleno.room_gift_summary.viewHolder.SummarySmallItemViewHolder
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class GiftSummaryRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared nullable, but it starts as an empty list, so the first setRecyclerItem call already
     * takes the diff path.
     */
    private var recyclerList: List<BaseRecyclerViewItem>? =
        ArrayList()

    override fun getItemCount(): Int {
        return recyclerList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own type field is used directly as the view type, so it must be one of the
        // GiftSummaryRecyclerViewType values that onCreateViewHolder handles.
        return recyclerList?.get(position)?.type ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These types must equal the type values carried by the list items; any other value
        // throws.
        return when (viewType) {
            GiftSummaryRecyclerViewType.TYPE_LIVE_INFO -> LiveInfoItemViewHolder(parent)
            GiftSummaryRecyclerViewType.TYPE_SUM -> SummaryItemViewHolder(parent)
            GiftSummaryRecyclerViewType.TYPE_SUM_SMALL -> SummarySmallItemViewHolder(parent)
            GiftSummaryRecyclerViewType.TYPE_GIFT -> GiftItemViewHolder(parent)
            GiftSummaryRecyclerViewType.TYPE_FOOTER -> FooterViewHolder(parent)
            else -> {
                throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recyclerList?.get(position)
        // The holder class created for the row's type decides the cast. An item whose type value
        // does not match its model class throws ClassCastException here. FooterViewHolder matches
        // no branch, so nothing is bound to it.
        when (holder) {
            is LiveInfoItemViewHolder -> setupLiveInfo(holder, item as LiveInfoItem)
            is SummaryItemViewHolder -> setupSummary(holder, item as SummaryItem)
            is SummarySmallItemViewHolder -> setupSummarySmall(holder, item as SummarySmallItem)
            is GiftItemViewHolder -> setupGiftItem(holder, item as GiftSummaryItem)
        }
    }

    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        if (recyclerList == null) {
            recyclerList = newItemList
            notifyItemRangeInserted(0, newItemList.size)
        } else {
            // Both callbacks compare items with ==. An item whose equals result changes is
            // therefore reported as one removal plus one insertion, never as an in-place change.
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return recyclerList?.size ?: 0
                }

                override fun getNewListSize(): Int {
                    return newItemList.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]
                }

            })
            // The new list must be installed before dispatching, because the dispatched
            // notifications make RecyclerView read the adapter's size and items again.
            recyclerList = newItemList
            result.dispatchUpdatesTo(this)
        }
    }

    private fun setupGiftItem(holder: GiftItemViewHolder, giftItem: GiftSummaryItem) {
        ImageLoader.setImage(
            context = holder.ivGiftIcon.context,
            url = giftItem.image_url ?: "",
            imageView = holder.ivGiftIcon
        )
        holder.tvName.text = giftItem.name
        // A null exchange rate is shown as 0.0, formatted through the float_with_space_x string
        // resource.
        holder.tvExchangeRate.text = String.format(holder.itemView.context.getString(R.string.float_with_space_x), giftItem.exchangeRate ?: 0.0)
        holder.tvAmount.text = StrFormatter.decimal(number = giftItem.amount)
    }

    private fun setupSummary(holder: SummaryItemViewHolder, summary: SummaryItem) {
        // The amount is placed into the string_with_baht resource format; the small summary row
        // below uses the same format.
        holder.tvMyGiftAmount.text = String.format(holder.itemView.context.getString(R.string.string_with_baht), summary.amount)
    }

    private fun setupSummarySmall(holder: SummarySmallItemViewHolder, summarySmall: SummarySmallItem) {
        holder.tvMyGiftAmount.text = String.format(holder.itemView.context.getString(R.string.string_with_baht), summarySmall.amount)
    }

    private fun setupLiveInfo(holder: LiveInfoItemViewHolder, liveInfo: LiveInfoItem) {
        ImageLoader.setImage(
            context = holder.ivCover.context,
            url = liveInfo.coverPhotoUrl ?: "",
            imageView = holder.ivCover
        )
        holder.tvDisplayName.text = liveInfo.displayName
        holder.tvTitle.text = liveInfo.title
    }
}
