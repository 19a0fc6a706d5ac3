/*
 * Handles the Apollo result of CreateBoardReplyMutation the same way
 * CreateFanBoardReplyApolloCallback does. The created item's id goes to responseCallback, and an
 * Apollo error or null data goes to failureCallback as a PillowException.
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

class UnusedCreateFanBoardReplyApolloCallback(
    private val failureCallback: PillowCallback<Int>,
    private val responseCallback: PillowCallback<Int>
) : ApolloCall.Callback<CreateBoardReplyMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        // Crashlytics receives the raw ApolloException before it is wrapped.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<CreateBoardReplyMutation.Data>) {
        val data = response.data
        if (data != null) {
            // As in the other reply callback, the id comes from the create_userboard_comment
            // field, parsed by Gson into a FanBoardResponseItem, with an empty list alongside.
            val fanBoardResponseItem = Gson().fromJson(data.create_userboard_comment(), FanBoardResponseItem::class.java)
            val result = PillowResponse(fanBoardResponseItem.id, listOf())
            responseCallback.onResponse(result)
        }
        else {
            // A new NullPointerException is created only so the "Null Data" failure carries a
            // cause.
            val nullDataException = NullPointerException()
            val exception = PillowException("Null Data", nullDataException)
            failureCallback.onFailure(exception)
        }
    }

}
