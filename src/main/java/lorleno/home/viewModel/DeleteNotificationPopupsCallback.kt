/*
 * Discards both the Int response and any PillowException. Calls using it get no success handling,
 * error reporting or retry from this class.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class DeleteNotificationPopupsCallback : PillowCallback<Int>() {
    override fun onResponse(response: PillowResponse<Int>) {
        // No op
    }
    
    override fun onFailure(e: PillowException) {
        // No op
    }
}
