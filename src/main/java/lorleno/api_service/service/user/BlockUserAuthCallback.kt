/*
 * Receives the user token for a block request and sends the stored CreateBlockedUserMutation
 * through an authenticated client, handing the result to BlockUserAuthResponseCallback.
 */
package lorleno.api_service.service.user

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CreateBlockedUserMutation
import lorleno.graphql.GqlClientBuilder

internal class BlockUserAuthCallback(
    private val mutation: CreateBlockedUserMutation,
    private val failureCallback: PillowCallback<Boolean>,
    private val responseCallback: PillowCallback<Boolean>
) : AuthCallback<String?>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            GqlClientBuilder.getAuthClient(response)
                .mutate(mutation)
                .enqueue(BlockUserAuthResponseCallback(failureCallback, responseCallback))
        } else {
            // A null token ends the request here with a failure whose cause is null, and no
            // mutation is sent.
            failureCallback.onFailure(PillowException("User token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The AuthException is recorded in full, but the PillowException carries only its message
        // and cause.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }

}
