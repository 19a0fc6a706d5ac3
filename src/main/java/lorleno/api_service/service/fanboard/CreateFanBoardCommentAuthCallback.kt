/*
 * Runs once the auth layer hands over a token: it gets an authorised Apollo client for that token
 * and enqueues the stored comment mutation. Both PillowCallbacks go on to
 * CreateFanBoardCommentApolloCallback, so the final id or error reaches the same caller that
 * started the flow.
 */
package lorleno.api_service.service.fanboard

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CreateBoardCommentMutation
import lorleno.graphql.GqlClientBuilder

class CreateFanBoardCommentAuthCallback(
    private val mutation: CreateBoardCommentMutation,
    private val failureCallback: PillowCallback<Int>,
    private val responseCallback: PillowCallback<Int>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // With a null token the mutation is never sent, and failureCallback is told.
        response?.let {
            // The client is requested with the token just received rather than held in a field.
            val apolloClient = GqlClientBuilder.getAuthClient(it)
            apolloClient.mutate(mutation).enqueue(
                CreateFanBoardCommentApolloCallback(
                    failureCallback,
                    responseCallback
                )
            )
        } ?: failureCallback.onFailure(PillowException("Auth token is null", null))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only e.cause becomes the PillowException's cause, so failureCallback never sees the
        // AuthException object itself; only Crashlytics gets it.
        val exception = PillowException(e.message, e.cause)
        failureCallback.onFailure(exception)
    }

}
