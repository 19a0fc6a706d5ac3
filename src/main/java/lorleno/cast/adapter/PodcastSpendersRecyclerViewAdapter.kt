/*
 * Shows a spender ranking in a RecyclerView built from a header item with three top slots, spender
 * rows and a footer. Callers pass a whole new list to setRecyclerItem, which diffs it against the
 * current list and sends the changes to RecyclerView. RecyclerView then calls getItemViewType,
 * onCreateViewHolder and onBindViewHolder, which route each item by its type to a matching view
 * holder and setup method. guardianUid is shared state read while binding to swap in a guardian
 * frame for the matching user, so it should be set before rows are bound. Profile taps go to a
 * replaceable listener that does nothing by default.
 */
package lorleno.cast.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import lorleno.cast.R
import lorleno.cast.model.FooterItem
import lorleno.cast.model.HeaderItem
import lorleno.cast.model.PodcastSpendersRecyclerViewType
import lorleno.cast.model.SpenderItem
import lorleno.cast.viewHolder.FooterItemViewHolder
import lorleno.cast.viewHolder.HeaderItemViewHolder
import lorleno.cast.viewHolder.SpenderItemViewHolder
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.StrFormatter

class PodcastSpendersRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared with the uid of each spender row and header slot at bind time. Changing it does not
     * rebind rows that are already on screen.
     */
    var guardianUid: String? = null

    /**
     * Starts empty and is only ever replaced as a whole by setRecyclerItem, never changed in
     * place.
     */
    private var recyclerList: List<BaseRecyclerViewItem>? = mutableListOf()
    /**
     * A no-op default, so click handlers can call it without a null check before a listener is
     * set.
     */
    private var profileClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun profileClick(uid: String) {}
    }

    override fun getItemCount(): Int {
        return recyclerList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Returns -1 only when the list is null, and onCreateViewHolder would throw for that type.
        return recyclerList?.get(position)?.type ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type without a matching branch throws, so every item type in the list needs a holder
        // here.
        return when (viewType) {
            PodcastSpendersRecyclerViewType.TYPE_HEADER -> HeaderItemViewHolder(parent)
            PodcastSpendersRecyclerViewType.TYPE_FOOTER -> FooterItemViewHolder(parent)
            PodcastSpendersRecyclerViewType.TYPE_SPENDER -> SpenderItemViewHolder(parent)

            else -> { throw NullPointerException("View Type $viewType doesn't match with any existing order detail type") }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recyclerList?.get(position)

        // The casts hold because each holder was created from its item's own type. Footer rows
        // have nothing to bind.
        when (holder) {
            is HeaderItemViewHolder -> setupHeader(holder, item as HeaderItem)
            is FooterItemViewHolder -> {}
            is SpenderItemViewHolder -> setupCreator(holder, item as SpenderItem)
        }
    }

    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        if (recyclerList == null) {
            recyclerList = newItemList
            notifyItemRangeInserted(0, newItemList.size)
        } else {
            // The diff is computed synchronously on the calling thread by comparing items at old
            // and new positions through the callbacks below.
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return recyclerList?.size ?: 0
                }

                override fun getNewListSize(): Int {
                    return newItemList.size
                }

                // Items of different types never match. Spender and footer items match only when
                // they are fully equal, and header items never match. So an unchanged list
                // [header, A, footer] is reported as the header removed and reinserted, while A
                // and the footer are kept.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = recyclerList?.get(oldItemPosition) ?: return false
                    val newItem = newItemList[newItemPosition]

                    if (oldItem.type != newItem.type) {
                        return false
                    }

                    return when (oldItem) {
                        is SpenderItem -> oldItem == newItem
                        is FooterItem -> oldItem == newItem
                        else -> false
                    }
                }

                // Follows the same rule as areItemsTheSame, so any pair that matched is also
                // treated as unchanged in content.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = recyclerList?.get(oldItemPosition) ?: return false
                    val newItem = newItemList[newItemPosition]

                    if (oldItem.type != newItem.type) {
                        return false
                    }

                    return when (oldItem) {
                        is SpenderItem -> oldItem == newItem
                        is FooterItem -> oldItem == newItem
                        else -> false
                    }
                }
            })

            // Must be assigned before dispatchUpdatesTo, because the dispatched notifications lead
            // to item counts and binds that read the new list.
            recyclerList = newItemList

            result.dispatchUpdatesTo(this)
        }
    }

    private fun setupCreator(holder: SpenderItemViewHolder, spenderItem: SpenderItem) {
        // setImage clears the frame, so it runs before the guardian frame is set.
        holder.ivProfile.setImage(holder.ivProfile.context, spenderItem.profileImageURL, spenderItem.badgeImageUrl)
        // The frame is replaced only when the uids are equal, which includes both being null, and
        // the frame lookup is not null. Otherwise the frame set by setImage stays.
        if (guardianUid == spenderItem.uid) {
            LeaderFrameUtils.getLeaderFrame(holder.ivProfile.context, "user-guardian-frame")?.let { frameImageUrl ->
                holder.ivProfile.setAvatarFrame(holder.ivProfile.context, frameImageUrl)
            }
        }
        holder.tvNumber.text = StrFormatter.decimal(spenderItem.number)
        holder.tvDisplayName.text = spenderItem.displayName
        // A null tag name sets the text to null, which clears the view.
        holder.tvTagName.text = spenderItem.tagName?.let { tagName ->
            String.format(holder.tvTagName.context.getString(R.string.tag_user_format), tagName)
        }
        holder.tvCoinAmount.text = StrFormatter.decimal(spenderItem.totalSpend?.toInt())
        // A null uid reaches the listener as the text "null".
        holder.itemView.setOnClickListener { profileClickListener.profileClick(spenderItem.uid.toString()) }
    }

    private fun setupHeader(holder: HeaderItemViewHolder, headerItem: HeaderItem) {
        // Looked up once here and shared by all three slots. A slot uses it only if its uid equals
        // guardianUid and the lookup is not null; otherwise it falls back to that slot's own
        // frameImageUrl.
        val guardianFrame = LeaderFrameUtils.getLeaderFrame(holder.ivProfile1.context, "user-guardian-frame")
        holder.ivProfile1.setImage(
            holder.ivProfile1.context,
            headerItem.profileImageURL1,
            headerItem.badgeImageUrl1,
            frameUrl = if (guardianUid == headerItem.uid1 && guardianFrame != null) guardianFrame else headerItem.frameImageUrl1
        )
        holder.ivProfile2.setImage(
            holder.ivProfile2.context,
            headerItem.profileImageURL2,
            headerItem.badgeImageUrl2,
            frameUrl = if (guardianUid == headerItem.uid2 && guardianFrame != null) guardianFrame else headerItem.frameImageUrl2
        )
        holder.ivProfile3.setImage(
            holder.ivProfile3.context,
            headerItem.profileImageURL3,
            headerItem.badgeImageUrl3,
            frameUrl = if (guardianUid == headerItem.uid3 && guardianFrame != null) guardianFrame else headerItem.frameImageUrl3
        )
        holder.tvDisplayName1.text = headerItem.displayName1
        holder.tvDisplayName2.text = headerItem.displayName2
        holder.tvDisplayName3.text = headerItem.displayName3
        holder.tvTagName1.text = headerItem.tagName1?.let { tagName ->
            String.format(holder.tvTagName1.context.getString(R.string.tag_user_format), tagName)
        }
        holder.tvTagName2.text = headerItem.tagName2?.let { tagName ->
            String.format(holder.tvTagName1.context.getString(R.string.tag_user_format), tagName)
        }
        holder.tvTagName3.text = headerItem.tagName3?.let { tagName ->
            String.format(holder.tvTagName1.context.getString(R.string.tag_user_format), tagName)
        }
        holder.ivProfile1.setOnClickListener { profileClickListener.profileClick(headerItem.uid1.toString()) }
        holder.ivProfile2.setOnClickListener { profileClickListener.profileClick(headerItem.uid2.toString()) }
        holder.ivProfile3.setOnClickListener { profileClickListener.profileClick(headerItem.uid3.toString()) }
        holder.tvCoinAmount1.text = StrFormatter.decimal(headerItem.totalSpend1?.toInt())
        holder.tvCoinAmount2.text = StrFormatter.decimal(headerItem.totalSpend2?.toInt())
        holder.tvCoinAmount3.text = StrFormatter.decimal(headerItem.totalSpend3?.toInt())
        // A null or blank uid hides the slot with INVISIBLE, so the slot keeps its layout space.
        holder.layout1.visibility = if (headerItem.uid1.isNullOrBlank().not()) View.VISIBLE else View.INVISIBLE
        holder.layout2.visibility = if (headerItem.uid2.isNullOrBlank().not()) View.VISIBLE else View.INVISIBLE
        holder.layout3.visibility = if (headerItem.uid3.isNullOrBlank().not()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Bound rows read the field when they are clicked, so rows that are already bound also use the
     * new listener.
     */
    fun setProfileClickListener(listener: OnItemClickListener) {
        profileClickListener = listener
    }

    interface OnItemClickListener {
        fun profileClick(uid: String)
    }
}
