/*
 * Recycler row with the increase-speaker view type; id defaults to 1.
 */
package lorleno.live_join_call.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class LiveJoinCallIncreaseSpeakerItem(
  val id: Int? = 1
) : BaseRecyclerViewItem(LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_INCREASE_SPEAKER)
