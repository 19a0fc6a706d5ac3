/*
 * Handles the room-summary query result. Non-null data has its room_summary value parsed by Gson
 * into a LiveSummary and sent to responseCallback. Transport failures and missing data go to the
 * other callback's onFailure.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.LiveSummary
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetRoomSummaryQuery

class RoomSummaryApolloCallback(
    private val callback: PillowCallback<LiveSummary?>,
    private val responseCallback: PillowCallback<LiveSummary?>
) : ApolloCall.Callback<GetRoomSummaryQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Only transport failures are recorded in Crashlytics. The null-data case below is not.
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetRoomSummaryQuery.Data>) {
        response.data?.let {
            // A null parse result passes through, so responseCallback can receive a PillowResponse
            // with null data, which its LiveSummary? type allows.
            val data = Gson().fromJson(it.room_summary(), LiveSummary::class.java)
            responseCallback.onResponse(PillowResponse(data, listOf()))
        } ?: run {
            // Unlike the like mutation, missing data is reported as a failure here rather than
            // replaced by a default.
            callback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
