/*
 * A notification list row combining an id, type, title, body, payload text, a formatted duration
 * from now and a UserInfo, tagged with the notification type constant.
 */
package lorleno.notification.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

data class NotificationRecyclerViewItem(
    val id: Int? = null,
    val notiType: String? = null,
    val title: String? = null,
    val body: String? = null,
    val data: String? = null,
    val durationFromNow: StrFormatter.StrDurationWrapper? = null,
    val user: UserInfo? = null
): BaseRecyclerViewItem(
    type = NotificationRecyclerViewType.TYPE_NOTIFICATION
)
