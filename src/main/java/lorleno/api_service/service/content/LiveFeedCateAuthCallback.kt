/*
 * Receives an auth token and, when one arrives, runs the live feed categories query on an auth
 * GraphQL client. The result is routed through LiveFeedCateResponseCallback. withCache decides
 * whether the client is the cached or the non-cached variant. A null token and an auth failure
 * both end at failureCallback, and only the query path can reach responseCallback.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.LiveFeedCategorise
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetLiveFeedCategoriesQuery
import lorleno.graphql.GqlClientBuilder

class LiveFeedCateAuthCallback(
    private val withCache: Boolean,
    private val query: Query<GetLiveFeedCategoriesQuery.Data, GetLiveFeedCategoriesQuery.Data, *>,
    private val failureCallback: PillowCallback<List<LiveFeedCategorise>>,
    private val responseCallback: PillowCallback<List<LiveFeedCategorise>>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // The early return guarantees the token is non-null below, so the following let only names
        // it as it.
        if (response == null) {
            failureCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        response.let {
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(it)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(it)
            }

            client.query(query)
                .enqueue(LiveFeedCateResponseCallback(failureCallback, responseCallback))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
