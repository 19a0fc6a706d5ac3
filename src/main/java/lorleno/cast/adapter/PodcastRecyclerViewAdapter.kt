/*
 * Renders a chat list of messages, empty placeholders and a load-more row in a RecyclerView,
 * choosing the view holder from each item's type code. The host passes a whole new list to
 * setRecyclerItem, which diffs it against the old one and sends the changes. Each chat row is
 * styled by its messageType (general, follow or gift), and the host learns about user actions
 * through selectedContextMenuItem, onMoreOptionsClick and the load-more listener. guardianUid must
 * be set before rows bind for the guardian avatar frame to appear.
 */
package lorleno.cast.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder

import lorleno.actions.Actions
import lorleno.cast.R
import lorleno.cast.model.ChatItem
import lorleno.cast.model.LiveChatMessageData
import lorleno.cast.model.LiveRoomRecyclerViewType
import lorleno.cast.viewHolder.ChatItemViewHolder
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.LeaderFrameUtils

class PodcastRecyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recyclerList: List<BaseRecyclerViewItem>? = ArrayList()
    private var loadMoreOnClickListener: View.OnClickListener? = null
    /**
     * Holds the row whose message last opened a context menu, so the host can tell which chat a
     * Copy or Delete choice refers to.
     */
    var selectedContextMenuItem: ChatItem? = null
    var onMoreOptionsClick: ((item: ChatItem) -> Unit)? = null
    /**
     * A row whose user uid equals this value gets the guardian frame on its avatar.
     */
    var guardianUid: String? = null

    override fun getItemCount(): Int {
        return  recyclerList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return recyclerList?.get(position)?.type ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LiveRoomRecyclerViewType.TYPE_CHAT -> {
                ChatItemViewHolder(parent)
            }
            // Any type code not listed here makes this method throw.
            999999 -> {
                EmptyItemViewHolder(parent)
            }
            9990 -> {
                LoadMoreItemViewHolder(parent)
            }
            else -> {
                throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recyclerList?.get(position)
        when (holder) {
            is EmptyItemViewHolder -> {
                //Do nothing cause it's empty
            }
            is ChatItemViewHolder -> {
                // Items whose type is TYPE_CHAT must be ChatItem instances, or this cast fails.
                setupChatByType(holder, item as ChatItem)
            }
            is LoadMoreItemViewHolder -> {
                setupLoadMore(holder)
            }
        }
    }

    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        if(recyclerList == null) {
            this.recyclerList = newItemList
            notifyItemRangeInserted(0, newItemList.size)
        } else {
            // The callbacks run inside calculateDiff while recyclerList still holds the old list,
            // so the new list is assigned only after the diff is done.
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = recyclerList?.size ?: 0

                override fun getNewListSize() = newItemList.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = recyclerList?.get(oldItemPosition)
                    val newItem = newItemList[newItemPosition]
                    // Only equal EmptyViewItem pairs count as the same item, so every chat and
                    // load-more row in the old list is removed and its new counterpart inserted.
                    if (oldItem?.type == newItem.type) {
                        return when(oldItem) {
                            is EmptyViewItem -> {
                                oldItem == newItem
                            }
                           else -> {
                                false
                           }
                        }
                    }
                    return false
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = recyclerList?.get(oldItemPosition)
                    val newItem = newItemList[newItemPosition]
                    if (oldItem?.type == newItem.type) {
                        return when(oldItem) {
                            is EmptyViewItem -> {
                                oldItem == newItem
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    return false
                }
            })

            // Assigned before dispatching so getItemCount and onBindViewHolder already see the new
            // list when the change notifications arrive.
            this.recyclerList = newItemList
            result.dispatchUpdatesTo(this)
        }
    }

    private fun setupChatByType(holder: ChatItemViewHolder, chatItem: ChatItem) {
        val context = holder.itemView.context

        // Only these three messageType values bind the row; gift rows also parse the gift data,
        // and follow and gift rows never show the options button.
        when(chatItem.messageType) {
            "general" -> setupChatView(holder, context, null, null, chatItem, false)
            "follow" -> setupChatView(holder, context, R.drawable.ic_follower, R.color.chat_follow, chatItem, false, isChat = false)
            "gift" -> setupChatView(holder, context, R.drawable.ic_gift, R.color.chat_gift, chatItem, true, isChat = false)
        }
    }

    private fun setupChatView(holder: ChatItemViewHolder, context: Context, icUsernameDrawableId: Int?, avatarBoarderColorId: Int?, chatItem: ChatItem, isGift: Boolean, isChat: Boolean = true) {
        // Sets or clears the icon after the user name on every bind, since holders are recycled
        // between message types.
        holder.tvUerName.setCompoundDrawablesWithIntrinsicBounds(null, null,
            icUsernameDrawableId?.let { ContextCompat.getDrawable(context, it) }, null)
        var leaderFrame: String? = null
        if(guardianUid == chatItem.user?.uid) {
           leaderFrame = LeaderFrameUtils.getLeaderFrame(context, "user-guardian-frame")
           leaderFrame?.let {
               holder.ivProfileImage.setAvatarFrame(context, it)
           }
        }
        // With no colour given, such as for general messages, the avatar border falls back to
        // transparent.
        holder.ivProfileImage.borderColor = ContextCompat.getColor(context, avatarBoarderColorId ?: R.color.transparent)
        holder.ivProfileImage.setOnClickListener {
            // A tap opens the profile only when the user and their uid are present, and does
            // nothing otherwise.
            val intent = if(chatItem.user != null && chatItem.user?.uid != null) Actions.openProfileByUidIntent(context,
                chatItem.user?.uid!!) else null
            intent?.let { context.startActivity(it) }
        }
        holder.ivProfileImage.setImage(
            context,
            chatItem.user?.profileImageUrl,
            chatItem.user?.agency?.badgeUrl
        )
        // The guardian frame takes priority over the user's paid frame.
        holder.ivProfileImage.setAvatarFrame(context, leaderFrame ?: chatItem.user?.paidFrame?.imageUrl)
        if (isGift) {
            // messageData is JSON parsed into LiveChatMessageData; the gift icon is hidden first
            // so a recycled row never shows a stale icon when this message has no gift.
            val chatMessageData = GsonBuilder().create().fromJson(chatItem.messageData, LiveChatMessageData::class.java)
            holder.tvMessage.text = chatItem.message ?: ""
            holder.ivGift.visibility = View.GONE
            chatMessageData.gift?.let { gift ->
                ImageLoader.setImage(context, gift.imageUrl ?: "", holder.ivGift)
                holder.ivGift.visibility = View.VISIBLE
                // With a gift, the amount (0 if missing) and the message are put into the string
                // resource number_with_x_space_with_text.
                holder.tvMessage.text = String.format(holder.tvMessage.context.getString(R.string.number_with_x_space_with_text), gift.amount ?: 0, chatItem.message ?: "")
            }
            // An empty listener replaces any copy/delete menu left on a recycled holder, so gift
            // messages offer no context menu items.
            holder.tvMessage.setOnCreateContextMenuListener { _, _, _ -> }
        } else {
            holder.tvMessage.text = chatItem.message ?: ""
            holder.ivGift.visibility = View.GONE
            // Menu item ids reuse the string resource ids, so the host can match its chosen item
            // against R.string.copy or R.string.delete.
            holder.tvMessage.setOnCreateContextMenuListener { menu, _, _ ->
                selectedContextMenuItem = chatItem
                menu.add(0, R.string.copy, 0, R.string.copy)
                // Delete is offered only when the chat is the user's own or the user is the owner.
                if (chatItem.isMyChat || chatItem.isOwner) {
                    menu.add(0, R.string.delete, 0, R.string.delete)
                }
            }
        }

        holder.tvUerName.text = chatItem.user?.displayName ?: ""
        // isChat is true only for general messages, so follow and gift rows never show the options
        // button.
        if ((chatItem.isMyChat || chatItem.isOwner) && isChat) {
            holder.ivOptions.visibility = View.VISIBLE
            holder.ivOptions.setOnClickListener {
                onMoreOptionsClick?.invoke(chatItem)
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout stays the
            // same width.
            holder.ivOptions.visibility = View.INVISIBLE
        }
    }

    private fun setupLoadMore(holder: LoadMoreItemViewHolder) {
        // Rows bound before setLoadMoreOnClickListener is called keep the earlier listener, which
        // may be null, until they are bound again.
        holder.itemView.setOnClickListener(loadMoreOnClickListener)
    }

    fun setLoadMoreOnClickListener(listener: View.OnClickListener) {
        loadMoreOnClickListener = listener
    }
}
