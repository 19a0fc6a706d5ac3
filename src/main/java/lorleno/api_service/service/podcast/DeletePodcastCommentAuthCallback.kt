/*
 * Turns a successful auth-token request into a comment-deletion mutation. The token builds an
 * authenticated Apollo client, which runs the stored mutation. DeletePodcastCommentApolloCallback
 * then gets the reply with the same two callbacks. A null token or an auth failure ends here
 * through failureCallback, so this class itself never calls successCallback.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.api.Mutation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.DeletePodcastCommentMutation
import lorleno.graphql.GqlClientBuilder

class DeletePodcastCommentAuthCallback constructor(
    private val mutation: Mutation<DeletePodcastCommentMutation.Data, DeletePodcastCommentMutation.Data, *>,
    private val failureCallback: PillowCallback<Boolean>,
    private val successCallback: PillowCallback<Boolean>,
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // A null token reports failure before any client is built or request is sent.
        if (response == null) {
            failureCallback.onFailure(PillowException("Auth token unavailable", null))
            return
        }
        response?.let {
            GqlClientBuilder.getAuthClient(it).mutate(mutation).enqueue(
                DeletePodcastCommentApolloCallback(
                    failureCallback = failureCallback,
                    successCallback = successCallback
                )
            )
        }
    }

    override fun onFailure(e: AuthException) {
        // The auth error is recorded in Crashlytics first. The PillowException passed on keeps its
        // message and cause but not the AuthException itself.
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e.cause)
        failureCallback.onFailure(exception)
    }
}
