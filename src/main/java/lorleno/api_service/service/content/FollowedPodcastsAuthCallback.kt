/*
 * Links an authentication step to the followed-podcasts GraphQL query. When the auth layer
 * supplies a token string, onResponse builds an authenticated Apollo client, using the cached or
 * uncached builder according to withCache. It then enqueues the query with a
 * FollowedPodcastsResponseCallback that receives the same two callbacks. A null token or an auth
 * failure ends the chain through failureCallback, so this class never calls callback itself.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.FollowedPodcastsQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.PodcastItem

class FollowedPodcastsAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, FollowedPodcastsQuery.Data, *>,
    private val failureCallback: PillowCallback<List<PodcastItem>>,
    private val callback: PillowCallback<List<PodcastItem>>
) :
    AuthCallback<String>() {

    override fun onResponse(response: String?) {
        if (response != null) {
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(
                    response
                )
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(
                    response
                )
            }
            client.query(query).enqueue(
                FollowedPodcastsResponseCallback(
                    failureCallback,
                    callback
                )
            )
        } else {
            // No query is sent without a token, and this PillowException carries no cause.
            failureCallback.onFailure(PillowException("Auth token is null", null))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(
            e.message,
            e.cause
        )
        failureCallback.onFailure(exception)
    }
}
