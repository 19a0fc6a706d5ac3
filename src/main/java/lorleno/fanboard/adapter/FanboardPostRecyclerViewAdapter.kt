/*
 * Binds a list of comment rows and comment-count rows to a RecyclerView and handles taps on them.
 * The host calls setRecyclerItem to supply the items and can replace onItemClick to receive
 * comment and more-button taps. Each item's type decides which view holder is built, and
 * onBindViewHolder casts the item to the model that holder expects. Like and dislike taps first
 * change the item's counts and sentiment in place and redraw the row, then pass the new sentiment
 * to viewModel.
 */
package lorleno.fanboard.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import lorleno.actions.Actions
import lorleno.fanboard.R
import lorleno.fanboard.model.CommentCountItem
import lorleno.fanboard.model.CommentRecyclerItem
import lorleno.fanboard.model.FanboardRecyclerViewType
import lorleno.fanboard.viewHolder.CommentCountViewHolder
import lorleno.fanboard.viewHolder.CommentItemViewHolder
import lorleno.fanboard.viewModel.FanboardPostViewModel
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.StrFormatter

class FanboardPostRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Optional; when null, no comment is marked as the guardian's and sentiment taps update only
     * the local item.
     */
    var viewModel: FanboardPostViewModel? = null
    
    /**
     * Holds the list passed to setRecyclerItem as is, so later changes to that list show up only
     * after a notify call.
     */
    private var recyclerList: MutableList<BaseRecyclerViewItem>? = arrayListOf()
    
    interface OnItemClickAction {
        fun commentItemClick(item: CommentRecyclerItem)
        fun moreBtnClick(holder: CommentItemViewHolder, item: CommentRecyclerItem)
    }
    
    /**
     * No-op default, so taps do nothing until the host assigns its own handler.
     */
    var onItemClick: OnItemClickAction = object : OnItemClickAction {
        override fun commentItemClick(item: CommentRecyclerItem) {
        }
    
        override fun moreBtnClick(holder: CommentItemViewHolder, item: CommentRecyclerItem) {
        }
    }
    
    override fun getItemCount(): Int = recyclerList?.size ?: 0
    
    override fun getItemViewType(position: Int): Int {
        // The item's type picks the holder in onCreateViewHolder; -1 matches no branch there and
        // throws.
        return recyclerList?.get(position)?.type ?: -1
    }
    
    /**
     * Only the two known types get a holder; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 3: comment item, 4: comment count item
        return when (viewType) {
            FanboardRecyclerViewType.TYPE_COMMENT -> CommentItemViewHolder(parent)
            FanboardRecyclerViewType.TYPE_COMMENT_COUNT -> CommentCountViewHolder(parent)
            else -> throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recyclerList?.get(position)
        // The casts rely on each item's type matching its model class, since the holder was chosen
        // from that type.
        when (holder) {
            is CommentItemViewHolder -> setupComment(holder, item as CommentRecyclerItem)
            is CommentCountViewHolder -> setupCommentCount(holder, item as CommentCountItem)
        }
    }
    
    /**
     * Redraws every row, because no diff against the old list is computed.
     */
    fun setRecyclerItem(newItemList: MutableList<BaseRecyclerViewItem>) {
        recyclerList = newItemList
        notifyDataSetChanged()
    }
    
    private fun setupComment(holder: CommentItemViewHolder, item: CommentRecyclerItem) {
        with(holder.itemView.context) {
            // True when the comment author's uid equals the board guardian's uid.
            val isGuardian = viewModel?.postItem?.value?.boardOwner?.guardian?.uid == item.user?.uid
            
            val guardianFrame = LeaderFrameUtils.getLeaderFrame(this, "user-guardian-frame")
    
            holder.ivAvatar.setImage(this, item.user?.profileImageUrl, item.user?.agency?.badgeUrl)
            // The board guardian's comments get the guardian frame around the avatar
            if (isGuardian && guardianFrame != null) {
                holder.ivAvatar.setAvatarFrame(this, guardianFrame)
            }
            
            holder.ivAvatar.setOnClickListener {
                val uid = item.user?.uid ?: ""
                startActivity(Actions.openProfileByUidIntent(this, uid))
            }
            
            holder.tvDisplayName.text = item.user?.displayName
            holder.tvTagName.text = item.user?.tagName?.let { String.format(
                getString(R.string.tag_user_bracket_format), it) }
            // An id above zero (a null id counts as 0) shows elapsed time, falling back to the
            // less-than-a-minute text when no duration is computed; otherwise the comment is still
            // being posted.
            holder.tvCreateTime.text = if ((item.id ?: 0) > 0) {
                StrFormatter.dateDuration(item.createdAt, Calendar.getInstance().time)?.let {
                    "${it.duration} ${getString(it.suffixResID)}"
                } ?: getString(R.string.suffix_less_than_min)
            } else {
                getString(R.string.status_commenting)
            }
            holder.tvComment.text = item.content.orEmpty()
            
            holder.tvLike.text = StrFormatter.prettyCount(item.totalLikes)
            holder.tvDislike.text = StrFormatter.prettyCount(item.totalDislikes)
            holder.tvReply.text = StrFormatter.prettyCount(item.totalReply)
            
            // Any sentiment other than "like" or "dislike", such as "neutral", shows both icons
            // and labels inactive.
            if (item.sentiment == "like") {
                holder.ivLike.setImageResource(R.drawable.ic_like_active)
                holder.ivDislike.setImageResource(R.drawable.ic_dislike)
                TextViewCompat.setTextAppearance(holder.tvLike, R.style.TextViewStyled_Post_Like_Active)
                TextViewCompat.setTextAppearance(holder.tvDislike, R.style.TextViewStyled_Knit_Light)
            } else if (item.sentiment == "dislike") {
                holder.ivLike.setImageResource(R.drawable.ic_like)
                holder.ivDislike.setImageResource(R.drawable.ic_dislike_active)
                TextViewCompat.setTextAppearance(holder.tvLike, R.style.TextViewStyled_Knit_Light)
                TextViewCompat.setTextAppearance(holder.tvDislike, R.style.TextViewStyled_Post_Like_Active)
            } else {
                holder.ivLike.setImageResource(R.drawable.ic_like)
                holder.ivDislike.setImageResource(R.drawable.ic_dislike)
                TextViewCompat.setTextAppearance(holder.tvLike, R.style.TextViewStyled_Knit_Light)
                TextViewCompat.setTextAppearance(holder.tvDislike, R.style.TextViewStyled_Knit_Light)
            }
            
            // Updates counts before the server call. Example: sentiment "dislike", 4 likes, 2
            // dislikes; a tap gives 5 likes, 1 dislike, sentiment "like"; a second tap gives 4
            // likes and "neutral". Null counts stay null.
            holder.btnLike.setOnClickListener {
                // Comments without an id ignore the tap.
                item.id?.toInt()?.let {
                    val newSentiment = if (item.sentiment == "like") "neutral" else "like"
                    
                    val isThereNewSentiment = item.sentiment != "like"
                    if (isThereNewSentiment) {
                        item.totalLikes = item.totalLikes?.plus(1)
                    } else {
                        item.totalLikes = item.totalLikes?.minus(1)
                    }
                    
                    if (item.sentiment == "dislike") {
                        item.totalDislikes = item.totalDislikes?.minus(1)
                    }
                    
                    item.sentiment = newSentiment
                    // Uses the holder's current position rather than the bound one, so the row
                    // redraws correctly even after the list has shifted.
                    notifyItemChanged(holder.adapterPosition)
                    
                    // Sends the sentiment after the local change; the shown code does not undo
                    // that change if the request fails.
                    viewModel?.giveCommentSentiment(it, newSentiment)
                }
            }
            // Mirrors the like handler with the roles swapped: 4 likes, 2 dislikes, sentiment
            // "like" becomes 3 likes, 3 dislikes, "dislike".
            holder.btnDislike.setOnClickListener {
                item.id?.toInt()?.let {
                    val newSentiment = if (item.sentiment == "dislike") "neutral" else "dislike"
    
                    val isThereNewSentiment = item.sentiment != "dislike"
                    if (isThereNewSentiment) {
                        item.totalDislikes = item.totalDislikes?.plus(1)
                    } else {
                        item.totalDislikes = item.totalDislikes?.minus(1)
                    }
                    
                    if (item.sentiment == "like") {
                        item.totalLikes = item.totalLikes?.minus(1)
                    }
                    
                    item.sentiment = newSentiment
                    notifyItemChanged(holder.adapterPosition)
                    
                    viewModel?.giveCommentSentiment(it, newSentiment)
                }
            }
            
            holder.btnMore.setOnClickListener {
                onItemClick.moreBtnClick(holder, item)
            }
            
            // One listener serves both the reply button and the whole row, so both send the same
            // comment to commentItemClick.
            val commentListener = View.OnClickListener {
                onItemClick.commentItemClick(item)
            }
            holder.btnReply.setOnClickListener(commentListener)
            holder.itemView.setOnClickListener(commentListener)
            
            // Set again on each bind so a recycled holder always shows the reply button.
            holder.btnReply.visibility = View.VISIBLE
        }
    }
    
    /**
     * Shows the count text exactly as the item supplies it.
     */
    private fun setupCommentCount(holder: CommentCountViewHolder, item: CommentCountItem) {
        holder.tvCommentCount.text = item.text
    }
}
