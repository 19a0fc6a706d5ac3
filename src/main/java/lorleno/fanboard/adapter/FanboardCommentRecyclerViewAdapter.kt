/*
 * Fills a comment list with two kinds of rows, comment rows and a comment-count row, choosing the
 * holder from each item's type (3 or 4). Callers replace the whole list through setRecyclerItem.
 * The optional viewModel provides the post owner's guardian uid, used to frame the host's avatar,
 * and receives each like or dislike change. Pressing like or dislike first changes the item in
 * place, then rebinds that row, then calls the viewModel. The onItemClick hook passes more-button
 * presses back to the owner of the adapter.
 */
package lorleno.fanboard.adapter

import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import lorleno.actions.Actions
import lorleno.fanboard.R
import lorleno.fanboard.model.CommentCountItem
import lorleno.fanboard.model.CommentRecyclerItem
import lorleno.fanboard.viewHolder.CommentCountViewHolder
import lorleno.fanboard.viewHolder.CommentItemViewHolder
import lorleno.fanboard.viewModel.FanboardCommentViewModel
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.StrFormatter

@Suppress("NotifyDataSetChanged")
class FanboardCommentRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When this is null, sentiment presses still update the row but nothing is sent.
     */
    var viewModel: FanboardCommentViewModel? = null
    interface OnItemClickAction {
        fun moreBtnClick(holder: CommentItemViewHolder, item: CommentRecyclerItem)
    }

    /**
     * Starts as a no-op, so more-button presses do nothing until a caller assigns its own handler.
     */
    var onItemClick: OnItemClickAction = object: OnItemClickAction {
        override fun moreBtnClick(holder: CommentItemViewHolder, item: CommentRecyclerItem) { }
    }

    /**
     * A null list counts as empty in getItemCount.
     */
    private var recyclerList: List<BaseRecyclerViewItem>? = arrayListOf()

    override fun getItemCount(): Int = recyclerList?.size ?: 0

    /**
     * Returns the item's own type; this must be 3 or 4 for onCreateViewHolder to find a holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = recyclerList?.get(position)
        return item?.type ?: -1
    }

    /**
     * Type 3 builds a comment row and type 4 a count row; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            3 -> { CommentItemViewHolder(parent) }
            4 -> { CommentCountViewHolder(parent) }
            else -> throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
        }
    }

    /**
     * The casts assume the item at each position matches its holder's kind, which holds while
     * getItemViewType is taken from the same list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recyclerList?.get(position)
        when (holder) {
            is CommentItemViewHolder -> { setupComment(holder, item as CommentRecyclerItem)}
            is CommentCountViewHolder -> { setupCommentCount(holder, item as CommentCountItem)}
        }
    }

    /**
     * There is no diffing; every visible row is rebound after the list reference is swapped.
     */
    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        recyclerList = newItemList
        notifyDataSetChanged()
    }

    private fun setupComment(holder: CommentItemViewHolder, item: CommentRecyclerItem) {
       with(holder.itemView.context) {
           // The commenter is treated as host when their uid equals the uid of the post owner's
           // guardian.
           val isHost = viewModel?.postItem?.value?.boardOwner?.guardian?.uid == item.user?.uid
           val avatarFrame = LeaderFrameUtils.getLeaderFrame(this, "user-guardian-frame")
           // setImage clears the frame, so it runs before the host frame is set.
           holder.ivAvatar.setImage(this, item.user?.profileImageUrl, item.user?.agency?.badgeUrl)
           if (isHost && avatarFrame != null) {
               holder.ivAvatar.setAvatarFrame(this, avatarFrame)
           }
           // A null commenter uid is passed on as an empty string.
           holder.ivAvatar.setOnClickListener {
               startActivity(
                   Actions.openProfileByUidIntent(
                       this,
                       item.user?.uid ?: ""
                   )
               )
           }
           holder.tvDisplayName.text = item.user?.displayName
           // With no tag name, the text becomes null and the view is left blank.
           holder.tvTagName.text = item.user?.tagName?.let {
               this.getString(R.string.tag_user_bracket_format).format(it)
           }
           // Comments without an id are still being posted
           holder.tvCreateTime.text =
               if ((item.id ?: 0) > 0) StrFormatter.dateDuration(item.createdAt, Calendar.getInstance().time)?.let {
                   // Builds the duration number, a space and its unit string; if dateDuration
                   // returns null, the fallback below shows the less-than-a-minute text.
                   it.duration.toString() + " " + holder.itemView.context.getString(
                       it.suffixResID
                   )
               }
                   ?: holder.itemView.context.getString(R.string.suffix_less_than_min)
               else holder.itemView.context.getString(R.string.status_commenting)
           holder.tvComment.text = item.content
           // Counters go through prettyCount, which also receives the null counts as they are.
           holder.tvLike.text = StrFormatter.prettyCount(item.totalLikes)
           holder.tvDislike.text = StrFormatter.prettyCount(item.totalDislikes)
           holder.tvReply.text = StrFormatter.prettyCount(item.totalReply)

           // Every branch sets both icons and both styles, because a recycled holder would
           // otherwise keep the look of the comment it last showed.
           when (item.sentiment) {
               "like" -> {
                   holder.ivLike.setImageResource(R.drawable.ic_like_active)
                   holder.ivDislike.setImageResource(R.drawable.ic_dislike)
                   TextViewCompat.setTextAppearance(holder.tvLike, R.style.TextViewStyled_Post_Like_Active)
                   TextViewCompat.setTextAppearance(holder.tvDislike, R.style.TextViewStyled_Knit_Light)
               }
               "dislike" -> {
                   holder.ivLike.setImageResource(R.drawable.ic_like)
                   holder.ivDislike.setImageResource(R.drawable.ic_dislike_active)
                   TextViewCompat.setTextAppearance(holder.tvLike, R.style.TextViewStyled_Knit_Light)
                   TextViewCompat.setTextAppearance(holder.tvDislike, R.style.TextViewStyled_Post_Like_Active)
               }
               else -> {
                   holder.ivLike.setImageResource(R.drawable.ic_like)
                   holder.ivDislike.setImageResource(R.drawable.ic_dislike)
                   TextViewCompat.setTextAppearance(holder.tvLike, R.style.TextViewStyled_Knit_Light)
                   TextViewCompat.setTextAppearance(holder.tvDislike, R.style.TextViewStyled_Knit_Light)
               }
           }

           // Toggles the sentiment locally and updates the counters before sending it to the server
           holder.btnLike.setOnClickListener {
               // Presses on a comment without an id are ignored, since there is nothing to send
               // yet.
               item.id?.let { commentId ->
                   val newSentiment = if (item.sentiment == "like") "neutral" else "like"

                   // Example: starting from "dislike" with 4 likes and 2 dislikes, a press gives 5
                   // likes, 1 dislike and the state "like"; pressing again gives 4 likes and
                   // "neutral".
                   val wasLiked = item.sentiment == "like"
                   if (!wasLiked) {
                       item.totalLikes = item.totalLikes?.plus(1)
                   } else {
                       item.totalLikes = item.totalLikes?.minus(1)
                   }

                   if (item.sentiment == "dislike") {
                       item.totalDislikes = item.totalDislikes?.minus(1)
                   }

                   item.sentiment = newSentiment
                   // Rebinding the row redraws its icons and counters from the item that was just
                   // changed.
                   notifyItemChanged(holder.adapterPosition)

                   // The server call comes after the row has been updated.
                   viewModel?.giveCommentSentiment(commentId, newSentiment)
               }
           }

           // Does the same as the like button with the roles swapped, and returns to "neutral"
           // when the comment was already disliked.
           holder.btnDislike.setOnClickListener {
               item.id?.let { commentId ->
                   val newSentiment = if (item.sentiment == "dislike") "neutral" else "dislike"

                   val wasDisliked = item.sentiment == "dislike"
                   if (!wasDisliked) {
                       item.totalDislikes = item.totalDislikes?.plus(1)
                   } else {
                       item.totalDislikes = item.totalDislikes?.minus(1)
                   }

                   // A dislike replaces an earlier like, so that like is taken away.
                   if (item.sentiment == "like") {
                       item.totalLikes = item.totalLikes?.minus(1)
                   }

                   item.sentiment = newSentiment

                   notifyItemChanged(holder.adapterPosition)

                   viewModel?.giveCommentSentiment(commentId, newSentiment)
               }
           }

           // Passes the holder as well as the item, so the handler can work with this row's views.
           holder.btnMore.setOnClickListener {
               onItemClick.moreBtnClick(holder, item)
           }
       }
    }

    /**
     * The count row only shows the text it was given.
     */
    private fun setupCommentCount(holder: CommentCountViewHolder, item: CommentCountItem) {
        with(holder) {
            tvCommentCount.text = item.text
        }
    }


}
