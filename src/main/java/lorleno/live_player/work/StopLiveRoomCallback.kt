/*
 * Forwards the LiveSummary returned by a request into the service's liveSummary LiveData and does
 * nothing on failure.
 */
package lorleno.live_player.work

import lorleno.api_service.model.LiveSummary
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

internal class StopLiveRoomCallback(val service: LiveServiceManager) : PillowCallback<LiveSummary>() {

  override fun onResponse(response: PillowResponse<LiveSummary>) {
    // postValue may be called from any thread, and observers receive the value on the main thread.
    service.liveSummary.postValue(response.data)
  }

  override fun onFailure(e: PillowException) {
  }
}
