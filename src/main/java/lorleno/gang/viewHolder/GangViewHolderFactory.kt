/*
 * Turns a RecyclerView view type into a new row holder for the gang screen, with one holder class
 * for each listed GangRecyclerViewType constant. Each holder gets the parent through its
 * constructor.
 */
package lorleno.gang.viewHolder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lorleno.gang.model.GangRecyclerViewType
import lorleno.ui_components.viewHolder.EmptyItemViewHolder

/**
 * Makes the gang list's row holder for each GangRecyclerViewType; any other type gets the empty-state holder.
 */
object GangViewHolderFactory {

    /**
     * Its signature matches an adapter's onCreateViewHolder. An unknown view type does not throw
     * but falls through to EmptyItemViewHolder. If two constants share a value, the first matching
     * branch wins, so every constant must be distinct.
     */
    fun create(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return when (viewType) {
            GangRecyclerViewType.TYPE_GANG_COLOR_HEADER -> GangColorHeaderItemViewHolder(parent)
            GangRecyclerViewType.TYPE_GANG_COLOR_USER -> GangColorUserItemViewHolder(parent)
            GangRecyclerViewType.TYPE_GANG_COLOR_USER_EMPTY -> GangColorUserEmptyItemViewHolder(parent)
            GangRecyclerViewType.TYPE_GANG_CONDITION_HEADER -> GangConditionHeaderItemViewHolder(parent)
            GangRecyclerViewType.TYPE_GANG_CONDITION_TABLE_HEADER -> GangConditionTableHeaderItemViewHolder(parent)
            GangRecyclerViewType.TYPE_GANG_CONDITION_TABLE_DATA -> GangConditionTableDataItemViewHolder(parent)
            GangRecyclerViewType.TYPE_GANG_HEADER -> GangHeaderItemViewHolder(parent)
            GangRecyclerViewType.TYPE_GANG_HEADER_PROGRESS -> GangHeaderProgressItemViewHolder(parent)
            GangRecyclerViewType.TYPE_GANG_HEADER_TABS -> GangHeaderTabsItemViewHolder(parent)
            GangRecyclerViewType.TYPE_GANG_HEADER_USER -> GangHeaderUserItemViewHolder(parent)
            GangRecyclerViewType.TYPE_GANG_HISTORY_USER -> GangHistoryUserItemViewHolder(parent)
            else -> EmptyItemViewHolder(parent)
        }
    }
}
