/*
 * Links the auth step to the reply mutation: given a token, it asks GqlClientBuilder for an
 * authorised client and enqueues the stored CreateBoardReplyMutation.
 * CreateFanBoardReplyApolloCallback then delivers the outcome to the same two PillowCallbacks, and
 * an auth failure is logged and forwarded without any request.
 */
package lorleno.api_service.service.fanboard

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CreateBoardReplyMutation
import lorleno.graphql.GqlClientBuilder

class CreateFanBoardReplyAuthCallback(
    private val mutation: CreateBoardReplyMutation,
    private val failureCallback: PillowCallback<Int>,
    private val responseCallback: PillowCallback<Int>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // With a null token nothing is sent, and failureCallback is told.
        response?.let {
            // The client is fetched per response with the token just delivered, not kept between
            // calls.
            val apolloClient = GqlClientBuilder.getAuthClient(it)
            apolloClient.mutate(mutation).enqueue(
                CreateFanBoardReplyApolloCallback(
                    failureCallback,
                    responseCallback
                )
            )
        } ?: failureCallback.onFailure(PillowException("Auth token is null", null))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // This keeps e.message but takes e.cause as the cause, so the AuthException object does
        // not reach failureCallback.
        val exception = PillowException(e.message, e.cause)
        failureCallback.onFailure(exception)
    }

}
