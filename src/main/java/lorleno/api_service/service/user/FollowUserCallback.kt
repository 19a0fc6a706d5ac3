/*
 * Waits for an auth token, then sends a follow mutation for targetUID on an authenticated client.
 * FollowUserResponseCallback reports the Boolean result to the caller.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.FollowUserMutation
import lorleno.graphql.GqlClientBuilder

class FollowUserCallback(
    private val callback: PillowCallback<Boolean>,
    private val targetUID: String
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        if (response != null) {
            val client = GqlClientBuilder.getAuthClient(response)
            val query = FollowUserMutation.builder().uid(targetUID).build()
            // The caller's callback is handed on, so it receives the mutation's result and not
            // this object.
            client.mutate(query).enqueue(FollowUserResponseCallback(callback))
        } else {
            // A null token ends the flow here with a PillowException, and no mutation is sent.
            callback.onFailure(
                PillowException(
                    "User token is null or blank",
                    cause = Throwable("User token is null or blank")
                )
            )
        }
    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }

}
