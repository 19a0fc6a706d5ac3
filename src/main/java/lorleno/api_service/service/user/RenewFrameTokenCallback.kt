/*
 * Second step of frame renewal: once an auth token arrives, it sends the prebuilt mutation through
 * a client authorized with that token and lets RenewFrameResponseCallback deliver the outcome.
 * Token failures never reach the server.
 */
package lorleno.api_service.service.user

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.RenewFrameMutation

class RenewFrameTokenCallback(private val mutation: RenewFrameMutation, private val failureCallback: PillowCallback<Boolean>,  private val successCallback: PillowCallback<Boolean>) : AuthCallback<String?>() {
    override fun onResponse(response: String?) {
        response?.let {
            GqlClientBuilder.getAuthClient(it).mutate(mutation).enqueue(RenewFrameResponseCallback(failureCallback, successCallback))
        } ?: failureCallback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only the AuthException's cause is attached, so the PillowException may have no cause
        // while Crashlytics still gets the full exception.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
