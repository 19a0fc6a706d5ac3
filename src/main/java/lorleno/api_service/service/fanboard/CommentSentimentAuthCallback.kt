/*
 * Turns an auth-token result into a comment-sentiment mutation. A delivered token builds an
 * authenticated Apollo client, the stored mutation is enqueued, and the reply goes to
 * CommentSentimentResponseCallback with the same two callbacks. A null token or an AuthException
 * goes to failureCallback instead.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Mutation
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.FanBoardGiveCommentSentimentMutation
import lorleno.graphql.GqlClientBuilder

class CommentSentimentAuthCallback : AuthCallback<String?> {
    private val mutation: Mutation<*, FanBoardGiveCommentSentimentMutation.Data, *>
    private val failureCallback: PillowCallback<Boolean>
    private val responseCallback: PillowCallback<Boolean>

    internal constructor(
        mutation: Mutation<*, FanBoardGiveCommentSentimentMutation.Data, *>,
        failureCallback: PillowCallback<Boolean>,
        responseCallback: PillowCallback<Boolean>
    ) {
        this.mutation = mutation
        this.failureCallback = failureCallback
        this.responseCallback = responseCallback
    }

    override fun onResponse(response: String?) {
        if (response != null) {
            // enqueue returns at once, and the outcome reaches the callbacks later through
            // CommentSentimentResponseCallback.
            GqlClientBuilder.getAuthClient(response).mutate(mutation)
                .enqueue(CommentSentimentResponseCallback(failureCallback, responseCallback))
        } else {
            // No mutation is sent, nothing is recorded to Crashlytics, and the exception has a
            // null cause.
            failureCallback.onFailure(PillowException("Auth token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        // The PillowException carries e.cause rather than e, so its cause may be null.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
