/*
 * Reduces the Apollo result of the post-edit mutation to the post's content string. Apollo errors
 * and responses with null data go to callback. A response with data goes to resultCallback as a
 * PillowResponse with an empty second list.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.EditFanboardPostMutation

class EditFanboardPostMutationCallback(
    private val callback: PillowCallback<String>,
    private val resultCallback: PillowCallback<String>
) : ApolloCall.Callback<EditFanboardPostMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException is kept as the cause of the forwarded error.
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<EditFanboardPostMutation.Data>) {
        // If update_userboards_by_pk is null or its content is null, the result is the empty
        // string "", not a failure.
        response.data?.let { data ->
            resultCallback.onResponse(PillowResponse(data.update_userboards_by_pk()?.content() ?: "", emptyList()))
        } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
