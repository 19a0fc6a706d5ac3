/*
 * Shows a list of mixed rows (profile, total-coin progress and rank entries) in a RecyclerView.
 * Each item's type value picks the view holder in onCreateViewHolder. onBindViewHolder casts the
 * item to the model that matches the holder and passes both to one of the setup methods.
 * setRecyclerItem replaces the backing list and uses DiffUtil to tell the adapter which rows
 * changed.
 */
package lorleno.user_rank.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.user_rank.R
import lorleno.user_rank.model.ProfileRecyclerViewItem
import lorleno.user_rank.model.RankRecyclerViewItem
import lorleno.user_rank.model.RankRecyclerViewType
import lorleno.user_rank.model.TotalCoinRecyclerViewItem
import lorleno.user_rank.viewHolder.ProfileItemViewHolder
import lorleno.user_rank.viewHolder.RankItemViewHolder
import lorleno.user_rank.viewHolder.TotalCoinItemViewHolder
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class RankRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Backing list for every count, type and bind lookup; setRecyclerItem swaps it for the caller's
   * list.
   */
  private var recyclerList: List<BaseRecyclerViewItem>? = mutableListOf()

  override fun getItemCount(): Int {
    return recyclerList?.size ?: 0
  }

  /**
   * A null list entry yields -1, which onCreateViewHolder rejects by throwing.
   */
  override fun getItemViewType(position: Int): Int {
    val item = recyclerList?.get(position)
    val type = item?.type
    return type ?: -1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      RankRecyclerViewType.TYPE_PROFILE -> {
        ProfileItemViewHolder(parent)
      }
      RankRecyclerViewType.TYPE_COIN -> {
        TotalCoinItemViewHolder(parent)
      }
      RankRecyclerViewType.TYPE_RANK -> {
        RankItemViewHolder(parent)
      }
      else -> throw NullPointerException(
          "View Type $viewType doesn't match with any existing order detail type")
    }
  }

  /**
   * The casts rely on each item's type matching its holder; a mismatch throws ClassCastException.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = recyclerList?.get(position)
    when (holder) {
      is ProfileItemViewHolder -> {
        setupProfile(holder, item as ProfileRecyclerViewItem)
      }
      is TotalCoinItemViewHolder -> {
        setupTotalCoin(holder, item as TotalCoinRecyclerViewItem)
      }
      is RankItemViewHolder -> {
        setupRank(holder, item as RankRecyclerViewItem)
      }
    }
  }

  /**
   * With a null list every new row is reported as inserted from 0; otherwise the old and new lists
   * are diffed.
   */
  fun setRecyclerItem(newItemList: List<BaseRecyclerViewItem>) {
    if (recyclerList == null) {
      recyclerList = newItemList
      notifyItemRangeInserted(0, newItemList.size)
    } else {
      val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
          return recyclerList?.size ?: 0
        }

        override fun getNewListSize(): Int {
          return newItemList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
          // Items count as the same row only when they are equal as whole objects.
          return recyclerList?.get(oldItemPosition) == newItemList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
          val item = recyclerList?.get(oldItemPosition)
          val newItem = newItemList[newItemPosition]

          // Rows of different types never match; same-type rows compare only their model field
          // (userInfo, totalCoin or rank), and any other item class counts as changed.
          return if (item?.type == newItem.type) {
            when (item) {
              is ProfileRecyclerViewItem -> run {
                item.userInfo == (newItem as? ProfileRecyclerViewItem)?.userInfo
              }
              is TotalCoinRecyclerViewItem -> run {
                item.totalCoin == (newItem as? TotalCoinRecyclerViewItem)?.totalCoin
              }
              is RankRecyclerViewItem -> run {
                item.rank == (newItem as? RankRecyclerViewItem)?.rank
              }
              else -> {
                false
              }
            }
          } else {
            false
          }
        }
      })
      // The swap comes after calculateDiff, whose callbacks must read the old list, and before
      // dispatch, so rebinds see the new items.
      recyclerList = newItemList
      result.dispatchUpdatesTo(this)
      notifyDataSetChanged()
    }
  }

  private fun setupProfile(holder: ProfileItemViewHolder, item: ProfileRecyclerViewItem) {
    val profileAvatar = holder.profileAvatar
    val context = holder.itemView.context
    val profileImageUrl = item.userInfo?.profileImageUrl
    val agencyBadgeUrl = item.userInfo?.agency?.badgeUrl
    // A paid frame takes precedence over the level frame
    val frameImageUrl = item.userInfo?.paidFrame?.imageUrl ?: item.userInfo?.levelDetail?.tag?.frame?.imageUrl
    profileAvatar.setImage(context, profileImageUrl, agencyBadgeUrl, frameImageUrl)
    holder.tvDisplayName.text = item.userInfo?.displayName
    // A missing tag name clears the text so a recycled holder shows no stale tag.
    item.userInfo?.tagName?.let {
      holder.tvTagName.text = String.format(holder.tvTagName.context.getString(R.string.tag_user_format), it)
    } ?: kotlin.run {
      holder.tvTagName.text = ""
    }
    val tierName = item.userInfo?.tier?.name
    // The rank block is shown only when a tier name exists; a missing rank image URL is passed as
    // an empty string.
    if (tierName != null) {
      ImageLoader.setImage(holder.itemView.context, item.userInfo?.rank?.imageUrl ?: "", holder.ivRank)
      holder.tvRank.text = item.userInfo?.tier?.name
      holder.layoutRank.visibility = View.VISIBLE
    } else {
      holder.layoutRank.visibility = View.GONE
    }
  }

  private fun setupTotalCoin(holder: TotalCoinItemViewHolder, item: TotalCoinRecyclerViewItem) {
    holder.tvTotalCoin.text = StrFormatter.decimal(item.totalCoin ?: 0)

    // Example: minCoins 1000, maxCoins 5000 and totalCoin 2500 give a progress of 1500 out of a
    // max of 4000.
    holder.progressRank.max = (item.currentRank?.maxCoins ?: 0) - (item.currentRank?.minCoins ?: 0)
    // A null totalCoin gives progress 0, whatever the rank bounds.
    holder.progressRank.progress = item.totalCoin?.let { it - (item.currentRank?.minCoins ?: 0) } ?: 0

    // Each rank icon is hidden when its image URL is null, and shown again when a later bind has
    // one.
    item.currentRank?.imageUrl?.let {
      ImageLoader.setImage(holder.itemView.context, it, holder.ivCurrentRank)
      holder.ivCurrentRank.visibility = View.VISIBLE
    } ?: kotlin.run {
      holder.ivCurrentRank.visibility = View.GONE
    }

    item.nextRank?.imageUrl?.let {
      ImageLoader.setImage(holder.itemView.context, it, holder.ivNextRank)
      holder.ivNextRank.visibility = View.VISIBLE
    } ?: kotlin.run {
      holder.ivNextRank.visibility = View.GONE
    }
  }

  private fun setupRank(holder: RankItemViewHolder, item: RankRecyclerViewItem) {
    ImageLoader.setImage(holder.ivRank.context, item.rank?.imageUrl ?: "", holder.ivRank)
    holder.tvRankName.text = item.rank?.name ?: ""

    // Both bounds are formatted even when null; the string resource joins them as a range, such as
    // min and max coins around a dash.
    val minCoinText = StrFormatter.decimal(item.rank?.minCoins)
    val maxCoinText = StrFormatter.decimal(item.rank?.maxCoins)
    holder.tvRankRange.text = String.format(holder.tvRankRange.context.getString(R.string.string_dash_string_coins),
        minCoinText,
        maxCoinText)
  }
}
