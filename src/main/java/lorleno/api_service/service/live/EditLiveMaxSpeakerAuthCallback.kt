/*
 * This is the first stage of changing a live room's maximum speaker count. It receives the auth
 * token, sends the ready-made mutation on a client built with that token, and hands the reply to
 * EditLiveMaxSpeakerEnqueueCallback. Both caller callbacks are passed straight through to that
 * second stage, which reports the new limit or the failure.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.api.Mutation
import lorleno.graphql.EditLiveMaxSpeakerMutation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class EditLiveMaxSpeakerAuthCallback(
    private val mutation: Mutation<*, EditLiveMaxSpeakerMutation.Data, *>,
    private val failureCallback: PillowCallback<Int>,
    private val successCallback: PillowCallback<Int>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // With a null token nothing is sent and the failure callback runs.
        response?.let {
            // The mutation arrives already built, so this class only supplies the token and
            // chooses the reply handler.
            GqlClientBuilder.getAuthClient(it)
                .mutate(mutation)
                .enqueue(EditLiveMaxSpeakerEnqueueCallback(failureCallback, successCallback))
        } ?: failureCallback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        // Auth failures are sent to Crashlytics before the caller is told. The PillowException
        // wraps the auth exception's cause rather than the exception itself, so that cause can be
        // null.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
