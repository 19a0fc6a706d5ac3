/*
 * Runs the favorite-podcasts query once an auth token arrives, in two stages: this callback
 * receives the token and builds an authorized Apollo client. The query result is then handed to a
 * FavoritePodcastsApolloCallback that shares the same error and response callbacks.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetUserFavoritePodCastQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.UserFavoriteCasts

class FavoritePodcastsAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetUserFavoritePodCastQuery.Data, *>,
    private val errorCallback: PillowCallback<UserFavoriteCasts>,
    private val responseCallback: PillowCallback<UserFavoriteCasts>,
    private val service: UserApiService
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // The elvis branch runs only when the token is null, because also returns its non-null
        // receiver.
        response?.also { token ->
            val client = if (withCache) {
                // withCache picks the caching client; otherwise a client without cache is built
                // for the same token.
                GqlClientBuilder.getAuthClient(token)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(token)
            }
            client.query(query)
                .enqueue(FavoritePodcastsApolloCallback(errorCallback, responseCallback, service))
        } ?: errorCallback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Crashlytics gets the whole AuthException, but the caller receives only its message and
        // its cause, which may be null.
        errorCallback.onFailure(PillowException(e.message, e.cause))
    }
}
