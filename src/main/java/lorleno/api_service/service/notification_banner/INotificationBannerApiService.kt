/*
 * Declares asynchronous fetch and delete calls for notification banners and popups, each
 * delivering its result through a PillowCallback rather than a return value.
 */
package lorleno.api_service.service.notification_banner

import lorleno.api_service.model.NotificationBanner
import lorleno.api_service.model.response.PillowCallback

interface INotificationBannerApiService {
    fun getNotificationBanners(uid: String, callback: PillowCallback<List<NotificationBanner>>)
    /**
     * Takes a whole batch of ids in one call and reports a single Int.
     */
    fun deleteNotificationBanners(id: List<Int>, callback: PillowCallback<Int>)
    fun getNotificationPopups(uid: String, callback: PillowCallback<List<NotificationBanner>>)
    fun deleteNotificationPopups(id: List<Int>, callback: PillowCallback<Int>)
}
