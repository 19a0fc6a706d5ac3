/*
 * Displays a live-room chat feed in a RecyclerView, where each row is a BaseRecyclerViewItem whose
 * type field picks one of several view holders. The host fills the list through setRecyclerItem,
 * which diffs it against the current list and tells the adapter which rows changed.
 * onCreateViewHolder builds a holder for each type, and onBindViewHolder sends each holder to its
 * own setup method, which fills in the avatar frame, level tag, pins, fandom badge and colours
 * from the item's user and style data. Profile taps, the load-more click and message copy go back
 * to the host through the public callback, listener and selectedMessage fields. Event badge taps
 * may first fetch a token through viewModel.
 */
package lorleno.live_room.adapter

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.analytics.Analytics
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.response.PillowException
import lorleno.live_room.R
import lorleno.live_room.model.AdminChatItem
import lorleno.live_room.model.ChatFollowItem
import lorleno.live_room.model.ChatGiftItem
import lorleno.live_room.model.ChatGiftTextItem
import lorleno.live_room.model.ChatInfoItem
import lorleno.live_room.model.ChatItem
import lorleno.live_room.model.ChatRequestCallItem
import lorleno.live_room.model.EventBadgeItem
import lorleno.live_room.model.LiveRoomRecyclerViewType
import lorleno.live_room.viewHolder.AdminChatItemViewHolder
import lorleno.live_room.viewHolder.ChatFollowItemViewHolder
import lorleno.live_room.viewHolder.ChatGiftItemViewHolder
import lorleno.live_room.viewHolder.ChatGiftTextItemViewHolder
import lorleno.live_room.viewHolder.ChatInfoItemViewHolder
import lorleno.live_room.viewHolder.ChatItemViewHolder
import lorleno.live_room.viewHolder.ChatRequestCallItemViewHolder
import lorleno.live_room.viewHolder.EventBadgeItemViewHolder
import lorleno.live_room.viewHolder.LoadMoreItemViewHolder
import lorleno.live_room.viewModel.LiveRoomViewModel
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.drawable.GradientStrokeDrawable
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.ImageLoader
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.UnitConverter
import lorleno.utils.getPx

/**
 * Adapter for the mixed chat feed. Nothing here limits which thread calls it, but setRecyclerItem
 * and the bind methods change views and the list that RecyclerView reads, so callers should use
 * the UI thread.
 */
class LiveRoomRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows being shown, and only setRecyclerItem replaces its contents. Positions given
     * by RecyclerView index straight into it.
     */
    private val recyclerList = mutableListOf<BaseRecyclerViewItem>()
    /**
     * Read only when a load-more row is bound. A listener set later reaches rows already on screen
     * only after they are bound again.
     */
    private var loadMoreOnClickListener: View.OnClickListener? = null
    /**
     * Set to the message of the row whose context menu was opened most recently. It stays at that
     * value until another menu opens, so the host can read it when the copy item is chosen.
     */
    var selectedMessage: String? = null
    /**
     * Used only when an event badge that needs a token is tapped. If it is null, the token is null
     * and the link opens without one.
     */
    var viewModel: LiveRoomViewModel? = null

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    /**
     * The view type is the item's own type code, so every item type must match a branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return recyclerList[position].type
    }

    /**
     * Maps each type code to a new holder bound to parent. The item at that position must be the
     * model class that onBindViewHolder casts to for that holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // load more
            LiveRoomRecyclerViewType.TYPE_LOAD_MORE -> {
                LoadMoreItemViewHolder(parent)
            }

            // empty item
            EmptyViewItem.VIEW_TYPE_EMPTY -> {
                EmptyItemViewHolder(parent)
            }
            LiveRoomRecyclerViewType.TYPE_CHAT -> {
                ChatItemViewHolder(parent)
            }
            LiveRoomRecyclerViewType.TYPE_GIFT -> {
                ChatGiftItemViewHolder(parent)
            }
            LiveRoomRecyclerViewType.TYPE_FOLLOW -> {
                ChatFollowItemViewHolder(parent)
            }
            LiveRoomRecyclerViewType.TYPE_REQUEST_CALL -> {
                ChatRequestCallItemViewHolder(parent)
            }
            LiveRoomRecyclerViewType.TYPE_INFO -> {
                ChatInfoItemViewHolder(parent)
            }
            LiveRoomRecyclerViewType.TYPE_GIFT_TEXT -> {
                ChatGiftTextItemViewHolder(parent)
            }
            // admin chat
            LiveRoomRecyclerViewType.TYPE_ADMIN -> {
                AdminChatItemViewHolder(parent)
            }
            LiveRoomRecyclerViewType.TYPE_EVENT_BADGE -> {
                EventBadgeItemViewHolder(parent)
            }
            else -> {
                // Any type code not listed here fails when the holder is created, instead of
                // showing a blank row.
                throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
            }
        }
    }

    /**
     * Picks the setup method by holder class and casts the item to the matching model. If an
     * item's type code does not fit its class, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = recyclerList[position]

        // EmptyItemViewHolder needs no data. A holder class with no branch here is left unbound
        // and still shows what it held before.
        when (holder) {
            is EmptyItemViewHolder -> {}
            is ChatItemViewHolder -> setupChat(holder, item as ChatItem)
            is ChatGiftItemViewHolder -> setupGift(holder, item as ChatGiftItem)
            is ChatGiftTextItemViewHolder -> setupGiftText(holder, item as ChatGiftTextItem)
            is ChatFollowItemViewHolder -> setupFollow(holder, item as ChatFollowItem)
            is ChatRequestCallItemViewHolder -> setupRequestCall(
                holder,
                item as ChatRequestCallItem
            )
            is ChatInfoItemViewHolder -> setupInfo(holder, item as ChatInfoItem)
            is LoadMoreItemViewHolder -> setupLoadMore(holder)
            is AdminChatItemViewHolder -> setupAdminChat(holder, item as AdminChatItem)
            is EventBadgeItemViewHolder -> setupEventBadge(holder, item as EventBadgeItem)
        }
    }

    /**
     * Replaces the whole list and works out the smallest set of row changes. The diff runs at once
     * on the calling thread, so a long list costs time on that thread.
     */
    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return recyclerList.size
            }

            override fun getNewListSize(): Int {
                return newItemList.size
            }

            // Both checks use equals. An item whose contents changed therefore counts as one row
            // removed and one inserted, not as a changed row, and a list holding two equal items
            // may pair them either way.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return recyclerList[oldItemPosition] == newItemList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return recyclerList[oldItemPosition] == newItemList[newItemPosition]
            }
        })
        // The list is swapped only after calculateDiff returns, because the callback above reads
        // recyclerList as the old list. Clearing it first would make the diff see an empty old
        // list.
        recyclerList.clear()
        recyclerList.addAll(newItemList)
        // Sent after the swap, so RecyclerView reads the new contents when it binds the rows that
        // moved or were inserted.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Called with uid, display name, a null handle and the avatar URL whenever an avatar is tapped
     * in a chat, gift, gift-text, follow or request-call row. If nothing is set, the tap does
     * nothing.
     */
    var onProfileClickAction: ((uid: String?, name: String?, handle: String?, imageUrl: String?) -> Unit)? =
        null

    /**
     * Binds a plain chat row. Holders are reused, so every view that depends on the item is set or
     * cleared on each bind, including pins, colours and the fandom badge.
     */
    private fun setupChat(holder: ChatItemViewHolder, chatItem: ChatItem) {
        val context = holder.itemView.context
        // Removes all compound drawables, so a chat name never shows an icon.
        holder.nameTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        val user = chatItem.user

        // A frame counts only if its URL is non-blank. An empty string from the server falls
        // through to the next choice.
        val isPaidFrame = user?.paidFrame?.imageUrl?.isNotBlank() == true
        val isTopFrame = user?.topFrame?.imageUrl?.isNotBlank() == true
        val isLevelFrame = user?.levelDetail?.tag?.frame?.imageUrl?.isNotBlank() == true

        // Frame order is paid, then top, then level frame, then a leader frame by ranking. For
        // example, a user with a blank paid frame and a top frame set gets the top frame. With no
        // frames and rankingNo 2, the user gets the "top-spender-2" leader frame.
        val currentUserFrame = when {
            isPaidFrame -> user?.paidFrame?.imageUrl
            isTopFrame -> user?.topFrame?.imageUrl
            isLevelFrame -> user?.levelDetail?.tag?.frame?.imageUrl
            else -> when (chatItem.rankingNo) {
                // Ranks 1 to 3 get their own key. Any other rank, or null, passes an empty key to
                // getLeaderFrame.
                1 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-1")
                2 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-2")
                3 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-3")
                else -> LeaderFrameUtils.getLeaderFrame(context, "")
            }
        }

        // The frame and agency badge are drawn over the avatar by the view's own setImage.
        holder.profileImageView.setImage(
            context,
            user?.profileImageUrl,
            user?.agency?.badgeUrl,
            currentUserFrame
        )
        val levelDetail = user?.levelDetail?.level
        val levelTag = user?.levelDetail?.tag

        // The tag is shown only when both level and tag exist. Otherwise it is hidden, so no tag
        // from a reused row stays visible.
        if (levelDetail != null && levelTag != null) {
            holder.levelTagView.setupLevelTag(
                level = levelDetail,
                backgroundColor1Text = levelTag.backgroundColor1,
                backgroundColor2Text = levelTag.backgroundColor2,
                borderColorText = levelTag.borderColor,
                textColorText = levelTag.textColor,
                iconImageUrl = levelTag.iconUrl
            )
            holder.levelTagView.visibility = View.VISIBLE
        } else {
            holder.levelTagView.visibility = View.GONE
        }

        holder.contentTextView.text = chatItem.message ?: ""
        // The menu item uses the copy string resource as both its id and its title, so the host
        // can match on R.string.copy.
        holder.contentTextView.setOnCreateContextMenuListener { menu, _, _ ->
            selectedMessage = chatItem.message
            menu.add(0, R.string.copy, 0, R.string.copy)
        }
        val name = user?.displayName ?: ""
        holder.nameTextView.text = name

        // The listener reads chatItem.user when tapped, and each bind replaces it, so a reused
        // holder reports the row now shown.
        holder.profileImageView.setOnClickListener {
            onProfileClickAction?.invoke(
                chatItem.user?.uid.toString(),
                chatItem.user?.displayName,
                null,
                chatItem.user?.profileImageUrl
            )
        }

        // Pins from the previous item are cleared before the current user's pins are added.
        holder.pinsLayout.removeAllViews()
        val pins = user?.pinImageUrls ?: emptyList()
        pins.forEach { pin ->
            val defaultHeight = 14.getPx()
            val imageView = ImageView(context).apply {
                // Each pin starts at zero width, so it takes no space until its image loads and
                // its real width is known.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    defaultHeight
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            holder.pinsLayout.addView(imageView)

            // After loading, the width is set from the image's aspect ratio at a fixed height. If
            // the reported width or height is zero, the pin stays at zero width and shows no
            // bitmap.
            ImageLoader.loadImage(context, pin) { resource, width, height ->
                if (width > 0 && height > 0) {
                    // Example: a 60x20 image gives a ratio of 3.0. If defaultHeight is 42 px,
                    // pinWidth is 126 px, and the pin gets a 3dp end margin.
                    val ratio = width * 1f / height
                    val pinWidth = defaultHeight * ratio
                    imageView.layoutParams = LinearLayout.LayoutParams(
                        pinWidth.toInt(),
                        defaultHeight
                    ).apply {
                        marginEnd = 3.getPx() // 3dp to px
                    }
                    imageView.setImageBitmap(resource)
                }
            }
        }

        // Parse failures are caught at several levels. Any other exception in this block leaves
        // the previous background and avatar border unchanged.
        try {
            val backgroundColor = ContextCompat.getColor(context, R.color.bg_chat)
            val gradientColors = arrayListOf<Int>()
            val gradientColorsBorder = arrayListOf<Int>()
            // Used only when borderColors has no valid entry. It is 0 when the style has no border
            // colour or when the value does not parse.
            val borderColor: Int =
                if (chatItem.messageData?.style?.borderColor != null)
                    try {
                        Color.parseColor(chatItem.messageData?.style?.borderColor)
                    } catch (e: Exception) {
                        0
                    }
                else 0

            // Colours that do not parse are dropped one by one. For example, ["zz", "#00FF00",
            // "#0000FF"] becomes [green, blue].
            chatItem.messageData?.style?.backgroundColors?.forEach {
                try {
                    gradientColors.add(Color.parseColor(it))
                } catch (e: Exception) {
                }
            }

            chatItem.messageData?.style?.borderColors?.forEach {
                try {
                    gradientColorsBorder.add(Color.parseColor(it))
                } catch (e: Exception) {
                }
            }
            // The gradient needs two stops, so a single colour is repeated. For example,
            // ["#FF0000"] becomes [red, red], and no valid colour falls back to the bg_chat
            // resource twice.
            val backgroundColors = when {
                gradientColors.size > 1 -> gradientColors.toIntArray()
                gradientColors.isNotEmpty() -> intArrayOf(gradientColors[0], gradientColors[0])
                else -> intArrayOf(backgroundColor, backgroundColor)
            }

            // Same rule as the background, except the fallback is the single borderColor, which
            // may be 0.
            val borderColors = when {
                gradientColorsBorder.size > 1 -> gradientColorsBorder.toIntArray()
                gradientColorsBorder.isNotEmpty() -> intArrayOf(
                    gradientColorsBorder[0],
                    gradientColorsBorder[0]
                )
                else ->
                    intArrayOf(borderColor, borderColor)
            }

            // Draws a left-to-right gradient fill with a left-to-right gradient border. Widths are
            // given in dp and converted to px for this screen.
            val drawable = GradientStrokeDrawable(
                borderColors = borderColors,
                backgroundColors = backgroundColors,
                rectStrokeWidth = UnitConverter.getPxByDp(context.resources, 1f),
                cornerRadius = UnitConverter.getPxByDp(context.resources, 18f),
                borderDirection = GradientStrokeDrawable.Direction.LEFT_RIGHT,
                backgroundDirection = GradientStrokeDrawable.Direction.LEFT_RIGHT
            )
            holder.contentTextView.background = drawable

            // The avatar gets the message's border colour only when no frame URL was chosen. If a
            // frame exists, the border is 0.
            holder.profileImageView.borderColor = if (currentUserFrame.isNullOrBlank()) borderColor else 0
        } catch (e: Exception) {
        }

        // The colour is parsed only when one is given. A bad value falls back to accent_font, the
        // same colour used when none is given.
        if (chatItem.messageData?.style?.textColor != null)
            holder.contentTextView.setTextColor(
                runCatching { Color.parseColor(chatItem.messageData?.style?.textColor) }.getOrDefault(ContextCompat.getColor(context, R.color.accent_font))
            )
        else
            holder.contentTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.accent_font
                )
            )

        // Same fallback rule for the name, using accent_font_fade.
        if (chatItem.messageData?.style?.displayNameColor != null)
            holder.nameTextView.setTextColor(
                runCatching { Color.parseColor(chatItem.messageData?.style?.displayNameColor) }.getOrDefault(ContextCompat.getColor(context, R.color.accent_font_fade))
            )
        else
            holder.nameTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.accent_font_fade
                )
            )

        // The badge is shown only when it has a background URL. Missing icon, name and colours
        // become empty strings, and a missing vipCount becomes 1. With no fandom pin, or no
        // background URL, the view is hidden.
        chatItem.user?.fandomPin?.takeIf { it.badgeBackgroundUrl != null }?.let {
            holder.fandomView.apply {
                setData(
                    bgUrl = it.badgeBackgroundUrl ?: return@apply,
                    badgeIconUrl = it.badgeIconUrl ?: "",
                    fandomName = it.fandomName ?: "",
                    counterColor = it.badgeCounterColor ?: "",
                    vipCount = it.vipCount ?: 1.toBigInteger(),
                    textColor = it.fandomTextColor ?: ""
                )
                visibility = View.VISIBLE
            }
        } ?: run { holder.fandomView.visibility = View.GONE }
    }

    /**
     * Binds a gift row. The frame, level tag, pins and fandom badge follow the same rules as
     * setupChat. The gift image, count text and background come from JSON parsed out of
     * messageData.
     */
    private fun setupGift(holder: ChatGiftItemViewHolder, giftItem: ChatGiftItem) {
        val context = holder.itemView.context
        // Shows the gift icon at the end of the sender name.
        holder.tvGiftSender.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_gift),
            null
        )
        val user = giftItem.user

        val isPaidFrame = user?.paidFrame?.imageUrl?.isNotBlank() == true
        val isTopFrame = user?.topFrame?.imageUrl?.isNotBlank() == true
        val isLevelFrame = user?.levelDetail?.tag?.frame?.imageUrl?.isNotBlank() == true

        // Same frame order as setupChat: paid, top, level, then ranking leader frame.
        val currentUserFrame = when {
            isPaidFrame -> user?.paidFrame?.imageUrl
            isTopFrame -> user?.topFrame?.imageUrl
            isLevelFrame -> user?.levelDetail?.tag?.frame?.imageUrl
            else -> when (giftItem.rankingNo) {
                1 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-1")
                2 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-2")
                3 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-3")
                else -> LeaderFrameUtils.getLeaderFrame(context, "")
            }
        }
        holder.ivProfile.setImage(
            context,
            user?.profileImageUrl,
            user?.agency?.badgeUrl,
            currentUserFrame
        )
        val levelDetail = user?.levelDetail?.level
        val levelTag = user?.levelDetail?.tag

        if (levelDetail != null && levelTag != null) {
            holder.levelTagView.setupLevelTag(
                level = levelDetail,
                backgroundColor1Text = levelTag.backgroundColor1,
                backgroundColor2Text = levelTag.backgroundColor2,
                borderColorText = levelTag.borderColor,
                textColorText = levelTag.textColor,
                iconImageUrl = levelTag.iconUrl
            )
            holder.levelTagView.visibility = View.VISIBLE
        } else {
            holder.levelTagView.visibility = View.GONE
        }

        // A new Gson is built for each bind. messageData is read as a JSON object with the
        // GiftItem shape.
        val giftDataString = giftItem.messageData
        val giftData = GsonBuilder().create().fromJson(
            giftDataString,
            GiftItem::class.java
        )
        ImageLoader.setImage(context, giftData.imageUrl ?: "", holder.ivGift)
        // The category check ignores case, so "VIP" and "vip" both show the message alone. Any
        // other category puts the amount in front of the message, using the string resource.
        if (giftData.category?.lowercase() == "vip") {
            holder.tvContent.text = giftItem.message ?: ""
        } else {
            holder.tvContent.text = String.format(
                context.getString(R.string.number_with_x_space_with_text),
                giftData.amount,
                giftItem.message ?: ""
            )
        }

        val name = user?.displayName ?: ""
        holder.tvGiftSender.text = name

        holder.ivProfile.setOnClickListener {
            onProfileClickAction?.invoke(
                giftItem.user?.uid.toString(),
                giftItem.user?.displayName,
                null,
                giftItem.user?.profileImageUrl
            )
        }

        holder.pinsLayout.removeAllViews()
        val pins = user?.pinImageUrls ?: emptyList()
        pins.forEach { pin ->
            val defaultHeight = 14.getPx()
            val imageView = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    defaultHeight
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            holder.pinsLayout.addView(imageView)

            ImageLoader.loadImage(context, pin) { resource, width, height ->
                if (width > 0 && height > 0) {
                    val ratio = width * 1f / height
                    val pinWidth = defaultHeight * ratio
                    imageView.layoutParams = LinearLayout.LayoutParams(
                        pinWidth.toInt(),
                        defaultHeight
                    ).apply {
                        marginEnd = 3.getPx() // 3dp to px
                    }
                    imageView.setImageBitmap(resource)
                }
            }
        }

        // Only the exact type "premium" uses the second gradient. Every other type, null included,
        // uses the default one.
        holder.backgroundView.setBackgroundResource(
            if (giftData.type == "premium") {
                R.drawable.chat_gift_round_gradient_2
            } else {
                R.drawable.chat_gift_round_gradient
            }
        )

        // Same fandom badge rule as setupChat. It is hidden when there is no pin or no background
        // URL.
        user?.fandomPin?.takeIf { it.badgeBackgroundUrl != null }?.let {
            holder.fandomView.apply {
                setData(
                    bgUrl = it.badgeBackgroundUrl ?: return@apply,
                    badgeIconUrl = it.badgeIconUrl ?: "",
                    fandomName = it.fandomName ?: "",
                    counterColor = it.badgeCounterColor ?: "",
                    vipCount = it.vipCount ?: 1.toBigInteger(),
                    textColor = it.fandomTextColor ?: ""
                )
                visibility = View.VISIBLE
            }
        } ?: run { holder.fandomView.visibility = View.GONE }
    }

    /**
     * Binds a gift-text row. It uses the same frame and level rules as setupChat, a gift image
     * parsed from messageData, and the same copy context menu.
     */
    private fun setupGiftText(holder: ChatGiftTextItemViewHolder, chatItem: ChatGiftTextItem) {
        val context = holder.itemView.context

        val user = chatItem.user

        val isPaidFrame = user?.paidFrame?.imageUrl?.isNotBlank() == true
        val isTopFrame = user?.topFrame?.imageUrl?.isNotBlank() == true
        val isLevelFrame = user?.levelDetail?.tag?.frame?.imageUrl?.isNotBlank() == true

        val currentUserFrame = when {
            isPaidFrame -> user?.paidFrame?.imageUrl
            isTopFrame -> user?.topFrame?.imageUrl
            isLevelFrame -> user?.levelDetail?.tag?.frame?.imageUrl
            else -> when (chatItem.rankingNo) {
                1 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-1")
                2 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-2")
                3 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-3")
                else -> LeaderFrameUtils.getLeaderFrame(context, "")
            }
        }
        holder.profileImageView.setImage(
            context,
            user?.profileImageUrl,
            user?.agency?.badgeUrl,
            currentUserFrame
        )
        val levelDetail = user?.levelDetail?.level
        val levelTag = user?.levelDetail?.tag

        if (levelDetail != null && levelTag != null) {
            holder.levelTagView.setupLevelTag(
                level = levelDetail,
                backgroundColor1Text = levelTag.backgroundColor1,
                backgroundColor2Text = levelTag.backgroundColor2,
                borderColorText = levelTag.borderColor,
                textColorText = levelTag.textColor,
                iconImageUrl = levelTag.iconUrl
            )
            holder.levelTagView.visibility = View.VISIBLE
        } else {
            holder.levelTagView.visibility = View.GONE
        }

        // The solid_3 border is set only when no frame URL was chosen. When a frame exists, this
        // line leaves borderColor as it is.
        if (currentUserFrame.isNullOrBlank()) {
            holder.profileImageView.borderColor = ContextCompat.getColor(context, R.color.solid_3)
        }

        // Parsed the same way as in setupGift, but only imageUrl is used here.
        val giftDataString = chatItem.messageData
        val giftData = GsonBuilder().create().fromJson(
            giftDataString,
            GiftItem::class.java
        )
        ImageLoader.setImage(context, giftData.imageUrl ?: "", holder.giftImageView)
        holder.contentTextView.text = chatItem.message
        // Stores this row's message for the host's copy action, the same as chat rows.
        holder.contentTextView.setOnCreateContextMenuListener { menu, _, _ ->
            selectedMessage = chatItem.message
            menu.add(0, R.string.copy, 0, R.string.copy)
        }
        val name = user?.displayName ?: ""
        holder.nameTextView.text = name

        holder.profileImageView.setOnClickListener {
            onProfileClickAction?.invoke(
                chatItem.user?.uid.toString(),
                chatItem.user?.displayName,
                null,
                chatItem.user?.profileImageUrl
            )
        }
    }

    /**
     * Binds a follow row with a follower icon after the name. It uses the same frame and level tag
     * rules as setupChat but has no pins, colours or fandom badge.
     */
    private fun setupFollow(holder: ChatFollowItemViewHolder, followItem: ChatFollowItem) {
        val context = holder.itemView.context
        holder.nameTextView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_follower),
            null
        )

        val user = followItem.user

        val isPaidFrame = user?.paidFrame?.imageUrl?.isNotBlank() == true
        val isTopFrame = user?.topFrame?.imageUrl?.isNotBlank() == true
        val isLevelFrame = user?.levelDetail?.tag?.frame?.imageUrl?.isNotBlank() == true

        val currentUserFrame = when {
            isPaidFrame -> user?.paidFrame?.imageUrl
            isTopFrame -> user?.topFrame?.imageUrl
            isLevelFrame -> user?.levelDetail?.tag?.frame?.imageUrl
            else -> when (followItem.rankingNo) {
                1 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-1")
                2 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-2")
                3 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-3")
                else -> LeaderFrameUtils.getLeaderFrame(context, "")
            }
        }
        holder.profileImageView.setImage(
            context,
            user?.profileImageUrl,
            user?.agency?.badgeUrl,
            currentUserFrame
        )
        val levelDetail = user?.levelDetail?.level
        val levelTag = user?.levelDetail?.tag

        if (levelDetail != null && levelTag != null) {
            holder.levelTagView.setupLevelTag(
                level = levelDetail,
                backgroundColor1Text = levelTag.backgroundColor1,
                backgroundColor2Text = levelTag.backgroundColor2,
                borderColorText = levelTag.borderColor,
                textColorText = levelTag.textColor,
                iconImageUrl = levelTag.iconUrl
            )
            holder.levelTagView.visibility = View.VISIBLE
        } else {
            holder.levelTagView.visibility = View.GONE
        }

        val name = user?.displayName ?: ""
        holder.contentTextView.text = followItem.message ?: ""
        holder.nameTextView.text = name

        holder.profileImageView.setOnClickListener {
            onProfileClickAction?.invoke(
                followItem.user?.uid.toString(),
                followItem.user?.displayName,
                null,
                followItem.user?.profileImageUrl
            )
        }
    }

    /**
     * Binds a call-request row with a request badge icon after the name, along with avatar, level
     * tag, text and profile tap.
     */
    private fun setupRequestCall(holder: ChatRequestCallItemViewHolder, item: ChatRequestCallItem) {
        val context = holder.itemView.context
        holder.nameTextView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_request_badge_circle),
            null
        )

        // Here the order is top, then paid, then level frame, with no ranking fallback. The elvis
        // chain skips only nulls, so an empty top-frame URL is still passed on as the frame.
        holder.profileImageView.setImage(
            context = context,
            avatarUrl = item.user?.profileImageUrl,
            badgeUrl = item.user?.agency?.badgeUrl,
            frameUrl = item.user?.topFrame?.imageUrl ?: item.user?.paidFrame?.imageUrl
            ?: item.user?.levelDetail?.tag?.frame?.imageUrl
        )
        val levelDetail = item.user?.levelDetail?.level
        val levelTag = item.user?.levelDetail?.tag

        if (levelDetail != null && levelTag != null) {
            holder.levelTagView.setupLevelTag(
                level = levelDetail,
                backgroundColor1Text = levelTag.backgroundColor1,
                backgroundColor2Text = levelTag.backgroundColor2,
                borderColorText = levelTag.borderColor,
                textColorText = levelTag.textColor,
                iconImageUrl = levelTag.iconUrl
            )
            holder.levelTagView.visibility = View.VISIBLE
        } else {
            holder.levelTagView.visibility = View.GONE
        }

        holder.contentTextView.text = item.message ?: ""
        holder.nameTextView.text = item.user?.displayName ?: ""

        holder.profileImageView.setOnClickListener {
            onProfileClickAction?.invoke(
                item.user?.uid.toString(),
                item.user?.displayName,
                null,
                item.user?.profileImageUrl
            )
        }
    }

    /**
     * Binds an info row with an info icon after the name and the usual frame choice. It has no
     * level tag and no profile tap listener.
     */
    private fun setupInfo(holder: ChatInfoItemViewHolder, infoItem: ChatInfoItem) {
        val context = holder.itemView.context
        holder.nameTextView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_chat_info),
            null
        )
        val user = infoItem.user

        val isPaidFrame = user?.paidFrame?.imageUrl?.isNotBlank() == true
        val isTopFrame = user?.topFrame?.imageUrl?.isNotBlank() == true
        val isLevelFrame = user?.levelDetail?.tag?.frame?.imageUrl?.isNotBlank() == true

        val currentUserFrame = when {
            isPaidFrame -> user?.paidFrame?.imageUrl
            isTopFrame -> user?.topFrame?.imageUrl
            isLevelFrame -> user?.levelDetail?.tag?.frame?.imageUrl
            else -> when (infoItem.rankingNo) {
                1 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-1")
                2 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-2")
                3 -> LeaderFrameUtils.getLeaderFrame(context, "top-spender-3")
                else -> LeaderFrameUtils.getLeaderFrame(context, "")
            }
        }
        holder.profileImageView.setImage(
            context,
            user?.profileImageUrl,
            user?.agency?.badgeUrl,
            currentUserFrame
        )

        // A null message or display name shows as empty text.
        holder.contentTextView.text = infoItem.message ?: ""
        holder.nameTextView.text = user?.displayName ?: ""
    }

    /**
     * Connects the host's load-more listener. If none was set before binding, the row is given a
     * null listener.
     */
    private fun setupLoadMore(holder: LoadMoreItemViewHolder) {
        holder.itemView.setOnClickListener(loadMoreOnClickListener)
    }

    /**
     * Admin rows show only the message text.
     */
    private fun setupAdminChat(holder: AdminChatItemViewHolder, item: AdminChatItem) {
        holder.contentTextView.text = item.message ?: ""
    }

    /**
     * Binds an event badge image. A tap opens its link in the web activity, adding an auth token
     * first when the item requires one.
     */
    private fun setupEventBadge(holder: EventBadgeItemViewHolder, item: EventBadgeItem) {
        val context = holder.itemView.context
        val imageUrl = item.imageUrl ?: ""
        ImageLoader.setImage(context, imageUrl, holder.ivBadge)

        // The analytics event below is logged on every tap and runs right after the link work
        // starts. It does not wait for the token fetch, and it uses -1 when the id is null.
        holder.itemView.setOnClickListener {
            // A default address is used when the item has no link.
            val linkUrl = item.linkUrl ?: "https://liveapp.example"
            if (item.isRequireToken) {
                // append the web auth token to the link
                MainScope().launch(Dispatchers.IO) {
                    // If fetching the token throws PillowException, the coroutine returns and no
                    // page opens. A null token, including when viewModel is null, opens the plain
                    // link.
                    val token = try { viewModel?.getWebAuthToken() } catch (e: PillowException) { return@launch }
                    // The token is joined with "?" when the link has no query and with "&" when it
                    // has one. For example, a link ending in "/page" gets "?token=T", and one
                    // ending in "/page?x=1" gets "&token=T".
                    val separator = if (Uri.parse(linkUrl).query == null) "?" else "&"
                    val uri = Uri.parse(if (token != null) "${linkUrl}${separator}token=$token" else linkUrl)
                    if (uri != null) {
                        uri.openWebActivity(context)
                    }
                }
            } else {
                // Links that need no token open straight away on the click thread.
                val uri = Uri.parse(linkUrl)
                if (uri != null) {
                    uri.openWebActivity(context)
                }
            }

            // Analytics
            Analytics.getInstance().logTapLiveEvent(item.id ?: -1)
        }
    }

    /**
     * Stores the listener that load-more rows get when they are next bound.
     */
    fun setLoadMoreOnClickListener(listener: View.OnClickListener) {
        this.loadMoreOnClickListener = listener
    }
}
