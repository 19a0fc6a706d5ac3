/*
 * Starts the upcoming podcasts request. A token from the auth layer becomes a GraphQL client,
 * query is enqueued on it, and UpcomingPodcastsApolloCallback later parses the answer.
 * errorCallback receives failures from both the token step and the query step, while
 * successCallback only ever receives the parsed list.
 */
package lorleno.api_service.service.podcast

import lorleno.api_service.model.UpNextPodcastItem
import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetPodcastListQuery
import lorleno.graphql.GqlClientBuilder

/**
 * withCache chooses between the cached and uncached auth client for query.
 */
class UpcomingPodcastsAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetPodcastListQuery.Data, *>,
    private val errorCallback: PillowCallback<*>,
    private val successCallback: PillowCallback<List<UpNextPodcastItem>?>,
) : AuthCallback<String?>(){

    /**
     * This is the only place the token becomes a client, so every request here uses the token just
     * delivered.
     */
    override fun onResponse(response: String?) {
        // A null token ends the chain here and is reported to errorCallback.
        if (response == null) {
            // The PillowException has no cause, only the message.
            errorCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        response?.let {
            // Only the client builder depends on withCache. The query and the result callback are
            // the same either way, and the answer is delivered asynchronously.
            if (withCache) GqlClientBuilder.getAuthClient(response)
            else GqlClientBuilder.getAuthClientWithOutCache(response)
        }?.query(query)?.enqueue(
            UpcomingPodcastsApolloCallback(
                errorCallback,
                successCallback
            )
        )
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Crashlytics records the whole AuthException, while the PillowException keeps only its
        // cause, which may be null.
        errorCallback.onFailure(PillowException(e.message, e.cause))
    }
}
