/*
 * Turns an auth-token result into the recent-podcasts GraphQL query. With a token it builds an
 * authenticated client, enqueues the query and lets RecentPodcastsCallback report to the same two
 * PillowCallbacks; without one, failureCallback hears at once.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetRecentPodcastsQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.PodcastItem

class RecentPodcastsAuthCallback(
    val withCache: Boolean,
    val query: Query<GetRecentPodcastsQuery.Data, GetRecentPodcastsQuery.Data, *>,
    val failureCallback: PillowCallback<List<PodcastItem>>,
    val responseCallback: PillowCallback<List<PodcastItem>>
): AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // If the token is null, no query is sent and failureCallback is told.
        if (response != null) {
            (if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(
                response
            ))
                .query(query)
                .enqueue(RecentPodcastsCallback(failureCallback, responseCallback))
        } else {
            failureCallback.onFailure(PillowException("Auth token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        // The auth error is recorded in Crashlytics as a non-fatal before it is forwarded.
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only e.cause is passed on as the cause, so an AuthException without one reaches
        // failureCallback with a null cause.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
