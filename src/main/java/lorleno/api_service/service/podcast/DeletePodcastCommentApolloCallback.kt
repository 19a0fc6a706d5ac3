/*
 * Handles the reply to the delete-podcast-comment mutation and splits outcomes across two
 * callbacks. Transport failures and null data go to failureCallback, and a reply that has data
 * goes to successCallback. Failures are also recorded in Crashlytics.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.DeletePodcastCommentMutation

/**
 * The two callbacks may be different objects, so onFailure is only ever called on failureCallback,
 * and onResponse is only ever called on successCallback.
 */
class DeletePodcastCommentApolloCallback(private val failureCallback: PillowCallback<Boolean>, private val successCallback: PillowCallback<Boolean>) :
    ApolloCall.Callback<DeletePodcastCommentMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // The exception is recorded before the caller is told. Unlike the other callbacks, the
        // Apollo exception itself becomes the PillowException's cause.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<DeletePodcastCommentMutation.Data>) {
        // Server error messages are not forwarded. A reply that has data always produces an empty
        // error list.
        response.data?.let {
            // true when the server returned the id of the deleted comment
            val data = it.delete_podcast_comments_by_pk()?.id() != null
            successCallback.onResponse(PillowResponse(data, emptyList()))
        } ?: run {
            // A reply without data is reported as a failure caused by a NullPointerException, even
            // if the server sent GraphQL errors.
            val e = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(e)
        }
    }
}
