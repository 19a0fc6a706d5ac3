/*
 * Obtains the user token, then runs the gang members query on a client built from it and passes
 * the response to GangMembersApolloCallback. A null token or an auth failure is reported through
 * callback.
 */
package lorleno.api_service.service.gang

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.GangMembers
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetGangMembersQuery
import lorleno.graphql.GqlClientBuilder

internal class GangMembersAuthCallback(
    private val withCache: Boolean,
    private val query: GetGangMembersQuery,
    private val callback: PillowCallback<GangMembers>,
    private val service: GangApiService,
    private val responseCallback: PillowCallback<GangMembers>
) : AuthCallback<String?>() {
    override fun onResponse(response: String?) {
        // withCache selects the caching or non-caching authenticated client for this token. A null
        // token skips the query and reports a failure with no cause.
        if (response != null) {
            (if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)).query(
                query
            )
                .enqueue(GangMembersApolloCallback(callback, service, responseCallback))
        } else {
            callback.onFailure(PillowException("No user token available", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The exception is recorded in full, while the PillowException wraps only its cause.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
