/*
 * Reduces the Apollo result of the post-delete mutation to a Boolean for the caller. Apollo errors
 * and responses with null data go to callback. Any response carrying data goes to resultCallback
 * as a PillowResponse with an empty second list.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.DeleteBoardPostMutation

class DeleteFanboardPostMutationCallback(
    private val callback: PillowCallback<Boolean>,
    private val resultCallback: PillowCallback<Boolean>
) : ApolloCall.Callback<DeleteBoardPostMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The original ApolloException is kept as the cause of the wrapped error.
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<DeleteBoardPostMutation.Data>) {
        // A null delete_userboard_by_pk field is read as false, so a response with data always
        // reaches resultCallback, for example PillowResponse(false, []).
        response.data?.let { data ->
            resultCallback.onResponse(PillowResponse(data.delete_userboard_by_pk() ?: false, emptyList()))
        } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
