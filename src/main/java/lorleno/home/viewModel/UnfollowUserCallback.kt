/*
 * Callback for unfollow requests that discards both the result and any failure, so the caller gets
 * no feedback.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class UnfollowUserCallback : PillowCallback<Boolean>() {
    override fun onResponse(response: PillowResponse<Boolean>) {}
    override fun onFailure(e: PillowException) {}
}
