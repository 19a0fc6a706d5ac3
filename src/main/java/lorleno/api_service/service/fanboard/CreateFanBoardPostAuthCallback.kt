/*
 * Runs after the auth layer supplies a token: it obtains an authorised Apollo client for that
 * token and enqueues the held post mutation. Both PillowCallbacks go to
 * CreateFanBoardPostApolloCallback, so the result returns to the same caller, and an auth error
 * goes straight to failureCallback with no request made.
 */
package lorleno.api_service.service.fanboard

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CreateFanBoardPostMutation
import lorleno.graphql.GqlClientBuilder

class CreateFanBoardPostAuthCallback(
    private val mutation: CreateFanBoardPostMutation,
    private val failureCallback: PillowCallback<Int>,
    private val responseCallback: PillowCallback<Int>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // A null token stops the flow: no request, and failureCallback is told.
        response?.let {
            // The token exists only inside this callback, so the client cannot be built before the
            // auth step answers.
            val apolloClient = GqlClientBuilder.getAuthClient(it)
            apolloClient.mutate(mutation).enqueue(
                CreateFanBoardPostApolloCallback(
                    failureCallback,
                    responseCallback
                )
            )
        } ?: failureCallback.onFailure(PillowException("Auth token is null", null))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The cause is e.cause, not e, so the AuthException itself reaches only Crashlytics.
        val exception = PillowException(e.message, e.cause)
        failureCallback.onFailure(exception)
    }

}
