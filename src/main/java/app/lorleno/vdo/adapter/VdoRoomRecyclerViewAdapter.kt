/*
 * Feeds a live-room chat list. Each row model's type picks a holder kind in onCreateViewHolder,
 * and onBindViewHolder casts the row model to its matching class and hands it to one private setup
 * method per kind. setRecyclerItem is the only way rows enter the list: it diffs the new list
 * against the current one, then swaps it in. Chat, gift, gift-text, follow and info rows share the
 * same steps for choosing an avatar frame image, while bound listeners report back through
 * onProfileClickAction, selectedMessage and the load-more listener. Event badge rows open a web
 * page, first asking viewModel for a token when the badge requires one.
 */
package app.lorleno.vdo.adapter

import android.graphics.Color
import android.net.Uri
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.lorleno.vdo.viewHolder.VdoChatAdminItemViewHolder
import app.lorleno.vdo.viewHolder.VdoChatFollowItemViewHolder
import app.lorleno.vdo.viewHolder.VdoChatGiftItemViewHolder
import app.lorleno.vdo.viewHolder.VdoChatGiftTextItemViewHolder
import app.lorleno.vdo.viewHolder.VdoChatInfoItemViewHolder
import app.lorleno.vdo.viewHolder.VdoChatItemViewHolder
import app.lorleno.vdo.viewModel.VdoRoomViewModel
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.analytics.Analytics
import lorleno.api_service.model.GiftItem
import lorleno.live_room.R
import lorleno.live_room.model.AdminChatItem
import lorleno.live_room.model.ChatFollowItem
import lorleno.live_room.model.ChatGiftItem
import lorleno.live_room.model.ChatGiftTextItem
import lorleno.live_room.model.ChatInfoItem
import lorleno.live_room.model.ChatItem
import lorleno.live_room.model.EventBadgeItem
import lorleno.live_room.model.LiveRoomRecyclerViewType
import lorleno.live_room.viewHolder.EventBadgeItemViewHolder
import lorleno.live_room.viewHolder.LoadMoreItemViewHolder
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.drawable.GradientStrokeDrawable
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.ImageLoader
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.UnitConverter
import lorleno.utils.getPx

class VdoRoomRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Invoked with uid, display name, role and profile image when an avatar is tapped. Every call
     * in this adapter passes null for role. The uid goes through toString, so a missing user or
     * uid arrives as the text "null".
     */
    var onProfileClickAction: ((uid: String?, displayName: String?, role: String?, icon: String?) -> Unit)? =
        null
    /**
     * Read only when an event badge that requires a token is tapped. If it is null, the token is
     * null and the link opens without a token parameter.
     */
    var viewModel: VdoRoomViewModel? = null
    /**
     * Backing list for every position. getItemCount, getItemViewType and onBindViewHolder all
     * index into it, so it must change only together with the notifications dispatched in
     * setRecyclerItem.
     */
    private val recyclerList: MutableList<BaseRecyclerViewItem> = ArrayList()
    /**
     * Overwritten with the raw message whenever a chat or gift-text row builds its context menu,
     * so it holds the row last long-pressed. It is null when that row's message is null.
     */
    var selectedMessage: String? = null
    /**
     * Applied to a load-more row only when that row is bound. A listener set later reaches rows
     * already on screen only after they rebind.
     */
    private var loadMoreOnClickListener: View.OnClickListener? = null

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the model itself, which keeps the cast in onBindViewHolder in
        // line with the holder created for that type.
        return recyclerList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Request-call rows and empty rows share the empty holder and get no binding. Any other
        // unmatched type throws when the holder is created.
        return when (viewType) {
            //chat item
            LiveRoomRecyclerViewType.TYPE_CHAT -> VdoChatItemViewHolder(parent)
            LiveRoomRecyclerViewType.TYPE_GIFT -> VdoChatGiftItemViewHolder(parent)
            LiveRoomRecyclerViewType.TYPE_FOLLOW -> VdoChatFollowItemViewHolder(parent)
            LiveRoomRecyclerViewType.TYPE_INFO -> VdoChatInfoItemViewHolder(parent)
            LiveRoomRecyclerViewType.TYPE_GIFT_TEXT -> VdoChatGiftTextItemViewHolder(parent)
            LiveRoomRecyclerViewType.TYPE_LOAD_MORE -> LoadMoreItemViewHolder(parent)
            LiveRoomRecyclerViewType.TYPE_ADMIN -> VdoChatAdminItemViewHolder(parent)
            LiveRoomRecyclerViewType.TYPE_EVENT_BADGE -> EventBadgeItemViewHolder(parent)
            // common
            LiveRoomRecyclerViewType.TYPE_REQUEST_CALL, EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(parent)
            else -> throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recyclerList[position]
        // Dispatch is by holder class rather than by view type. Each branch casts the row model,
        // so a model whose type value points at another holder kind fails here with a
        // ClassCastException.
        when (holder) {
            is EmptyItemViewHolder -> {}
            is VdoChatItemViewHolder -> setupChat(holder, item as ChatItem)
            is VdoChatGiftItemViewHolder -> setupGift(holder, item as ChatGiftItem)
            is VdoChatGiftTextItemViewHolder -> setupGiftText(holder, item as ChatGiftTextItem)
            is VdoChatFollowItemViewHolder -> setupFollow(holder, item as ChatFollowItem)
            is VdoChatInfoItemViewHolder -> setupInfo(holder, item as ChatInfoItem)
            is LoadMoreItemViewHolder -> setupLoadMore(holder)
            is VdoChatAdminItemViewHolder -> setupAdminChat(holder, item as AdminChatItem)
            is EventBadgeItemViewHolder -> setupEventBadge(holder, item as EventBadgeItem)
        }
    }

    fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
        // The diff is computed synchronously on the calling thread, and items are matched purely
        // by equality. A row whose fields changed is therefore treated as a removal plus an
        // insertion, not an in-place change.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return recyclerList.size
            }

            override fun getNewListSize(): Int {
                return newItemList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return recyclerList[oldItemPosition] == newItemList[newItemPosition]
            }

            // Both callbacks use the same check, and DiffUtil only asks this one about pairs
            // already judged the same. So it always answers true.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return recyclerList[oldItemPosition] == newItemList[newItemPosition]
            }
        })
        // The callback above reads recyclerList, so the list is replaced only after calculateDiff
        // returns. The new elements are copied into the adapter's own list, so later changes to
        // the caller's list object do not shift positions.
        recyclerList.clear()
        recyclerList.addAll(newItemList)
        // Notifications go out after the swap, so getItemCount already reports the new size when
        // the RecyclerView reacts.
        result.dispatchUpdatesTo(this)
    }

    private fun setupChat(holder: VdoChatItemViewHolder, chatItem: ChatItem) {
        val context = holder.itemView.context
        val binding = holder.binding
        // Clears any compound drawable so the chat sender name shows no icon, unlike the gift,
        // follow and info rows, which place one on the right.
        binding.itemChatName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        val user = chatItem.user

        // Frame priority runs in this order: a non-blank paid frame, then the top frame, then the
        // level tag's frame, then a leader frame looked up from rankingNo 1 to 3. Any other rank
        // passes an empty key. For example, a blank paid frame with a top frame of "a.png" gives
        // "a.png" whatever the ranking.
        val bgEffectImageUrl =
            if (!user?.paidFrame?.imageUrl.isNullOrBlank()) user?.paidFrame?.imageUrl else if (!user?.topFrame?.imageUrl.isNullOrBlank()) user?.topFrame?.imageUrl else if (!user?.levelDetail?.tag?.frame?.imageUrl.isNullOrBlank()) user?.levelDetail?.tag?.frame?.imageUrl else LeaderFrameUtils.getLeaderFrame(
                context, when (chatItem.rankingNo) {
                    1 -> "top-spender-1"
                    2 -> "top-spender-2"
                    3 -> "top-spender-3"
                    else -> ""
                }
            )
        binding.itemChatAvatarImage.setImage(
            context, user?.profileImageUrl, user?.agency?.badgeUrl, bgEffectImageUrl
        )
        val level = user?.levelDetail?.level
        val levelTag = user?.levelDetail?.tag
        // The level tag appears only when both the level and its tag are present. Otherwise it is
        // removed from layout with GONE.
        if (level != null && levelTag != null) {
            binding.itemChatLevel.setupLevelTag(
                level = level,
                backgroundColor1Text = levelTag.backgroundColor1,
                backgroundColor2Text = levelTag.backgroundColor2,
                borderColorText = levelTag.borderColor,
                textColorText = levelTag.textColor,
                iconImageUrl = levelTag.iconUrl,
                false
            )
            binding.itemChatLevel.visibility = View.VISIBLE
        } else {
            binding.itemChatLevel.visibility = View.GONE
        }
        binding.itemChatContent.text = chatItem.message ?: ""
        // A long-press records this row's message in selectedMessage, then adds a single menu
        // entry whose id and title are both R.string.copy.
        binding.itemChatContent.setOnCreateContextMenuListener { menu, v, menuInfo ->
            selectedMessage = chatItem.message
            menu.add(
                Menu.NONE, R.string.copy, Menu.NONE, R.string.copy
            )
        }
        binding.itemChatName.text = user?.displayName ?: ""
        binding.itemChatAvatarImage.setOnClickListener {
            onProfileClickAction?.invoke(
                user?.uid.toString(), user?.displayName, null, user?.profileImageUrl
            )
        }
        // Pins from an earlier binding are removed first; otherwise a recycled holder would add
        // more pin views on every bind.
        binding.itemChatPins.removeAllViews()
        val pinImageUrls = user?.pinImageUrls ?: listOf()
        for (pinImageUrl in pinImageUrls) {
            val defaultHeight = 14.getPx()
            // Each pin starts with zero width at the final height, so it takes no space until its
            // bitmap arrives. Views are added in list order, so pin order follows pinImageUrls
            // even if loads finish out of order.
            val view = ImageView(context)
            view.layoutParams = LinearLayout.LayoutParams(0, defaultHeight)
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.itemChatPins.addView(view)

            ImageLoader.loadImage(context, pinImageUrl) { imageBitmap, width, height ->
                if (width > 0 && height > 0) {
                    // The width keeps the image's aspect ratio at the fixed height. A 60 by 20
                    // image gives a ratio of 3.0, so with a defaultHeight of 42 the view becomes
                    // 126 wide. The float multiply stops integer division from truncating the
                    // ratio.
                    val ratio = (width / (height * 1.0f))
                    val newWidth = (defaultHeight * ratio).toInt()
                    val lp = LinearLayout.LayoutParams(
                        newWidth, defaultHeight
                    )
                    lp.marginEnd = 3.getPx()
                    view.layoutParams = lp
                    view.setImageBitmap(imageBitmap)
                }
            }
        }
        // If anything in this block throws, the frame background and avatar border keep whatever
        // the holder had from its earlier binding.
        try {
            val defaultBackground = ContextCompat.getColor(context, R.color.bg_chat)

            val backgroundColor = arrayListOf<Int>()
            val borderColor = arrayListOf<Int>()

            // A single border colour that is missing or that Color.parseColor rejects becomes 0, a
            // fully transparent colour int.
            val border =
                if (chatItem.messageData?.style?.borderColor != null) {
                    try {
                        Color.parseColor(chatItem.messageData?.style?.borderColor)
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    0
                }


            // Entries that Color.parseColor rejects are skipped one at a time, rather than
            // discarding the whole list.
            chatItem.messageData?.style?.backgroundColors?.forEach {
                try {
                    backgroundColor.add(Color.parseColor(it))
                } catch (e: Exception) {

                }
            }
            chatItem.messageData?.style?.borderColors?.forEach {
                try {
                    borderColor.add(Color.parseColor(it))
                } catch (e: Exception) {

                }
            }


            // Guarantees at least two colours. Two or more parsed values are used as given, one is
            // doubled into a flat pair, and none falls back to bg_chat twice. For example,
            // ["#FF0000", "bad"] parses to one colour and becomes red twice.
            val backgroundColors = if (backgroundColor.size > 1) {
                backgroundColor.toIntArray()
            } else {
                if (backgroundColor.isNotEmpty()) {
                    intArrayOf(backgroundColor[0], backgroundColor[0])
                } else {
                    intArrayOf(defaultBackground, defaultBackground)
                }
            }
            // Same rule for borders, except that the empty case falls back to the single border
            // colour above, which may be 0.
            val borderColors = if (borderColor.size > 1) {
                borderColor.toIntArray()
            } else {
                if (borderColor.isNotEmpty()) {
                    intArrayOf(borderColor[0], borderColor[0])
                } else {
                    intArrayOf(border, border)
                }
            }

            val drawable = GradientStrokeDrawable(
                borderColors = borderColors,
                backgroundColors = backgroundColors,
                rectStrokeWidth = UnitConverter.getPxByDp(context.resources, 1f),
                cornerRadius = UnitConverter.getPxByDp(context.resources, 8f),
                borderDirection = GradientStrokeDrawable.Direction.LEFT_RIGHT,
                backgroundDirection = GradientStrokeDrawable.Direction.LEFT_RIGHT

            )
            binding.chatFrame.background = drawable
            // The plain border colour shows on the avatar only when no frame image was chosen;
            // with a frame, the border is set to 0.
            binding.itemChatAvatarImage.borderColor = if (bgEffectImageUrl.isNullOrBlank()) border else 0

        }catch (e:Exception){

        }

        // The content uses the style's text colour when it parses. It falls back to accent_font
        // both when the value is absent and when parsing fails.
        chatItem.messageData?.style?.textColor?.let {
            val textColor =
                runCatching { Color.parseColor(it) }.getOrDefault(ContextCompat.getColor(context, R.color.accent_font))
            binding.itemChatContent.setTextColor(textColor)
        } ?: run {
            binding.itemChatContent.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.accent_font
                )
            )
        }
        // Same fallback rule for the name, using accent_font_fade.
        chatItem.messageData?.style?.displayNameColor?.let {
            val textColor =
                runCatching { Color.parseColor(it) }.getOrDefault(ContextCompat.getColor(context, R.color.accent_font_fade))
            binding.itemChatName.setTextColor(textColor)
        } ?: run {
            binding.itemChatName.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.accent_font_fade)
            )
        }
        // The fandom badge shows only when the pin has a background image. The elvis return only
        // satisfies nullability, since takeIf already checked it. A missing vip count shows as 1,
        // and a missing pin or background hides the view through the run branch.
        user?.fandomPin?.takeIf { it.badgeBackgroundUrl != null }?.let {
            binding.pinView.setData(
                it.badgeBackgroundUrl ?: return@let,
                it.badgeIconUrl ?: "",
                it.fandomName ?: "",
                it.badgeCounterColor ?: "",
                it.vipCount ?: 1.toBigInteger(),
                it.fandomTextColor ?: ""
            )
            binding.pinView.visibility = View.VISIBLE
        } ?: run {
            binding.pinView.visibility = View.GONE
        }
    }

    private fun setupGift(holder: VdoChatGiftItemViewHolder, giftItem: ChatGiftItem) {
        val context = holder.itemView.context
        val binding = holder.binding
        // Puts the gift icon to the right of the sender name.
        binding.tvGiftSender.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(context, R.drawable.ic_gift), null
        )

        val user = giftItem.user

        // Same frame priority as chat rows: paid, top, level-tag frame, then leader frame by rank.
        val bgEffectImageUrl =
            if (!user?.paidFrame?.imageUrl.isNullOrBlank()) user?.paidFrame?.imageUrl else if (!user?.topFrame?.imageUrl.isNullOrBlank()) user?.topFrame?.imageUrl else if (!user?.levelDetail?.tag?.frame?.imageUrl.isNullOrBlank()) user?.levelDetail?.tag?.frame?.imageUrl else LeaderFrameUtils.getLeaderFrame(
                context, when (giftItem.rankingNo) {
                    1 -> "top-spender-1"
                    2 -> "top-spender-2"
                    3 -> "top-spender-3"
                    else -> ""
                }
            )
        binding.itemChatGiftAvatar.setImage(
            context, user?.profileImageUrl, user?.agency?.badgeUrl, bgEffectImageUrl
        )
        val level = user?.levelDetail?.level
        val levelTag = user?.levelDetail?.tag
        if (level != null && levelTag != null) {
            binding.itemChatGiftLevel.setupLevelTag(
                level = level,
                backgroundColor1Text = levelTag.backgroundColor1,
                backgroundColor2Text = levelTag.backgroundColor2,
                borderColorText = levelTag.borderColor,
                textColorText = levelTag.textColor,
                iconImageUrl = levelTag.iconUrl,
                false
            )
            binding.itemChatGiftLevel.visibility = View.VISIBLE
        } else {
            binding.itemChatGiftLevel.visibility = View.GONE
        }
        // messageData is a JSON string, parsed into GiftItem with Gson on every bind. Its name and
        // amount fill the content text, and its type picks the bubble background.
        val gift = GsonBuilder().create().fromJson(giftItem.messageData, GiftItem::class.java)
        // The inner format builds the gift-name sentence, and the outer one joins that sentence
        // with the amount.
        binding.tvGiftContent.text = String.format(
            context.getString(R.string.text_with_x_space_with_number),
            String.format(context.getString(R.string.send_gift_name_with_text), gift.name),
            gift.amount
        )
        binding.tvGiftSender.text = user?.displayName ?: ""
        binding.itemChatGiftAvatar.setOnClickListener {
            onProfileClickAction?.invoke(
                giftItem.user?.uid.toString(),
                giftItem.user?.displayName,
                null,
                giftItem.user?.profileImageUrl
            )
        }

        // Same pin layout as chat rows: old pins are cleared, and each new pin's width follows its
        // bitmap's aspect ratio.
        binding.itemChatPins.removeAllViews()
        val pinImageUrls = user?.pinImageUrls ?: listOf()
        for (pinImageUrl in pinImageUrls) {
            val defaultHeight = 14.getPx()
            val view = ImageView(context)
            view.layoutParams = LinearLayout.LayoutParams(0, defaultHeight)
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.itemChatPins.addView(view)

            ImageLoader.loadImage(context, pinImageUrl) { imageBitmap, width, height ->
                if (width > 0 && height > 0) {
                    val ratio = (width / (height * 1.0f))
                    val newWidth = (defaultHeight * ratio).toInt()
                    val lp = LinearLayout.LayoutParams(
                        newWidth, defaultHeight
                    )
                    lp.marginEnd = 3.getPx()
                    view.layoutParams = lp
                    view.setImageBitmap(imageBitmap)
                }
            }
        }

        // Only "premium" selects the second gradient; "link" and any other or null type use the
        // first.
        val drawable = when (gift.type) {
            "link" -> {
                R.drawable.vdo_chat_gift_round_gradient
            }

            "premium" -> {
                R.drawable.vdo_chat_gift_round_gradient_2
            }

            else -> {
                R.drawable.vdo_chat_gift_round_gradient
            }
        }
        binding.bgFrame.setBackgroundResource(drawable)

        // Same fandom badge rule as chat rows; the view is hidden when there is no pin or no
        // background image.
        user?.fandomPin?.takeIf { it.badgeBackgroundUrl != null }?.let {
            binding.pinView.setData(
                it.badgeBackgroundUrl ?: return@let,
                it.badgeIconUrl ?: "",
                it.fandomName ?: "",
                it.badgeCounterColor ?: "",
                it.vipCount ?: 1.toBigInteger(),
                it.fandomTextColor ?: ""
            )
            binding.pinView.visibility = View.VISIBLE
        } ?: run {
            binding.pinView.visibility = View.GONE
        }
    }

    private fun setupGiftText(holder: VdoChatGiftTextItemViewHolder, chatGiftTextItem: ChatGiftTextItem) {
        val context = holder.itemView.context
        val binding = holder.binding

        val user = chatGiftTextItem.user

        // Same frame priority as chat rows; the result also decides the avatar border below.
        val bgEffectImageUrl =
            if (!user?.paidFrame?.imageUrl.isNullOrBlank()) user?.paidFrame?.imageUrl else if (!user?.topFrame?.imageUrl.isNullOrBlank()) user?.topFrame?.imageUrl else if (!user?.levelDetail?.tag?.frame?.imageUrl.isNullOrBlank()) user?.levelDetail?.tag?.frame?.imageUrl else LeaderFrameUtils.getLeaderFrame(
                context, when (chatGiftTextItem.rankingNo) {
                    1 -> "top-spender-1"
                    2 -> "top-spender-2"
                    3 -> "top-spender-3"
                    else -> ""
                }
            )
        binding.itemChatGiftAvatar.setImage(
            context, user?.profileImageUrl, user?.agency?.badgeUrl, bgEffectImageUrl
        )
        val level = user?.levelDetail?.level
        val levelTag = user?.levelDetail?.tag
        if (level != null && levelTag != null) {
            binding.tvGiftLevel.setupLevelTag(
                level = level,
                backgroundColor1Text = levelTag.backgroundColor1,
                backgroundColor2Text = levelTag.backgroundColor2,
                borderColorText = levelTag.borderColor,
                textColorText = levelTag.textColor,
                iconImageUrl = levelTag.iconUrl,
                false
            )
            binding.tvGiftLevel.visibility = View.VISIBLE
        } else {
            binding.tvGiftLevel.visibility = View.GONE
        }
        // Without a frame image, the avatar gets the solid_3 border; with one, the border is
        // cleared to 0.
        if (bgEffectImageUrl.isNullOrBlank()) {
            binding.itemChatGiftAvatar.borderColor = 
                ContextCompat.getColor(
                    context, R.color.solid_3
                )
            
        } else {
            binding.itemChatGiftAvatar.borderColor = 0
        }
        // The gift image comes from the parsed messageData, and a null URL is passed on as an
        // empty string.
        val giftItem = GsonBuilder().create().fromJson(chatGiftTextItem.messageData, GiftItem::class.java)
        ImageLoader.setImage(context, giftItem.imageUrl ?: "", binding.ivGift)

        // Unlike the gift row, the visible text is the item's own message, not text built from the
        // parsed gift.
        binding.tvGiftContent.text = chatGiftTextItem.message
        binding.tvGiftContent.setOnCreateContextMenuListener { menu, v, menuInfo ->
            selectedMessage = chatGiftTextItem.message
            menu.add(
                Menu.NONE, R.string.copy, Menu.NONE, R.string.copy
            )
        }
        binding.tvGiftSender.text = user?.displayName ?: ""
        binding.itemChatGiftAvatar.setOnClickListener {
            onProfileClickAction?.invoke(
                user?.uid.toString(), user?.displayName, null, user?.profileImageUrl
            )
        }
    }

    private fun setupFollow(holder: VdoChatFollowItemViewHolder, followItem: ChatFollowItem) {
        val context = holder.itemView.context
        val binding = holder.binding
        binding.itemChatFollowName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_follower),
            null
        )

        val user = followItem.user

        // Same frame priority as chat rows.
        val bgEffectImageUrl =
            if (!user?.paidFrame?.imageUrl.isNullOrBlank()) user?.paidFrame?.imageUrl else if (!user?.topFrame?.imageUrl.isNullOrBlank()) user?.topFrame?.imageUrl else if (!user?.levelDetail?.tag?.frame?.imageUrl.isNullOrBlank()) user?.levelDetail?.tag?.frame?.imageUrl else LeaderFrameUtils.getLeaderFrame(
                context, when (followItem.rankingNo) {
                    1 -> "top-spender-1"
                    2 -> "top-spender-2"
                    3 -> "top-spender-3"
                    else -> ""
                }
            )
        binding.itemChatFollowAvatar.setImage(
            context, user?.profileImageUrl, user?.agency?.badgeUrl, bgEffectImageUrl
        )
        val level = user?.levelDetail?.level
        val levelTag = user?.levelDetail?.tag
        if (level != null && levelTag != null) {
            binding.itemChatFollowLevel.setupLevelTag(
                level = level,
                backgroundColor1Text = levelTag.backgroundColor1,
                backgroundColor2Text = levelTag.backgroundColor2,
                borderColorText = levelTag.borderColor,
                textColorText = levelTag.textColor,
                iconImageUrl = levelTag.iconUrl,
                false
            )
            binding.itemChatFollowLevel.visibility = View.VISIBLE
        } else {
            binding.itemChatFollowLevel.visibility = View.GONE
        }
        // A null follow message or display name shows as empty text, so a recycled holder never
        // keeps the previous row's text.
        binding.itemChatFollowContent.text = followItem.message ?: ""
        binding.itemChatFollowName.text = user?.displayName ?: ""
        binding.itemChatFollowAvatar.setOnClickListener {
            onProfileClickAction?.invoke(
                user?.uid.toString(), user?.displayName, null, user?.profileImageUrl
            )
        }
    }

    private fun setupInfo(holder: VdoChatInfoItemViewHolder, infoItem: ChatInfoItem) {
        val context = holder.itemView.context
        val binding = holder.binding
        // Info rows show the name with an info icon but, unlike the other user rows, set no level
        // tag, pins or avatar click.
        binding.itemChatInfoName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_chat_info),
            null
        )

        val user = infoItem.user

        val bgEffectImageUrl =
            if (!user?.paidFrame?.imageUrl.isNullOrBlank()) user?.paidFrame?.imageUrl else if (!user?.topFrame?.imageUrl.isNullOrBlank()) user?.topFrame?.imageUrl else if (!user?.levelDetail?.tag?.frame?.imageUrl.isNullOrBlank()) user?.levelDetail?.tag?.frame?.imageUrl else LeaderFrameUtils.getLeaderFrame(
                context, when (infoItem.rankingNo) {
                    1 -> "top-spender-1"
                    2 -> "top-spender-2"
                    3 -> "top-spender-3"
                    else -> ""
                }
            )
        binding.itemChatInfoAvatar.setImage(
            context, user?.profileImageUrl, user?.agency?.badgeUrl, bgEffectImageUrl
        )
        binding.itemChatInfoContent.text = infoItem.message ?: ""
        binding.itemChatInfoName.text = user?.displayName ?: ""
    }

    private fun setupLoadMore(holder: LoadMoreItemViewHolder) {
        // Passes the current listener, which may be null; in that case the row is left without a
        // click action.
        holder.itemView.setOnClickListener(loadMoreOnClickListener)
    }

    private fun setupAdminChat(holder: VdoChatAdminItemViewHolder, item: AdminChatItem) {
        val binding = holder.binding
        binding.itemChatAdminContent.text = item.message ?: ""
    }

    private fun setupEventBadge(holder: EventBadgeItemViewHolder, item: EventBadgeItem) {
        val context = holder.itemView.context
        // A missing badge image URL is passed as an empty string.
        ImageLoader.setImage(context, item.imageUrl ?: "", holder.ivBadge)

        holder.itemView.setOnClickListener {
            // Without a linkUrl, the badge opens a fixed default address.
            val link = item.linkUrl ?: "https://web.example"
            if (item.isRequireToken) {
                // For token-protected links, the token is fetched in a coroutine on
                // Dispatchers.IO. The token query parameter is added only when viewModel and its
                // token are both non-null; otherwise the bare link opens.
                MainScope().launch(Dispatchers.IO) {
                    val token = viewModel?.getWebAuthToken()
                    val builder = Uri.parse(link).buildUpon()
                    if (token != null) builder.appendQueryParameter("token", token)

                    builder.build()?.let {
                        it.openWebActivity(holder.itemView.context)
                    }
                }
            } else {
                Uri.parse(link)?.let {
                    it.openWebActivity(holder.itemView.context)
                }
            }
            // Runs straight after the click without waiting for the token fetch, and logs -1 when
            // the badge has no id.
            Analytics.instance.logTapLiveEvent(item.id ?: -1)
        }
    }

    fun setLoadMoreOnClickListener(listener: View.OnClickListener) {
        loadMoreOnClickListener = listener
    }
}
