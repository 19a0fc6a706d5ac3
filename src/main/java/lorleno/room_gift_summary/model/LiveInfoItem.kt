/*
 * Header row with the room's cover image, title and host display name.
 */
package lorleno.room_gift_summary.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class LiveInfoItem(val coverPhotoUrl: String? = null,
                        val title: String? = null,
                        val displayName: String? = null) : BaseRecyclerViewItem(GiftSummaryRecyclerViewType.TYPE_LIVE_INFO)
