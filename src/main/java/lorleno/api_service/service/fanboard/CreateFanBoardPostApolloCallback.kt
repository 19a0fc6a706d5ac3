/*
 * Receives the Apollo result of the post-creation mutation and reports it through two
 * PillowCallback<Int> sinks. The id of the created post goes to responseCallback, and a transport
 * error or missing data goes to failureCallback wrapped in a PillowException.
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
import lorleno.graphql.CreateFanBoardPostMutation

class CreateFanBoardPostApolloCallback(
    private val failureCallback: PillowCallback<Int>,
    private val responseCallback: PillowCallback<Int>
) : ApolloCall.Callback<CreateFanBoardPostMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        // The error is recorded in Crashlytics first, so it is logged even if the caller drops it.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<CreateFanBoardPostMutation.Data>) {
        val data = response.data
        if (data != null) {
            // Gson parses the create_userboard field into a FanBoardResponseItem, and its id alone
            // becomes the result, alongside an empty list.
            val fanBoardResponseItem = Gson().fromJson(data.create_userboard(), FanBoardResponseItem::class.java)
            val result = PillowResponse(fanBoardResponseItem.id, listOf())
            responseCallback.onResponse(result)
        }
        else {
            // With no data there is no thrown error, so a new NullPointerException serves as the
            // cause.
            val nullDataException = NullPointerException()
            val exception = PillowException("Null Data", nullDataException)
            failureCallback.onFailure(exception)
        }
    }

}
