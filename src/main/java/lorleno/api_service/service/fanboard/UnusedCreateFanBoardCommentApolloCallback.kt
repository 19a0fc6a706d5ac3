/*
 * Handles the Apollo result of CreateBoardCommentMutation the same way
 * CreateFanBoardCommentApolloCallback does. The created item's id, parsed from the response, goes
 * to responseCallback, and an Apollo error or null data reaches failureCallback as a
 * PillowException.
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
import lorleno.graphql.CreateBoardCommentMutation

class UnusedCreateFanBoardCommentApolloCallback(
    private val failureCallback: PillowCallback<Int>,
    private val responseCallback: PillowCallback<Int>
) : ApolloCall.Callback<CreateBoardCommentMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        // The Crashlytics record is made before wrapping, so logging does not depend on what the
        // caller does.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<CreateBoardCommentMutation.Data>) {
        val data = response.data
        if (data != null) {
            // Gson turns create_userboard_comment into a FanBoardResponseItem, and its id becomes
            // the result, with an empty list beside it.
            val fanBoardResponseItem = Gson().fromJson(data.create_userboard_comment(), FanBoardResponseItem::class.java)
            val result = PillowResponse(fanBoardResponseItem.id, listOf())
            responseCallback.onResponse(result)
        }
        else {
            // The "Null Data" failure has no thrown error, so a fresh NullPointerException is made
            // to be its cause.
            val nullDataException = NullPointerException()
            val exception = PillowException("Null Data", nullDataException)
            failureCallback.onFailure(exception)
        }
    }

}
