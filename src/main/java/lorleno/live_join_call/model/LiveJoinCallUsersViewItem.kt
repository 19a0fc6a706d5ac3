/*
 * Container row holding a list of child recycler items.
 */
package lorleno.live_join_call.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class LiveJoinCallUsersViewItem(
  val viewType: Int,
) : BaseRecyclerViewItem(viewType) {
  /**
   * A body var that starts empty and is left out of data-class equality.
   */
  var items: List<BaseRecyclerViewItem> = emptyList()
}
