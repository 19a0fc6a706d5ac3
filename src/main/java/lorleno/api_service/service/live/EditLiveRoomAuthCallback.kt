/*
 * This is the first stage of updating a live room. It waits for the auth token, sends the
 * ready-made UpdateLiveRoomMutation on a client built with that token, and passes the reply to
 * EditLiveRoomEnqueueCallback with the caller's Boolean callbacks. A null token or an auth failure
 * ends the flow at this point, and the failure callback is told.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.api.Mutation
import lorleno.graphql.UpdateLiveRoomMutation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class EditLiveRoomAuthCallback(
    private val mutation: Mutation<*, UpdateLiveRoomMutation.Data, *>,
    private val failureCallback: PillowCallback<Boolean>,
    private val successCallback: PillowCallback<Boolean>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // With a null token nothing is sent and the failure callback runs.
        response?.let {
            // Here the reply handler is EditLiveRoomEnqueueCallback, not the Direct variant.
            GqlClientBuilder.getAuthClient(it)
                .mutate(mutation)
                .enqueue(EditLiveRoomEnqueueCallback(failureCallback, successCallback))
        } ?: failureCallback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        // The auth error goes to Crashlytics first. Only its cause, which can be null, goes into
        // the PillowException.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
