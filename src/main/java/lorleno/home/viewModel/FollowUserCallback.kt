/*
 * Swallows both the Boolean response and any PillowException. A follow request using it reports
 * neither success nor failure to anyone.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class FollowUserCallback : PillowCallback<Boolean>() {
    override fun onResponse(response: PillowResponse<Boolean>) {
        // No-op
    }
    
    override fun onFailure(e: PillowException) {
        // No-op
    }
}
