/*
 * Opens a room screen from a LiveRoomInfo response. It picks an intent from Actions by the
 * response's source field and starts it with the stored Context.
 */
package lorleno.home.viewModel

import android.content.Context

import lorleno.actions.Actions
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

class OpenMyNotEndedLiveCallback(private val ctx: Context) : PillowCallback<LiveRoomInfo>() {
    override fun onResponse(response: PillowResponse<LiveRoomInfo>) {
        // Only "video" and "audio" start an activity, each passing the room id as a string. Any
        // other source, and any failure, leaves the screen unchanged.
        when (response.data.source) {
            "video" -> {
                ctx.startActivity(Actions.openVdoRoomIntent(ctx, response.data.id.toString()))
            }

            "audio" -> {
                ctx.startActivity(Actions.openMyLiveRoomIntent(ctx, response.data.id.toString()))
            }
        }

    }

    override fun onFailure(e: PillowException) {

    }

}
