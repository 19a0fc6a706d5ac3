/*
 * A list row holding an optional date, tagged with the date view type.
 */
package lorleno.notification.model

import java.util.Date

import lorleno.ui_components.base.BaseRecyclerViewItem

data class DateRecyclerViewItem(
    val date: Date? = null
): BaseRecyclerViewItem(
    type = NotificationRecyclerViewType.TYPE_DATE
)
