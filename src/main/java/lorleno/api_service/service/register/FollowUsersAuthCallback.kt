/*
 * Sends the follow-users mutation once a user token arrives. The token builds an authenticated
 * client from GqlClientBuilder, the mutation is enqueued on it, and
 * FollowUsersAuthResponseCallback turns the reply into a Boolean for resultCallback. If getting
 * the token fails, no request is made: the error is recorded in Crashlytics and passed to callback
 * as a PillowException.
 */
package lorleno.api_service.service.register

import com.apollographql.apollo.api.Mutation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.FollowUsersMutation
import lorleno.graphql.GqlClientBuilder

/**
 * callback receives every failure and resultCallback receives the success. RegisterPageService
 * passes the same PillowCallback for both.
 */
class FollowUsersAuthCallback(
    private val mutation: Mutation<*, FollowUsersMutation.Data, *>,
    private val callback: PillowCallback<Boolean>,
    private val resultCallback: PillowCallback<Boolean>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // If the token is null, nothing is sent and the failure is reported through the callback.
        if (response == null) {
            callback.onFailure(PillowException("User token is null", null))
            return
        }
        response?.let {
            GqlClientBuilder.getAuthClient(it).mutate(
                mutation
            ).enqueue(
                FollowUsersAuthResponseCallback(
                    callback,
                    resultCallback
                )
            )
        }
    }

    /**
     * The PillowException keeps only the AuthException's message and cause, so the AuthException
     * itself appears only in the Crashlytics record.
     */
    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        val pillowException = PillowException(e.message, e.cause)
        callback.onFailure(pillowException)
    }
}
