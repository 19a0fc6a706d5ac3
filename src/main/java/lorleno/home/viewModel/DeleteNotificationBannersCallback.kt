/*
 * Ignores both the Int response and any PillowException. A request given this callback is
 * fire-and-forget: its result and errors are neither reported nor retried.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class DeleteNotificationBannersCallback : PillowCallback<Int>() {
    override fun onResponse(response: PillowResponse<Int>) {
        // No op
    }
    
    override fun onFailure(e: PillowException) {
        // No op
    }
}
