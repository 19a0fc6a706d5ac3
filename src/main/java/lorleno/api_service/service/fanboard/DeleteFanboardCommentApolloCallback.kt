/*
 * Receives the Apollo result of the comment-deletion mutation and reports a Boolean through
 * PillowCallback<Boolean>. responseCallback learns whether the deletion field came back true,
 * while an Apollo error or missing data goes to failureCallback as a PillowException.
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

class DeleteFanboardCommentApolloCallback(
    private val failureCallback: PillowCallback<Boolean>,
    private val responseCallback: PillowCallback<Boolean>
) : ApolloCall.Callback<DeleteBoardCommentMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        // The error is logged to Crashlytics before it is wrapped for the caller.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<DeleteBoardCommentMutation.Data>) {
        val data = response.data
        if (data != null) {
            // The == true check turns the field into a plain Boolean: only true counts as deleted,
            // and any other value gives false, which still goes to responseCallback rather than
            // failureCallback.
            val result = PillowResponse(data.delete_userboard_comment_by_pk() == true, listOf())
            responseCallback.onResponse(result)
        }
        else {
            // No exception was thrown when data is absent, so a new NullPointerException is made
            // as the cause.
            val nullDataException = NullPointerException()
            val exception = PillowException("Null Data", nullDataException)
            failureCallback.onFailure(exception)
        }
    }

}
