/*
 * Receives the Apollo result of the reply mutation and turns it into a PillowResponse carrying the
 * created item's id for responseCallback. An Apollo error, or a response whose data is null, is
 * wrapped as a PillowException for failureCallback.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.FanBoardResponseItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.CreateBoardReplyMutation

class CreateFanBoardReplyApolloCallback(
    private val failureCallback: PillowCallback<Int>,
    private val responseCallback: PillowCallback<Int>
) : ApolloCall.Callback<CreateBoardReplyMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        // Crashlytics gets the raw ApolloException before it is wrapped for the caller.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<CreateBoardReplyMutation.Data>) {
        val data = response.data
        if (data != null) {
            // The reply's data is read from create_userboard_comment, the same field the comment
            // callback reads, and Gson parses it. Only the id is returned, with an empty list.
            val fanBoardResponseItem = Gson().fromJson(data.create_userboard_comment(), FanBoardResponseItem::class.java)
            val result = PillowResponse(fanBoardResponseItem.id, listOf())
            responseCallback.onResponse(result)
        }
        else {
            // A NullPointerException is created only to give the "Null Data" failure a cause.
            val nullDataException = NullPointerException()
            val exception = PillowException("Null Data", nullDataException)
            failureCallback.onFailure(exception)
        }
    }

}
