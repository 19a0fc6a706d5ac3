/*
 * Once an auth token arrives, sends the prebuilt frame mutation through a client authorized with
 * that token and leaves the result to SetMyFrameResponseCallback. Missing tokens and auth errors
 * go straight to failureCallback.
 */
package lorleno.api_service.service.user

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.SetMyFrameMutation

class SetMyFrameTokenCallback(private val mutation: SetMyFrameMutation, private val failureCallback: PillowCallback<Boolean>, private val successCallback: PillowCallback<Boolean>) : AuthCallback<String?>() {
    override fun onResponse(response: String?) {
        // A null token fails here with a PillowException that has no cause, and nothing is sent.
        if (response == null) {
            failureCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        response?.let {
            GqlClientBuilder.getAuthClient(it).mutate(mutation).enqueue(SetMyFrameResponseCallback(failureCallback, successCallback))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Crashlytics receives the full AuthException, while the caller receives only its cause.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
