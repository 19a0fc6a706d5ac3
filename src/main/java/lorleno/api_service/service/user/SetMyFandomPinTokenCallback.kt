/*
 * Waits for an auth token, then sends the caller's prebuilt fandom-pin mutation through a client
 * authorized with that token, leaving the answer to SetMyFandomPinResponseCallback.
 */
package lorleno.api_service.service.user

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.SetActiveFandomPinMutation

class SetMyFandomPinTokenCallback(private val mutation: SetActiveFandomPinMutation, private val failureCallback: PillowCallback<Boolean>, private val successCallback: PillowCallback<Boolean>) : AuthCallback<String?>() {
    override fun onResponse(response: String?) {
        // The mutation is sent only when a token exists; a null token fails at once with a
        // PillowException.
        response?.let {
            GqlClientBuilder.getAuthClient(it).mutate(mutation).enqueue(SetMyFandomPinResponseCallback(failureCallback, successCallback))
        } ?: failureCallback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The PillowException carries e.cause rather than e itself.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
