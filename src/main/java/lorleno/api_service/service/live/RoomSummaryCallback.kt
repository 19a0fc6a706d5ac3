/*
 * Handles the result of a GetRoomSummaryQuery by parsing its room_summary JSON with Gson into a
 * LiveSummary. Successes and failures go to two separate callbacks. Parsed summaries go to
 * summaryCallback. Transport errors and responses without data go to callback, whose type
 * parameter is a wildcard because it only receives failures. Transport errors are also recorded in
 * Crashlytics before they are reported.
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

class RoomSummaryCallback(
    private val callback: PillowCallback<*>,
    private val summaryCallback: PillowCallback<LiveSummary?>
) : ApolloCall.Callback<GetRoomSummaryQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Recording happens before the caller is told, so the crash log has the exception even if
        // the caller's handler throws.
        FirebaseCrashlytics.getInstance().recordException(e)
        // Unlike the other Apollo handlers, the whole ApolloException is kept as the cause, not
        // just its inner cause.
        val exception = PillowException(e.message, e)
        this.callback.onFailure(exception)
    }

    override fun onResponse(response: Response<GetRoomSummaryQuery.Data>) {
        val responseData = response.data
        if (responseData != null) {
            // room_summary() is treated as a JSON string and deserialised into LiveSummary through
            // Gson reflection.
            val data: LiveSummary = Gson().fromJson(responseData.room_summary(), LiveSummary::class.java)
            // The summary is sent with an empty error list; any GraphQL errors in the response are
            // not passed along.
            this.summaryCallback.onResponse(PillowResponse(data, listOf()))
        } else {
            // A response without data is reported as a failure on the general callback with a
            // fresh NullPointerException as its cause, not as an empty summary.
            val nullException = PillowException("Null Data", NullPointerException())
            this.callback.onFailure(nullException)
        }
    }
}
