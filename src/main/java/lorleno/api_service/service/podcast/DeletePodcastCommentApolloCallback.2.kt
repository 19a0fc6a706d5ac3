package lorleno.api_service.service.podcast

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.ApolloCall
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.DeletePodcastCommentMutation

/**
 * Turns the delete mutation's result into a Boolean for the caller.
 */
class DeletePodcastCommentApolloCallback constructor(
    private val failureCallback: PillowCallback<Boolean>,
    private val successCallback: PillowCallback<Boolean>,
) : ApolloCall.Callback<DeletePodcastCommentMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<DeletePodcastCommentMutation.Data>) {
        val data = response.data
        if (data != null) {
            // True only when the server returned the deleted row with an id. A null row gives
            // false but is still delivered through successCallback.
            val deleted = data.delete_podcast_comments_by_pk()?.id() != null
            successCallback.onResponse(
                PillowResponse(
                    deleted,
                    emptyList()
                )
            )
        } else {
            // A response without data goes to failureCallback rather than being reported as false.
            val exception = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(exception)
        }
    }

}
