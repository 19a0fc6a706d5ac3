package lorleno.api_service.service.notification

import lorleno.api_service.model.NotificationItem
import lorleno.api_service.model.response.PillowCallback

/**
 * Each call is asynchronous and reports only through the given callback; none of these methods
 * returns a value.
 */
interface INotificationApiService {
    /**
     * Get all live notification
     *
     * [Callback] [callback]
     */
    fun getMyLiveNotification(callback: PillowCallback<List<NotificationItem>>)

    /**
     * Get all activity notification
     *
     * [Callback] [callback]
     */
    fun getMyActivityNotification(callback: PillowCallback<List<NotificationItem>>)

    /**
     * Delete the notification with [notiId]; the callback receives the number of affected rows
     *
     * [Callback] [callback]
     */
    fun deleteMyNotification(notiId: Int, callback: PillowCallback<Int>)

}
