/*
 * Receives the Apollo result of the comment-creation mutation and reports it through two
 * PillowCallback<Int> sinks. The new item's id goes to responseCallback, while a transport error
 * or a response without data goes to failureCallback as a PillowException.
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

class CreateFanBoardCommentApolloCallback(
    private val failureCallback: PillowCallback<Int>,
    private val responseCallback: PillowCallback<Int>
) : ApolloCall.Callback<CreateBoardCommentMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        // The error is logged to Crashlytics before it is wrapped, so it is recorded whatever
        // failureCallback does with it.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<CreateBoardCommentMutation.Data>) {
        val data = response.data
        if (data != null) {
            // Gson maps the returned field onto FanBoardResponseItem, and only its id is passed
            // on, paired with an empty list.
            val fanBoardResponseItem = Gson().fromJson(data.create_userboard_comment(), FanBoardResponseItem::class.java)
            val result = PillowResponse(fanBoardResponseItem.id, listOf())
            responseCallback.onResponse(result)
        }
        else {
            // An absent data block throws nothing, so a new NullPointerException is created to
            // give the "Null Data" failure a cause.
            val nullDataException = NullPointerException()
            val exception = PillowException("Null Data", nullDataException)
            failureCallback.onFailure(exception)
        }
    }

}
