/*
 * Starts the top spenders request. It waits for an auth token, builds a GraphQL client from it,
 * runs query on that client and hands the answer to TopSpendersApolloCallback for mapping. Both
 * callbacks pass through unchanged, so failures from the token step and from the query step reach
 * the same errorCallback, and only the parsed list reaches successCallback.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetPodcastTopSpendersQuery
import lorleno.graphql.GqlClientBuilder

/**
 * withCache picks between the cached and uncached auth client. query is the query sent once
 * a token arrives.
 */
class TopSpendersAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetPodcastTopSpendersQuery.Data, *>,
    private val errorCallback: PillowCallback<*>,
    private val successCallback: PillowCallback<List<UserInfo>?>,
) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        // On a null token the chain stops here and errorCallback is told.
        if (response == null) {
            // The cause is null here, so handlers that read the cause of this exception get
            // nothing.
            errorCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        response?.let {
            // Enqueue returns at once. The result arrives later through TopSpendersApolloCallback,
            // not through this method.
            if (withCache) GqlClientBuilder.getAuthClient(response)
            else GqlClientBuilder.getAuthClientWithOutCache(response)
        }?.query(query)?.enqueue(
            TopSpendersApolloCallback(
                errorCallback,
                successCallback
            )
        )
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The full exception goes to Crashlytics, but the PillowException carries only e.cause,
        // which may itself be null, as its cause.
        errorCallback.onFailure(PillowException(e.message, e.cause))
    }
}
