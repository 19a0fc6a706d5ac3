/*
 * Fires the last-active tracking mutation once a token is available, building a new mutation for
 * each call and handing the result to TrackLastActiveResponseCallback.
 */
package lorleno.api_service.service.user

import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TrackLastActiveMutation

class TrackLastActiveAuthCallback : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // A null token skips the call without notice.
        response?.let { token ->
            GqlClientBuilder.getAuthClient(token)
                .mutate(TrackLastActiveMutation.builder().build())
                .enqueue(TrackLastActiveResponseCallback())
        }
    }

    override fun onFailure(e: AuthException) {
    }
}
