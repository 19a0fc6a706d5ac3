/*
 * Starts the favorite-playlist query once an auth token is known. The withCache flag picks one of
 * two authenticated clients, the stored query runs on it, and GetFavoritePlaylistApolloCallback
 * maps the reply to the success or failure callback. A null token or an auth error goes straight
 * to failureCallback, with Crashlytics logging only in the auth-error case.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.FavoritePlaylist
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetFavoritePlaylistQuery
import lorleno.graphql.GqlClientBuilder

class GetFavoritePlaylistAuthCallback constructor(
    private val withCache: Boolean,
    private val query: Query<GetFavoritePlaylistQuery.Data, GetFavoritePlaylistQuery.Data, *>,
    private val failureCallback: PillowCallback<List<FavoritePlaylist>>,
    private val successCallback: PillowCallback<List<FavoritePlaylist>>,
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // A null token fails with a null cause and no Crashlytics record.
        if (response == null) {
            failureCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        response?.let {
            // A withCache value of true uses getAuthClient, the same client the other callbacks in
            // this package build, while false uses getAuthClientWithOutCache.
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(it)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(it)
            }
            client.query(query).enqueue(
                GetFavoritePlaylistApolloCallback(failureCallback, successCallback)
            )
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e.cause)
        failureCallback.onFailure(exception)
    }
}
