/*
 * A follower list row carrying a target uid, creation time and user details, tagged with the
 * follower type constant.
 */
package lorleno.notification.model

import java.util.Date

import lorleno.ui_components.base.BaseRecyclerViewItem

data class FollowerRecyclerViewItem(
    val targetUid: String? = null,
    val createdAt: Date? = null,
    val user: FollowerUser? = null
): BaseRecyclerViewItem(
    type = NotificationRecyclerViewType.TYPE_FOLLOWER
)
