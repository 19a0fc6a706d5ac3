/*
 * Receives the user token for an unblock request, sends the stored DeleteBlockedUserMutation
 * through getAuthClient and hands the result to UnblockUserAuthResponseCallback.
 */
package lorleno.api_service.service.user

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.DeleteBlockedUserMutation
import lorleno.graphql.GqlClientBuilder

internal class UnblockUserAuthCallback(
    private val mutation: DeleteBlockedUserMutation,
    private val failureCallback: PillowCallback<Boolean>,
    private val responseCallback: PillowCallback<Boolean>
) : AuthCallback<String?>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            GqlClientBuilder.getAuthClient(response)
                .mutate(mutation)
                .enqueue(UnblockUserAuthResponseCallback(failureCallback, responseCallback))
        } else {
            // Without a token the mutation is not sent, and the failure has no cause attached.
            failureCallback.onFailure(PillowException("No user token available", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The full AuthException is recorded, and the caller gets a PillowException built from its
        // message and cause.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }

}
