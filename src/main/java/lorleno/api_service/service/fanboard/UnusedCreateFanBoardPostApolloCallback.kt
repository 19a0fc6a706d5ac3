/*
 * Handles the Apollo result of CreateFanBoardPostMutation the same way
 * CreateFanBoardPostApolloCallback does. The created post's id goes to responseCallback, while an
 * Apollo error or a data-less response is wrapped as a PillowException for failureCallback.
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

class UnusedCreateFanBoardPostApolloCallback(
    private val failureCallback: PillowCallback<Int>,
    private val responseCallback: PillowCallback<Int>
) : ApolloCall.Callback<CreateFanBoardPostMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        // The error is recorded in Crashlytics first, independent of how failureCallback reacts.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<CreateFanBoardPostMutation.Data>) {
        val data = response.data
        if (data != null) {
            // The create_userboard field is parsed by Gson, and only the resulting item's id is
            // returned, paired with an empty list.
            val fanBoardResponseItem = Gson().fromJson(data.create_userboard(), FanBoardResponseItem::class.java)
            val result = PillowResponse(fanBoardResponseItem.id, listOf())
            responseCallback.onResponse(result)
        }
        else {
            // There is no thrown error when data is null, so a new NullPointerException is created
            // as the cause.
            val nullDataException = NullPointerException()
            val exception = PillowException("Null Data", nullDataException)
            failureCallback.onFailure(exception)
        }
    }

}
