/*
 * Home list item tagged TYPE_NOTIFICATION_BANNER that wraps a NotificationBanner, which may be
 * null.
 */
package lorleno.home.model

import lorleno.api_service.model.NotificationBanner
import lorleno.ui_components.base.BaseRecyclerViewItem

data class NotificationBannerItem(
    var notificationBanner: NotificationBanner?
) : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_NOTIFICATION_BANNER)
