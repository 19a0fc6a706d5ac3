/*
 * This is the first stage of renaming a live room. It takes the auth token, sends the ready-made
 * title mutation on a client built with it, and passes the reply to EditLiveTitleEnqueueCallback.
 * Unlike the other auth stages, it rejects a null token with an early return and a PillowException
 * that has no cause.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.api.Mutation
import lorleno.graphql.EditLiveTitleMutation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class EditLiveTitleAuthCallback(
    private val mutation: Mutation<*, EditLiveTitleMutation.Data, *>,
    private val failureCallback: PillowCallback<String?>,
    private val successCallback: PillowCallback<String?>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // With a null token nothing is sent and the failure callback runs.
        if (response == null) {
            // The exception is built with a null cause, so failure handlers that read the cause
            // must cope with null here.
            failureCallback.onFailure(PillowException("No auth token", null))
            return
        }
        // After the early return the token cannot be null, so this block runs on every path that
        // reaches it.
        response?.let {
            GqlClientBuilder.getAuthClient(it)
                .mutate(mutation)
                .enqueue(EditLiveTitleEnqueueCallback(failureCallback, successCallback))
        }
    }

    override fun onFailure(e: AuthException) {
        // Auth failures are logged to Crashlytics. The caller then gets a PillowException whose
        // cause is the auth exception's cause, which can be null.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
