/*
 * Drives a RecyclerView list that mixes notification rows, follower rows and date header rows,
 * choosing the holder and bind logic from each item's type code. Callers supply the list through
 * setRecyclerItem, which diffs it against the current one and holds the new list by reference, and
 * they must call setViewModel before the live-notification popup menu is used. Binding a
 * notification parses its JSON payload and sets a row click that opens a screen chosen by the
 * notification type string. Removal helpers edit the held list in place and send the matching
 * change notice, so the shown rows stay in step with recyclerList.
 */
package lorleno.notification.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import lorleno.actions.Actions
import lorleno.notification.R
import lorleno.notification.model.DateRecyclerViewItem
import lorleno.notification.model.FollowerRecyclerViewItem
import lorleno.notification.model.NotiData
import lorleno.notification.model.NotificationRecyclerViewItem
import lorleno.notification.model.NotificationRecyclerViewType
import lorleno.notification.viewHolder.DateItemViewHolder
import lorleno.notification.viewHolder.FollowerItemViewHolder
import lorleno.notification.viewHolder.NotificationItemViewHolder
import lorleno.notification.viewModel.NotificationViewModel
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class NotificationRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row; removals edit it in place, so the list passed to setRecyclerItem
     * is changed too.
     */
    private var recyclerList: MutableList<BaseRecyclerViewItem>? = ArrayList()
    /**
     * No-op default, so follower buttons do nothing until setOnFollowerItemClickListener supplies
     * a real listener.
     */
    private var followerListener: OnItemClickListener = object : OnItemClickListener {
        override fun followerBtnClick(item: FollowerRecyclerViewItem, holder: FollowerItemViewHolder) {
        }

        override fun deleteBtnClick(item: FollowerRecyclerViewItem, holder: FollowerItemViewHolder) {
        }
    }
    /**
     * Used only by the popup menu actions; if setViewModel was never called, those actions throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NotificationViewModel

    fun setRecyclerItem(newItemList: MutableList<BaseRecyclerViewItem>) {
        run {
            // With no list yet, every new item is announced as one range insert starting at
            // position 0.
            if (recyclerList == null) {
                recyclerList = newItemList
                notifyItemRangeInserted(0, newItemList.size)
            } else {
                val diffCall = object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = recyclerList?.size ?: 0
                    override fun getNewListSize(): Int = newItemList.size
                    // Both callbacks use equals, so an item whose fields changed counts as removed
                    // and re-inserted, not updated in place; for example old [A, B] and new [A, C,
                    // B] gives one insert at position 1.
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]
                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]
                    }
                }
                // The diff must run while recyclerList still holds the old list; the swap comes
                // after it and before the updates go out.
                val diffResult = DiffUtil.calculateDiff(diffCall)
                recyclerList = newItemList
                diffResult.dispatchUpdatesTo(this)
            }
        }
    }

    fun setOnFollowerItemClickListener(listener: OnItemClickListener) {
        followerListener = listener
    }

    override fun getItemCount() = recyclerList?.size ?: 0

    /**
     * A missing item yields -1, which onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int) = recyclerList?.get(position)?.type ?: -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NotificationRecyclerViewType.TYPE_NOTIFICATION -> NotificationItemViewHolder(parent)
            NotificationRecyclerViewType.TYPE_FOLLOWER -> FollowerItemViewHolder(parent)
            NotificationRecyclerViewType.TYPE_DATE -> DateItemViewHolder(parent)
            else -> throw NullPointerException("View Type $viewType doesn't match with any existing order detail type")
        }
    }

    /**
     * The casts hold because each holder was built from the same item's type code in
     * getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = recyclerList?.get(position)
        if (holder is NotificationItemViewHolder) {
            setupNotificationItem(item as NotificationRecyclerViewItem, holder)
        } else if (holder is DateItemViewHolder) {
            setupDate(item as DateRecyclerViewItem, holder)
        } else if (holder is FollowerItemViewHolder) {
            setupFollower(item as FollowerRecyclerViewItem, holder)
        }
    }

    private fun setupNotificationItem(notiItem: NotificationRecyclerViewItem, holder: NotificationItemViewHolder) {
        // Holders are recycled, so the more button is hidden on every bind; only the "new_live"
        // branch shows it again.
        holder.btnMore.visibility = View.GONE
        // The payload is parsed from the item's JSON string on every bind.
        val data = Gson().fromJson(notiItem.data, NotiData::class.java)
        holder.ivProfileImage.context?.let { context -> holder.ivProfileImage.setImage(context, data.imageUrl) }
        // Null or blank second image hides the photo view instead of leaving a recycled image in
        // place.
        if (data.secondImageUrl.isNullOrBlank()) {
            holder.ivPhoto.visibility = View.GONE
        } else {
            holder.ivPhoto.visibility = View.VISIBLE
            holder.ivPhoto.context?.let { context -> ImageLoader.setImage(context, data.secondImageUrl, holder.ivPhoto) }
        }
        val bodyText = "${notiItem.title} : ${notiItem.body}"
        val spannableString = SpannableString(bodyText)
        // Bold covers only the title part; for title "Ann" and body "hi" the text is "Ann : hi"
        // and characters 0 to 3 are bold, while a null title gives an end index of 0 and so no
        // bold.
        val endIdx = notiItem.title?.length ?: 0
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, endIdx, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        holder.tvTitle.text = spannableString
        // This fallback text stays when the item has no durationFromNow; otherwise it becomes the
        // count plus the suffix string.
        var createTimeText = holder.tvCreateTime.context?.getString(R.string.suffix_less_than_min)
        notiItem.durationFromNow?.let {
            createTimeText = "${it.duration} ${holder.tvCreateTime.context?.getString(it.suffixResID)}"
        }
        holder.tvCreateTime.text = createTimeText

        // Clears any click left from a recycled row, so types matched by no branch below stay
        // unclickable.
        holder.itemView.setOnClickListener(null)
        notiItem.notiType?.let {
            when (it) {
                "new_userboard" -> holder.itemView.setOnClickListener {
                    // Each branch opens its screen only when the needed id is in the payload; with
                    // it missing, the click does nothing.
                    data.userboardId?.let { id ->
                        (holder.itemView.context as Activity).startActivity(Actions.openFanboardPostIntent(holder.itemView.context, id.toInt()))
                    }
                }
                "new_userboard_comment" -> holder.itemView.setOnClickListener {
                    data.userboardCommentId?.let { id ->
                        (holder.itemView.context as Activity).startActivity(Actions.openFanboardCommentIntent(holder.itemView.context, -1, id.toInt()))
                    }
                }
                "new_userboard_reply_comment" -> holder.itemView.setOnClickListener {
                    data.refCommentId?.let { id ->
                        (holder.itemView.context as Activity).startActivity(Actions.openFanboardCommentIntent(holder.itemView.context, -1, id.toInt()))
                    }
                }
                "new_podcast_gift", "new_podcast_comment" -> holder.itemView.setOnClickListener {
                    // Gift and comment notices open the cast with extra arguments, while
                    // "new_podcast" below uses the shorter call.
                    data.podcastId?.let { id ->
                        val isLive = if (data.podcastUserUid != null) (data.podcastUserUid == notiItem.user?.uid) else false
                        (holder.itemView.context as Activity).startActivity(Actions.openCastIntent(holder.itemView.context, id, isLive, null, null, null, true))
                    }
                }
                "cashout_ready", "cashout_approved", "cashout_rejected", "cashout_waiting_approval", "upload_failed" -> {
                    holder.ivProfileImage.context?.let { context -> holder.ivProfileImage.setImage(context, data.imageUrl) }
                    holder.itemView.setOnClickListener {
                        (holder.itemView.context as Activity).startActivity(Actions.openMyGiftIntent(holder.itemView.context))
                    }
                }
                "new_podcast" -> holder.itemView.setOnClickListener {
                    data.podcastId?.let { id ->
                        val isLive = if (data.podcastUserUid != null) (data.podcastUserUid == notiItem.user?.uid) else false
                        (holder.itemView.context as Activity).startActivity(Actions.openCastIntent(holder.itemView.context, id, isLive))
                    }
                }
                "top_creator" -> holder.itemView.setOnClickListener {
                    (holder.itemView.context as Activity).startActivity(Actions.openTopCreatorIntent(holder.itemView.context))
                }
                "new_live" -> {
                    // The click passes liveId straight through, with no null check here unlike the
                    // other branches.
                    holder.itemView.setOnClickListener {
                        (holder.itemView.context as Activity).startActivity(Actions.openLiveRoomIntent(holder.itemView.context, data.liveId))
                    }
                    holder.btnMore.setOnClickListener {
                        // Without an AppCompatActivity there is no fragment manager to show the
                        // menu, so the click is ignored.
                        val activity = holder.itemView.context as? AppCompatActivity
                        activity ?: return@setOnClickListener
                        val list = ArrayList<ItemPopupMenu>()
                        list.add(ItemPopupMenu(menuTitle = activity.getString(R.string.hide_this_notification),
                                onClickListener = View.OnClickListener {
                                    // The server-side delete needs the notification id, but the
                                    // row is removed locally even when the id is null.
                                    notiItem.id?.let { id ->
                                        viewModel.deleteNoti(id.toInt())
                                    }
                                    // layoutPosition is read at click time, so it reflects rows
                                    // removed since this holder was bound.
                                    removeNotiAt(holder.layoutPosition)
                                }))
                        // The name slot of the format string is filled with an empty string.
                        list.add(ItemPopupMenu(menuTitle = String.format(activity.getString(R.string.turn_off_all_from_x), ""),
                                onClickListener = View.OnClickListener {
                                    // Turning off a live user's notices happens only when both the
                                    // notification id and liveUserUid are present.
                                    notiItem.id?.let { id ->
                                        data.liveUserUid?.let {
                                            viewModel.turnOffNotiFrom(it)
                                        }
                                        viewModel.deleteNoti(id.toInt())
                                    }
                                    removeNotiAt(holder.layoutPosition)
                                }))
                        PopupMenuDialogFragment(list).show(activity.supportFragmentManager, "MorePopupMenuDialogFragment")
                    }
                    holder.btnMore.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupDate(dateItem: DateRecyclerViewItem, holder: DateItemViewHolder) {
        holder.tvDate.text = StrFormatter.prettyDateFormat(dateItem.date)
    }

    private fun setupFollower(followerItem: FollowerRecyclerViewItem, holder: FollowerItemViewHolder) {
        holder.ivAvatar.context?.let { context ->
            holder.ivAvatar.setImage(context, followerItem.user?.profileImageUrl)
        }
        holder.tvDisplayName.text = followerItem.user?.displayName ?: ""
        // The format string gets the tag name, or an empty string when the user or tag is missing.
        holder.tvTagline.text = holder.tvTagline.context?.getString(R.string.tag_user_format)?.format(followerItem.user?.tagName
                ?: "")
        // A followed user shows only the following button; anyone else, including a null user,
        // shows follow and delete instead.
        if (followerItem.user?.isFollowing == true) {
            holder.btnFollow.visibility = View.GONE
            holder.btnDelete.visibility = View.GONE
            holder.btnFollowing.visibility = View.VISIBLE
        } else {
            holder.btnFollow.visibility = View.VISIBLE
            holder.btnDelete.visibility = View.VISIBLE
            holder.btnFollowing.visibility = View.GONE
        }
        holder.btnFollow.setOnClickListener {
            followerListener.followerBtnClick(followerItem, holder)
        }
        holder.btnDelete.setOnClickListener {
            followerListener.deleteBtnClick(followerItem, holder)
        }
        // One listener opens the profile from the avatar, the name and the tagline alike.
        val clickListener = View.OnClickListener {
            holder.itemView.context.startActivity(Actions.openProfileByUidIntent(holder.itemView.context, followerItem.user?.uid.toString()))
        }
        holder.ivAvatar.setOnClickListener(clickListener)
        holder.tvDisplayName.setOnClickListener(clickListener)
        holder.tvTagline.setOnClickListener(clickListener)
    }

    /**
     * Removes a single row and announces it as a single removal, leaving neighbouring date headers
     * as they are.
     */
    private fun removeNotiAt(layoutPosition: Int) {
        recyclerList?.removeAt(layoutPosition)
        notifyItemRemoved(layoutPosition)
    }

    //TODO ยังไม่เขียนในวิธีที่ generic
    fun removeFollowerAt(layoutPosition: Int) {
        // Stays false when the previous index is out of range, such as for position 0.
        var hasDateHeader = false
        // a missing next item counts as the end of the section
        var hasDateTail = true
        try {
            hasDateHeader = recyclerList?.get(layoutPosition - 1) is DateRecyclerViewItem
        } catch (e: IndexOutOfBoundsException) {
        }
        try {
            hasDateTail = recyclerList?.get(layoutPosition + 1) is DateRecyclerViewItem
        } catch (e: IndexOutOfBoundsException) {
        }
        // A follower between two headers, or between a header and the end, is the only row in its
        // section; for [Date, F, Date] and position 1 both flags are true, the first removal at 0
        // drops the header, F shifts to 0, and the second removal drops it, leaving [Date].
        if (hasDateHeader && hasDateTail) {
            // ลบและยุบ section นั้น
            recyclerList?.removeAt(layoutPosition - 1)
            recyclerList?.removeAt(layoutPosition - 1)
            // Two rows were removed, so the whole list is refreshed rather than sending one item
            // removal.
            notifyDataSetChanged()
        } else {
            try {
                // An out-of-range position throws here and is swallowed, so nothing is removed or
                // notified.
                recyclerList?.removeAt(layoutPosition)
                notifyItemRemoved(layoutPosition)
            } catch (e: Exception) {
            }
        }

    }

    fun setViewModel(viewModel: NotificationViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Implemented by the screen hosting this adapter; it gets the bound item and holder so it can
     * update that row.
     */
    interface OnItemClickListener {
        fun followerBtnClick(item: FollowerRecyclerViewItem, holder: FollowerItemViewHolder)
        fun deleteBtnClick(item: FollowerRecyclerViewItem, holder: FollowerItemViewHolder)
    }
}
