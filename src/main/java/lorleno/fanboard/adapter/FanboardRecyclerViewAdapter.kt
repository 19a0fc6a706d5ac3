/*
 * Displays a feed built from a list of base items: a header row whose progress bar tracks posting,
 * post rows, and an empty placeholder for view type 999999. setRecyclerItem swaps in the list.
 * onCreateViewHolder picks a holder from each item's type, and onBindViewHolder casts the item to
 * match that holder and fills in its views. Like and dislike taps change the post's counts and
 * sentiment right away, redraw the row, then pass the new sentiment to viewModel. Other taps go to
 * onItemClick, and removeItem and updateContent edit the stored list in place.
 */
package lorleno.fanboard.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.fanboard.R
import lorleno.fanboard.model.FanboardPostItem
import lorleno.fanboard.model.FanboardRecyclerViewType
import lorleno.fanboard.model.HeaderItem
import lorleno.fanboard.viewHolder.HeaderItemViewHolder
import lorleno.fanboard.viewHolder.PostItemViewHolder
import lorleno.fanboard.viewModel.FanboardViewModel
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import java.util.Calendar

class FanboardRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null, like and dislike taps still change the local counts and redraw the row, but
     * nothing is sent on.
     */
    var viewModel: FanboardViewModel? = null

    fun setHeaderClickListener(listener: View.OnClickListener) {
        openCreatePostClickListener = listener
    }

    private var openCreatePostClickListener: View.OnClickListener = View.OnClickListener {  }

    /**
     * Starts as a no-op, so taps on the more button, a row or reply do nothing until a caller
     * assigns its own handler.
     */
    var onItemClick: OnItemClickAction = object : OnItemClickAction {
        override fun moreBtnClick(holder: PostItemViewHolder, item: FanboardPostItem) {
        }

        override fun postItemClick(item: FanboardPostItem) {
        }
    }

    /**
     * setRecyclerItem stores the caller's list by reference, so removeItem and updateContent
     * change that same list object.
     */
    private var recyclerList: MutableList<BaseRecyclerViewItem>? = ArrayList()

    override fun getItemCount(): Int {
        return if (recyclerList != null) recyclerList!!.size else 0
    }

    /**
     * Each item's own type field decides which holder onCreateViewHolder builds for that position.
     */
    override fun getItemViewType(position: Int): Int {
        return recyclerList?.get(position)?.type ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FanboardRecyclerViewType.TYPE_HEADER -> {
                HeaderItemViewHolder(parent)
            }
            FanboardRecyclerViewType.TYPE_POST -> {
                PostItemViewHolder(parent)
            }
            999999 -> {
                EmptyItemViewHolder(parent)
            }
            else -> {
                // An unknown type throws instead of falling back to a default holder.
                throw NullPointerException("View Type " + viewType + " doesn't match with any existing order detail type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recyclerList?.get(position)
        // The casts rely on the holder having been built from this same item's type;
        // EmptyItemViewHolder matches no branch and gets no binding.
        when (holder) {
            is HeaderItemViewHolder -> {
                item as HeaderItem
                setupHeader(holder, item)
            }
            is PostItemViewHolder -> {
                item as FanboardPostItem
                setupPostItem(holder, item)
            }
        }
    }

    fun setRecyclerItem(newItemList: MutableList<BaseRecyclerViewItem>) {
        recyclerList = newItemList
        // Refreshes every row because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    private fun setupHeader(holder: HeaderItemViewHolder, item: HeaderItem) {
        holder.progressBar.visibility = if (item.isPosting) View.VISIBLE else View.GONE
    }

    private fun setupPostItem(holder: PostItemViewHolder, item: FanboardPostItem) {
        val context = holder.itemView.context
        holder.ivAvatar.setImage(context, item.boardOwner?.profileImageUrl, item.boardOwner?.agency?.badgeUrl)
        holder.ivAvatar.setOnClickListener {
            context.startActivity(Actions.openProfileByUidIntent(context, item.boardOwner?.uid ?: ""))
        }
        holder.tvDisplayName.text = item.boardOwner?.displayName
        holder.tvTagName.text = item.boardOwner?.tagName?.let {
            String.format(context.getString(R.string.tag_user_bracket_format), it)
        }

        // A null result from dateDuration shows the less-than-a-minute text; otherwise the number
        // and its suffix string are joined, such as a duration of 5 with its suffix.
        holder.tvCreateTime.text = StrFormatter.dateDuration(item.createdAt, Calendar.getInstance().time)
            ?.let {
                "${it.duration} ${holder.itemView.context.getString(it.suffixResID)}"
            } ?: holder.itemView.context.getString(R.string.suffix_less_than_min)
        holder.tvComment.text = item.content ?: ""

        // The line limit is set before the check so that the text layout can report ellipsis
        // against three lines.
        holder.tvComment.maxLines = 3
        // Launched on the main dispatcher so the check runs after this bind returns, when the
        // layout may exist; a null layout leaves the see-more visibility as it was.
        MainScope().launch(Dispatchers.Main) {
            //check for show comment
            holder.tvComment.layout?.let { layout ->
                if (layout.lineCount > 0) {
                    // An ellipsis on the last visible line means the text is longer than three
                    // lines.
                    if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                        holder.tvSeeMore.visibility = View.VISIBLE
                    } else {
                        holder.tvSeeMore.visibility = View.GONE
                    }
                }
            }
        }
        holder.tvLike.text = StrFormatter.prettyCount(item.totalLikes)
        holder.tvDislike.text = StrFormatter.prettyCount(item.totalDislikes)
        holder.tvReply.text = StrFormatter.prettyCount(item.totalComment)

        // Only the exact strings like and dislike highlight a button; null, neutral or any other
        // value leaves both plain.
        when {
            item.sentiment == "like" -> {
                holder.ivLike.setImageResource(R.drawable.ic_like_active)
                holder.ivDislike.setImageResource(R.drawable.ic_dislike)
                TextViewCompat.setTextAppearance(holder.tvLike, R.style.TextViewStyled_Post_Like_Active)
                TextViewCompat.setTextAppearance(holder.tvDislike, R.style.TextViewStyled_Knit_Light)
            }
            item.sentiment == "dislike" -> {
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
        // Toggles the like state. Example: sentiment dislike, 4 likes, 2 dislikes; a tap gives
        // like, 5 likes and 1 dislike, and a second tap gives neutral and 4 likes. A post with a
        // null id ignores the tap.
        holder.btnLike.setOnClickListener {
            val postId = item.id
            if (postId != null) {
                val sentiment = if (item.sentiment == "like") "neutral" else "like"
                if (item.sentiment != "like") {
                    item.totalLikes = item.totalLikes + 1
                } else {
                    item.totalLikes = item.totalLikes - 1
                }
                if (item.sentiment == "dislike") {
                    item.totalDislikes = item.totalDislikes - 1
                }
                item.sentiment = sentiment
                // Rebinding the row redraws the icons and counts from the changed item before the
                // view model is told.
                notifyItemChanged(holder.adapterPosition)
                viewModel?.giveSentiment(postId, sentiment)
            }
        }
        // Mirrors the like toggle: a dislike tap undoes an existing like, and a second tap returns
        // the post to neutral.
        holder.btnDislike.setOnClickListener {
            val postId = item.id
            if (postId != null) {
                val sentiment = if (item.sentiment == "dislike") "neutral" else "dislike"
                if (item.sentiment != "dislike") {
                    item.totalDislikes = item.totalDislikes + 1
                } else {
                    item.totalDislikes = item.totalDislikes - 1
                }
                if (item.sentiment == "like") {
                    item.totalLikes = item.totalLikes - 1
                }
                item.sentiment = sentiment
                notifyItemChanged(holder.adapterPosition)
                viewModel?.giveSentiment(postId, sentiment)
            }
        }
        // The status label shows only for posts that are not published.
        holder.tvPublishedStatus.visibility = if (item.isPublished) View.GONE else View.VISIBLE

        holder.btnMore.setOnClickListener {
            onItemClick.moreBtnClick(holder, item)
        }

        // The whole row and the reply button both lead to the same postItemClick handler.
        holder.itemView.setOnClickListener {
            onItemClick.postItemClick(item)
        }
        holder.btnReply.setOnClickListener {
            onItemClick.postItemClick(item)
        }
        // Only the first image is loaded; with no images the picture view is hidden, so a recycled
        // row keeps no old picture.
        if (item.images.isNotEmpty()) {
            holder.ivCommentPic.visibility = View.VISIBLE
            ImageLoader.setImage(context, item.images.first(), holder.ivCommentPic)
        } else {
            holder.ivCommentPic.visibility = View.GONE
        }
    }

    /**
     * indexOf matches by equals and removes only the first match; an item that is not in the list,
     * or a null list, changes nothing.
     */
    fun removeItem(item: BaseRecyclerViewItem) {
        val index = recyclerList?.indexOf(item)
        if (index != null && index >= 0) {
            recyclerList?.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Updates the first post whose id equals postId, so a null postId matches a post with a null
     * id. If no post matches, nothing changes but all rows still refresh. A null imageUrls clears
     * the images.
     */
    fun updateContent(postId: Int?, content: String?, imageUrls: Array<String>?) {
        (recyclerList?.firstOrNull { it is FanboardPostItem && it.id == postId } as? FanboardPostItem)?.apply {
            this.content = content
            this.images = imageUrls?.toList() ?: listOf()
        }
        notifyDataSetChanged()
    }

    /**
     * Lets the screen using this adapter react to the more button and to row taps.
     */
    interface OnItemClickAction {

        fun moreBtnClick(holder: PostItemViewHolder, item: FanboardPostItem)

        fun postItemClick(item: FanboardPostItem)
    }
}
