/*
 * Keeps this device's Firebase Cloud Messaging token known to the backend: registration uploads
 * it, and unregistration asks the server to remove it. Each entry point fetches the token
 * asynchronously and passes the finished task to a handler, which stops on failure or a null token
 * before calling the shared API service.
 */
package lorleno.fcm

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.push_notification.IPushNotificationApiService
import lorleno.api_service.service.push_notification.PushNotificationApiService
import lorleno.auth.AuthService

object FcmUtils {

    private val apiService: IPushNotificationApiService = PushNotificationApiService()

    fun registerFCM() {
        if (AuthService.isLogin()) {
            // Without an executor the listener runs on the main thread, after registerFCM has
            // already returned.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(::onRegisterTokenComplete)
        }
    }

    private fun onRegisterTokenComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            return
        }

        // A failed task or a missing token ends here silently, and nothing retries until
        // registerFCM is called again.
        val token = task.result ?: return
        // Both callbacks are empty, so the server's success or failure is not reported to anyone.
        apiService.pushNotificationCreateToken(token, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    fun unRegisterFCM() {
        // Unlike registerFCM, this fetches the token without checking login. The listener runs where the task
        // completes, so the removal goes out before the log-out that follows this call signs the user out.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(Runnable::run, ::onUnregisterTokenComplete)
    }

    private fun onUnregisterTokenComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            return
        }

        val token = task.result ?: return
        apiService.pushNotificationRemoveToken(token, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

}
