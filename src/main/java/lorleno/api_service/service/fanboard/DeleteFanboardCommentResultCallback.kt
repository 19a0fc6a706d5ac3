/*
 * Reduces the Apollo result of the comment-delete mutation to a Boolean. Transport or parsing
 * errors and responses without data are sent to callback. A response with data is sent to
 * resultCallback as a PillowResponse whose second argument is an empty list.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.DeleteBoardCommentMutation

class DeleteFanboardCommentResultCallback(
    private val callback: PillowCallback<Boolean>,
    private val resultCallback: PillowCallback<Boolean>
) : ApolloCall.Callback<DeleteBoardCommentMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Here the ApolloException itself is kept as the cause, so its stack reaches the caller.
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<DeleteBoardCommentMutation.Data>) {
        // A null delete_userboard_comment_by_pk value becomes false rather than a failure, so data
        // with a null field yields PillowResponse(false, []).
        response.data?.let { data ->
            resultCallback.onResponse(PillowResponse(data.delete_userboard_comment_by_pk() ?: false, emptyList()))
        } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
