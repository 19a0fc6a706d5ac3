/*
 * Wraps one optional user row with whatever view type the caller picks.
 */
package lorleno.live_join_call.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class LiveJoinCallUserViewItem(
  val viewType: Int,
  val item: LiveJoinCallUserItem?
) : BaseRecyclerViewItem(viewType)
