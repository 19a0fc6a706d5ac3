/*
 * Turns a delivered auth token into an enqueued live-followed GraphQL query. onResponse builds an
 * authenticated client, cached or not according to withCache, and passes the result to
 * LiveFollowedQueryCallback with the same two PillowCallbacks. Auth errors never reach the query;
 * they are recorded in Crashlytics and sent to failureCallback.
 */
package lorleno.api_service.service.leader_board

import lorleno.api_service.model.FollowedCreatorWrapper
import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.LiveFollowedQuery

internal class LiveFollowedAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, LiveFollowedQuery.Data, *>,
    private val failureCallback: PillowCallback<FollowedCreatorWrapper>,
    private val responseCallback: PillowCallback<FollowedCreatorWrapper>
) : AuthCallback<String>() {

    /**
     * A null token sends no query and is reported to failureCallback.
     */
    override fun onResponse(response: String?) {
        // enqueue returns Unit, so the elvis fallback below runs only when the token itself is
        // null.
        response?.let {
            if (withCache) {
                GqlClientBuilder.getAuthClient(it)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(it)
            }.query(query).enqueue(
                LiveFollowedQueryCallback(
                    failureCallback,
                    responseCallback
                )
            )
        } ?: failureCallback.onFailure(PillowException("Auth token is null", null))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only e.cause is wrapped, not e, so the PillowException's cause is null when the
        // AuthException had none.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
