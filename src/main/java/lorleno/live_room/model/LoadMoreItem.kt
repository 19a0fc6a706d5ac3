/*
 * Load-more row for a list, tagged TYPE_LOAD_MORE and carrying an optional name that defaults to
 * null.
 */
package lorleno.live_room.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class LoadMoreItem(
    val name: String? = null
) : BaseRecyclerViewItem(LiveRoomRecyclerViewType.TYPE_LOAD_MORE)
