/*
 * Declares calls that add or remove a Firebase push token, each reporting a Boolean result through
 * the given PillowCallback.
 */
package lorleno.api_service.service.push_notification

import lorleno.api_service.model.response.PillowCallback

interface IPushNotificationApiService {
    fun pushNotificationCreateToken(
        firebaseToken: String,
        callback: PillowCallback<Boolean>,
    )

    fun pushNotificationRemoveToken(
        firebaseToken: String,
        callback: PillowCallback<Boolean>,
    )
}
