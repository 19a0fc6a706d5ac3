/*
 * Holds a received-badge feed entry, tagged RECEIVED_BADGE_FEED; its id is a String, unlike the
 * Int ids of the other badge items.
 */
package lorleno.achievement.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class ReceivedBadgeFeedViewItem(val id: String?,
                                     val imageUrl: String?,
                                     val title: String?,
                                     val desc: String?) : BaseRecyclerViewItem(
    AchievementBadgeRecyclerViewType.RECEIVED_BADGE_FEED)
