/*
 * Receives the Int result of a request and takes no action on either a response or a failure.
 */
package lorleno.live_player.work

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

internal class SetLiveMaxSpeakerCallback : PillowCallback<Int>() {

  override fun onFailure(e: PillowException) {
  }

  override fun onResponse(response: PillowResponse<Int>) {
  }
}
